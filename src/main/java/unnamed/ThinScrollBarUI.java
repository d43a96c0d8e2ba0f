/*
 * Draws a slim scroll bar whose track is filled with the theme's focus color. The thumb is a pill
 * in the button color with a 1-pixel accent border, its ends rounded by the bar's thickness. The
 * bar is 10 pixels thick, and the arrow buttons have zero preferred size, so track and thumb take
 * the whole length. The constructor's orientation decides which side is the thickness, so each bar
 * needs its own instance.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.RenderingHints;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.SwingConstants;
import javax.swing.plaf.basic.BasicScrollBarUI;

public class ThinScrollBarUI extends BasicScrollBarUI
{
	private static final Color thumbColor;
	private static final Color trackColor;
	private static final Color borderColor;
	private static final BasicStroke borderStroke;

	static
	{
		try
		{
			thumbColor = ThemeConfig.getButtonColor();
			trackColor = ThemeConfig.getFocusColor();
			borderColor = ThemeConfig.getAccentColor();
			borderStroke = new BasicStroke(1.0f);
		}
		catch(final ImageLoadException e)
		{
			throw e;
		}
	}

	private final int orientation;

	/**
	 * Accepts only values from SwingConstants.HORIZONTAL to SwingConstants.VERTICAL and throws
	 * IllegalArgumentException for anything else.
	 */
	public ThinScrollBarUI(final int orientation)
	{
		/*
			Check for invalid orientation.
		 */

		if(!(orientation >= SwingConstants.HORIZONTAL && orientation <= SwingConstants.VERTICAL))
			throw new IllegalArgumentException();

		/*
			Assign configurations.
		 */

		this.orientation = orientation;
	}

	@Override public void paintTrack(final Graphics graphics, final JComponent component, final Rectangle rectangle)
	{
		try
		{
			/*
				Draw background.
			 */

			graphics.setColor(ThinScrollBarUI.trackColor);
			// Fills the whole track rectangle it is given with the track color.
			graphics.fillRect(rectangle.x, rectangle.y, rectangle.width, rectangle.height);
		}
		catch(final ImageLoadException e)
		{

		}
	}

	@Override public void paintThumb(final Graphics graphics, final JComponent component, final Rectangle rectangle)
	{
		/*
			Get graphics object.
		 */

		final Graphics2D g2 = (Graphics2D)graphics;

		/*
			Set rendering hint.
		 */

		g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

		/*
			The arc-width.
		 */

		final int arc = (this.orientation == SwingConstants.HORIZONTAL) ? rectangle.height : rectangle.width;

		/*
			Draw main rectangle.
		 */

		g2.setColor(ThinScrollBarUI.thumbColor);
		// Using the thickness as the arc makes each end a half circle: a horizontal thumb 10
		// pixels high gets arcs of 10.
		g2.fillRoundRect(rectangle.x, rectangle.y, rectangle.width, rectangle.height, arc, arc);

		/*
			Draw border.
		 */

		g2.setStroke(ThinScrollBarUI.borderStroke);
		g2.setColor(ThinScrollBarUI.borderColor);
		// The outline is one pixel smaller in each direction, so its right and bottom edges stay
		// inside the thumb rectangle.
		g2.drawRoundRect(rectangle.x, rectangle.y, rectangle.width - 1, rectangle.height - 1, arc, arc);
	}

	@Override public Dimension getPreferredSize(final JComponent component)
	{
		/*
			Check orientation.
		 */

		final Dimension dimension = super.getPreferredSize(component);

		// Keeps the length the base UI computes and fixes the thickness at 10 pixels: height for a
		// horizontal bar, width for a vertical one.
		return (this.orientation == SwingConstants.HORIZONTAL) ? new Dimension(dimension.width, 10) : new Dimension(10, dimension.height);
	}

	/**
	 * The direction argument is ignored, and an empty Dimension gives the button zero preferred
	 * size so it takes no space.
	 */
	@Override public JButton createIncreaseButton(final int o)
	{
		try
		{
			final JButton button = new JButton();
			button.setPreferredSize(new Dimension());

			return button;
		}
		catch(final ImageLoadException e)
		{
			return null;
		}
	}

	/**
	 * Like the increase button, this is a zero-size button, so no arrow shows at this end either.
	 */
	@Override public JButton createDecreaseButton(final int o)
	{
		try
		{
			final JButton button = new JButton();
			button.setPreferredSize(new Dimension());

			return button;
		}
		catch(final ImageLoadException e)
		{
			return null;
		}
	}
}
