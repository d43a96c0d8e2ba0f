/*
 * Renders each list entry as a bold, antialiased label 20 pixels high, colored from the theme.
 * Selected or focused rows use the accent color as background and the button color as text. Other
 * rows use the focus color as background and the accent color as text. One label instance is
 * reused for every row, so each call to getListCellRendererComponent sets the colors and text
 * again.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.RenderingHints;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.ListCellRenderer;
import javax.swing.border.EmptyBorder;

public class ListCellLabel<T> extends JLabel implements ListCellRenderer<T> {
    private static final Color selectedForeground;
    private static final Color unselectedBackground;
    private static final Color accentColor;

    static {
        Color button = null;
        Color focus = null;
        Color accent = null;
        try {
            button = ThemeConfig.getButtonColor();
            focus = ThemeConfig.getFocusColor();
            accent = ThemeConfig.getAccentColor();
        } catch (AppRuntimeException e) {
        }
        selectedForeground = button;
        unselectedBackground = focus;
        accentColor = accent;
    }

    public ListCellLabel() {
        setOpaque(true);
        // Adds ten pixels of padding on the left and right, and none at the top or bottom.
        setBorder(new EmptyBorder(0, 10, 0, 10));
        setFont(AssetLoader.getBoldFont());
    }

    @Override
    public void paint(Graphics g) {
        Graphics2D g2 = (Graphics2D) g;
        // The hints must be set before super.paint so the text and shapes are drawn with them.
        g2.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g2.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
        super.paint(g);
    }

    @Override
    public Dimension getPreferredSize() {
        try {
            Dimension d = super.getPreferredSize();
            // Only the height is fixed; the width still follows the text and border.
            return new Dimension(d.width, 20);
        } catch (AppRuntimeException e) {
        }
        return null;
    }

    @Override
    public Component getListCellRendererComponent(JList list, Object value,
                                                  int index, boolean isSelected,
                                                  boolean cellHasFocus) {
        // Focus alone highlights a row the same way selection does.
        setBackground(isSelected || cellHasFocus
                ? accentColor
                : unselectedBackground);
        setForeground(isSelected || cellHasFocus
                ? selectedForeground
                : accentColor);
        setText(value.toString());
        return this;
    }
}
