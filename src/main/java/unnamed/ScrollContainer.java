/*
 * Wraps a component in a scroll pane with thin themed scroll bars and a viewport background in the
 * theme's button color, read once at class load. Enabling or disabling the pane is passed on to
 * the wrapped view.
 */
package unnamed;

import java.awt.Color;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JViewport;
import javax.swing.SwingConstants;

public class ScrollContainer extends JScrollPane
{
	private static final Color viewportColor;

	static
	{
		try
		{
			viewportColor = ThemeConfig.getButtonColor();
		}
		catch(final ColorLoadException e)
		{
			throw e;
		}
	}

	public ScrollContainer(final JComponent view)
	{
		super(view);

		/*
			Update scroll-bar UI.
		 */

		this.getHorizontalScrollBar().setUI(new ThinScrollBarUI(SwingConstants.HORIZONTAL));
		// Each bar gets its own UI instance, because ThinScrollBarUI keeps the orientation it was
		// built with.
		this.getVerticalScrollBar().setUI(new ThinScrollBarUI(SwingConstants.VERTICAL));

		/*
			Set viewport background.
		 */

		this.getViewport().setBackground(ScrollContainer.viewportColor);
	}

	/**
	 * Relies on the viewport holding a view, as the constructor supplies one.
	 */
	@Override public void setEnabled(final boolean enabled)
	{
		super.setEnabled(enabled);

		/*
			Get viewport.
		 */

		final JViewport viewport = this.getViewport();

		/*
			Set view-component enabled.
		 */

		viewport.getView().setEnabled(enabled);
	}
}
