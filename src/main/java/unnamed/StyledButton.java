/*
 * A button that replaces the default look with a flat fill, centered bold text and a 2-pixel
 * border. Its colors are copied from ThemeConfig once, when the class loads. The fill uses the
 * focus color when the button is focused or disabled and the button color otherwise. Text and
 * border both use the accent color.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;

import javax.swing.JButton;

public class StyledButton extends JButton {
    private static final Color normalColor;
    private static final Color focusedColor;
    private static final Color accentColor;
    private static final BasicStroke borderStroke;

    static {
        try {
            normalColor = ThemeConfig.getButtonColor();
            focusedColor = ThemeConfig.getFocusColor();
            accentColor = ThemeConfig.getAccentColor();
            borderStroke =  new BasicStroke(2f);
        } catch (LoadException3 loadException) {
            throw new RuntimeException();
        }
    }

    public StyledButton(String text) {
        super(text);

        setFont(AssetLoader.getBoldFont());
    }

    @Override
    public void paint(Graphics g) {
        Graphics2D g2 = (Graphics2D) g;
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

        // A disabled button gets the same fill as a focused one, so the two states look alike.
        g2.setColor(isEnabled() ? (hasFocus() ? focusedColor : normalColor) : focusedColor);
        g2.fillRect(0, 0, getWidth(), getHeight());

        //Render the text
        g2.setFont(getFont());
        g2.setColor(accentColor);
        FontMetrics fontMetrics = g2.getFontMetrics();
        Rectangle2D rectangle2D = fontMetrics.getStringBounds(getText(), g2);
        // x is half the free width. For y, the text box top sits at half the free height, then the
        // ascent is added because drawString expects the baseline. For example, height 40 and text
        // height 16 give a baseline at 12 plus the ascent.
        g2.drawString(getText(), (int) (getWidth() - rectangle2D.getWidth()) / 2, (int) (getHeight() - rectangle2D.getHeight()) / 2 + fontMetrics.getAscent());

        //Render border
        g2.setStroke(borderStroke);
        g2.setColor(accentColor);
        // The border is drawn at width-1 and height-1 so its right and bottom lines stay inside
        // the component.
        g2.drawRect(0, 0, getWidth() - 1, getHeight() - 1);
    }
}
