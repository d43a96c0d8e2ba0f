/*
 * Shows the combo box's selected item as bold text on a themed panel instead of the default text
 * field. The panel is what the combo box displays as its editor.
 */
package unnamed;

import java.awt.Color;
import java.awt.Component;
import java.awt.geom.Rectangle2D;

import javax.swing.JPanel;
import javax.swing.plaf.basic.BasicComboBoxEditor;

public class ComboEditor extends BasicComboBoxEditor {
    private static final Color panelBackground;

    static {
        Color focus = null;
        try {
            focus = ThemeConfig.getFocusColor();
        } catch (ParseRuntimeError e) {
        }
        // If the theme lookup throws, the panel background stays null.
        panelBackground = focus;
    }

    private final InfoLabel label = new InfoLabel();
    private final JPanel editorPanel = new JPanel();
    private Object item = null;

    public ComboEditor() {
        editorPanel.setLayout(new RelativeBoundsLayout());
        editorPanel.setBackground(panelBackground);
        label.setOpaque(false);
        label.setFont(AssetLoader.getBoldFont());
        // The label covers the full height and 95% of the width, starting 2.5% in, leaving an
        // equal margin on each side.
        editorPanel.add(label, new Rectangle2D.Float(0.025f, 0f, 0.95f, 1f));
    }

    @Override
    public Component getEditorComponent() {
        return editorPanel;
    }

    @Override
    public Object getItem() {
        return item;
    }

    @Override
    public void setItem(Object item) {
        // A null item shows as empty text, and getItem then returns that null.
        label.setText(item != null ? item.toString() : "");
        this.item = item;
    }
}
