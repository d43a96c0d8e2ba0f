/*
 * Paints a flat progress bar. It draws a background in the button color and a focus-color fill
 * whose width tracks the value. The bar's string is centered in the accent color inside a 3-pixel
 * accent outline. Colors and stroke are read once at class load. installDefaults sets a bold font
 * and turns off the standard border.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;

import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicProgressBarUI;

public class ThinProgressBarUI extends BasicProgressBarUI
{
	private static final Color backgroundColor;
	private static final Color progressColor;
	private static final Color textColor;
	private static final BasicStroke outlineStroke;

	static
	{
		try
		{
			backgroundColor = ThemeConfig.getButtonColor();
			progressColor = ThemeConfig.getFocusColor();
			textColor = ThemeConfig.getAccentColor();
			outlineStroke = new BasicStroke(3);
		}
		catch(final ConfigException2 e)
		{
			throw e;
		}
	}

	@Override public void installDefaults()
	{
		super.installDefaults();

		{
			this.progressBar.setFont(AssetLoader.getBoldFont());
			// The standard border is switched off because paint draws its own outline.
			this.progressBar.setBorderPainted(false);
		}
	}

	@Override public void paint(final Graphics graphics, final JComponent component)
	{
		/*
			Get the graphic object.
		 */

		final Graphics2D g2 = (Graphics2D)graphics;

		/*
			Apply rendering hints.
		 */

		{
			g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
			g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
		}

		/*
			Draw background.
		 */

		{
			g2.setColor(ThinProgressBarUI.backgroundColor);
			g2.fillRect(0, 0, component.getWidth(), component.getHeight());
		}

		/*
			Draw the progress bar.
		 */

		{
			g2.setColor(progressColor);
			// Fill width is width / maximum * value in float, then truncated: width 200, maximum
			// 50 and value 10 give 4.0 * 10 = 40 pixels. A maximum of 0 fills the whole width
			// instead of being divided by.
			g2.fillRect(0, 0, (this.progressBar.getMaximum() == 0) ? component.getWidth() : (int)((float)component.getWidth() / this.progressBar.getMaximum() * this.progressBar.getValue()), component.getHeight());
		}

		/*
			Draw the text.
		 */

		{
			g2.setFont(component.getFont());
			g2.setColor(ThinProgressBarUI.textColor);
			// x centers the text width. y = (height - text height) / 2 + ascent places the
			// baseline so the text box sits centered: height 30, text height 16 and ascent 12 give
			// 7 + 12 = 19.
			final FontMetrics fontMetrics = g2.getFontMetrics();
			// getString gives the text set on the bar, or its percentage when none is set.
			final Rectangle2D bounds = fontMetrics.getStringBounds(this.progressBar.getString(), g2);

			/*
				Draw the text.
			 */

			g2.drawString(this.progressBar.getString(), (int)(component.getWidth() - bounds.getWidth()) / 2, (int)(component.getHeight() - bounds.getHeight()) / 2 + fontMetrics.getAscent());
		}

		/*
			Draw outline.
		 */

		{
			g2.setStroke(ThinProgressBarUI.outlineStroke);
			g2.setColor(textColor);
			// Drawing to width - 1 and height - 1 keeps the outline's right and bottom edges
			// inside the component.
			g2.drawRect(0, 0, component.getWidth() - 1, component.getHeight() - 1);
		}
	}
}
