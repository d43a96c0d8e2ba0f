package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager;

// Stacks the children from the top, each as wide as the parent and the given height tall.
public class VerticalStackLayout implements LayoutManager {
    private final int height;

    public VerticalStackLayout(int height) {
        this.height = height;
    }

    @Override
    public void addLayoutComponent(String name, Component comp) {
    }

    @Override
    public void removeLayoutComponent(Component comp) {
    }

    @Override
    public Dimension preferredLayoutSize(Container parent) {
        // The height grows with the child count, e.g. 5 children at 40 ask for 200; the width
        // follows the parent.
        return new Dimension(parent.getWidth(), height * parent.getComponentCount());
    }

    @Override
    public Dimension minimumLayoutSize(Container parent) {
        return preferredLayoutSize(parent);
    }

    @Override
    public void layoutContainer(Container parent) {
        for (int i = 0; i < parent.getComponentCount(); i++) {
            // Every child gets the fixed height, whatever its own preferred size.
            parent.getComponent(i).setBounds(0, i * height, parent.getWidth(), height);
        }
    }
}
