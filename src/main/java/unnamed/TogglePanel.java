package unnamed;

import java.awt.Component;

import javax.swing.JComponent;

// A light container whose enabled state goes on to all of its children.
public class TogglePanel extends JComponent {
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Only direct children are set; deeper ones follow only through containers that pass it on
        // likewise.
        for (Component component : getComponents()) {
            component.setEnabled(enabled);
        }
    }
}
