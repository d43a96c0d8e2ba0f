/*
 * A panel that paints an image stretched to its full size. With a positive corner radius, the
 * image is clipped to a rounded rectangle and outlined with a 3-pixel accent-colored stroke. With
 * radius zero, it is drawn plain with no border. The accent color and stroke are read once from
 * ThemeConfig when the class loads, so later theme changes never reach them.
 */
package unnamed;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.RenderingHints;
import java.awt.geom.RoundRectangle2D;

public class RoundedImagePanel extends TogglePanel {
    private static final Color accentColor;
    private static final BasicStroke borderStroke;

    static {
        try {
            accentColor = ThemeConfig.getAccentColor();
            borderStroke = new BasicStroke(3f);
        } catch (ConnectionException connectionException) {
            throw new RuntimeException();
        }
    }
    
    private int cornerRadius;
    private final Image image;

    public RoundedImagePanel(Image image, int cornerRadius) {
        this.image = image;

        setCornerRadius(cornerRadius);
    }

    public RoundedImagePanel(Image image) {
        this(image, 0);
    }

    @Override
    public void paint(Graphics g) {
        Graphics2D g2 = (Graphics2D) g;

        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

        if (cornerRadius == 0) {
            g2.drawImage(image, 0, 0, getWidth(), getHeight(), null);
            return;
        }

        // Setting the clip before drawImage cuts off the image's corners. cornerRadius is passed
        // as the arc width and height, so a value of 20 gives corner arcs 20 pixels across, an
        // effective 10-pixel radius.
        g2.setClip(new RoundRectangle2D.Float(0, 0, getWidth(), getHeight(), cornerRadius, cornerRadius));
        g2.drawImage(image, 0, 0, getWidth(), getHeight(), null);
        g2.setStroke(borderStroke);
        g2.setColor(accentColor);
        // The outline is inset one pixel so its right and bottom edges stay inside the component
        // bounds.
        g2.drawRoundRect(0, 0, getWidth() - 1, getHeight() - 1, cornerRadius, cornerRadius);
    }

    public void setCornerRadius(int cornerRadius) {
        try {
            // A negative radius raises IllegalArgumentException, which also propagates out of both
            // constructors.
            if (cornerRadius < 0) throw new IllegalArgumentException();

            this.cornerRadius = cornerRadius;
        } catch (ConnectionException connectionException) {}
    }
}
