package unnamed;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JLabel;

// An antialiased label in the theme's accent colour and the regular font.
public class InfoLabel extends JLabel {
    public InfoLabel() {
        this("");
    }

    /**
     * The theme and fonts must already be loaded when a label is made.
     */
    public InfoLabel(String text) {
        super(text);
        setForeground(ThemeConfig.getAccentColor());
        setFont(AssetLoader.getRegularFont());
    }

    @Override
    public void paint(Graphics g) {
        Graphics2D g2 = (Graphics2D) g;
        // The hints are set before super.paint, so the text it draws is smoothed.
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        super.paint(g);
    }
}
