package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager2;
import java.awt.geom.Rectangle2D;
import java.util.HashMap;
import java.util.Map;

/**
 * Places each component by its constraint, a Rectangle2D.Float of fractions of the
 * parent's width and height: x, y, width and height.
 */
public class RelativeBoundsLayout implements LayoutManager2 {
    private final Map<Component, Rectangle2D.Float> bounds = new HashMap<>();

    @Override
    public void addLayoutComponent(Component comp, Object constraints) {
        // Any constraint that is not a Rectangle2D.Float throws ClassCastException here.
        bounds.put(comp, (Rectangle2D.Float) constraints);
    }

    @Override
    public void addLayoutComponent(String name, Component comp) {
    }

    @Override
    public void removeLayoutComponent(Component comp) {
        bounds.remove(comp);
    }

    @Override
    public void layoutContainer(Container parent) {
        int width = parent.getWidth();
        int height = parent.getHeight();
        for (Map.Entry<Component, Rectangle2D.Float> entry : bounds.entrySet()) {
            Rectangle2D.Float r = entry.getValue();
            // In an 800-pixel-wide parent, x 0.05 gives 40; each value rounds on its own, so
            // neighbours may overlap or gap by a pixel.
            entry.getKey().setBounds(Math.round(r.x * width), Math.round(r.y * height),
                    Math.round(r.width * width), Math.round(r.height * height));
        }
    }

    @Override
    public Dimension preferredLayoutSize(Container parent) {
        // The preferred size is the parent's current size, so this layout never asks its parent to
        // grow.
        return parent.getSize();
    }

    @Override
    public Dimension minimumLayoutSize(Container parent) {
        return new Dimension();
    }

    @Override
    public Dimension maximumLayoutSize(Container target) {
        return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
    }

    @Override
    public float getLayoutAlignmentX(Container target) {
        return 0;
    }

    @Override
    public float getLayoutAlignmentY(Container target) {
        return 0;
    }

    @Override
    public void invalidateLayout(Container target) {
    }
}
