package unnamed;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JTextField;
import javax.swing.border.EmptyBorder;

// A text field with rounded edges in the theme's colours.
public class RoundedTextField extends JTextField {
    public RoundedTextField() {
        // Not opaque, so Swing leaves the corners outside the rounded shape unfilled.
        setOpaque(false);
        setBorder(new EmptyBorder(0, 10, 0, 10));
        setBackground(ThemeConfig.getButtonColor());
        setForeground(ThemeConfig.getAccentColor());
        setCaretColor(ThemeConfig.getAccentColor());
        setFont(AssetLoader.getRegularFont());
    }

    @Override
    protected void paintComponent(Graphics g) {
        Graphics2D g2 = (Graphics2D) g;
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setColor(getBackground());
        // An arc as tall as the field makes the ends half circles; the minus one keeps the outline
        // inside the bounds.
        g2.fillRoundRect(0, 0, getWidth() - 1, getHeight() - 1, getHeight(), getHeight());
        g2.setColor(getForeground());
        g2.drawRoundRect(0, 0, getWidth() - 1, getHeight() - 1, getHeight(), getHeight());
        // Text and caret are drawn last, over the shape; with opaque off, super paints no
        // background of its own.
        super.paintComponent(g);
    }
}
