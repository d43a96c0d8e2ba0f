/*
 * Holds the single application frame and the navigation panel as static state, both created once
 * when the class loads. showContent swaps which component is the frame's content pane, hiding the
 * previous one. The other methods set the frame's visibility or the content pane's enabled state.
 */
package unnamed;

import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.Objects;

import javax.swing.JComponent;

public class MainWindow {
    public static final Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
    public static final String title;
    public static final MainFrame frame;
    public static final NavigationPanel navigationPanel;

    static {
        int key = StringCipher.randomKey();
        // key * n % key is always 0 for a nonzero key
        String format = StringCipher.decode(key * 5 % key == 0 ? ""
                : StringCipher.decode("", 103), ((7 << 2) + (2 + 2)) / (7 + 7));
        int key2 = StringCipher.randomKey();
        String name = StringCipher.decode(key2 * 3 % key2 == 0 ? ""
                : KeyDecoder.valueOf("", 69), (9 + (9 + 9) + (3 + 3)) / (9 + 9));
        // The format string receives the name and 2.5 as its two arguments.
        title = String.format(format, name, 2.5F);
        frame = new MainFrame(title);
        navigationPanel = new NavigationPanel();
    }

    public static void showContent(JComponent component) {
        Objects.requireNonNull(component);
        // If the component is already the content pane, it is only made visible again, with no
        // swap and no refresh.
        if (frame.getContentPane() == component) {
            if (!component.isVisible()) {
                component.setVisible(true);
            }
            return;
        }
        if (frame.getContentPane() != null) {
            frame.getContentPane().setVisible(false);
        }
        component.setVisible(true);
        frame.setContentPane(component);
        // The frame is re-shown so that the newly set content pane is displayed.
        refresh();
    }

    public static void refresh() {
        try {
            // Re-applies the frame's current visibility.
            frame.setVisible(frame.isVisible());
        } catch (InternalException e) {
        }
    }

    public static void setContentEnabled(boolean enabled) {
        try {
            frame.getContentPane().setEnabled(enabled);
        } catch (InternalException e) {
        }
    }

    public static void setWindowVisible(boolean visible) {
        try {
            frame.setVisible(visible);
        } catch (InternalException e) {
        }
    }
}
