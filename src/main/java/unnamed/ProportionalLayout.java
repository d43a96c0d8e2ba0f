package unnamed;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.LayoutManager2;
import java.awt.Rectangle;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Layout respecting the size of the container by
 * putting components into fields of NxM grids
 */
public class ProportionalLayout implements LayoutManager2 {
    private int rows;
    private int columns;
    private int horizontalGap;  /* space between fields in a row  */
    private int verticalGap;    /* space between fields in a column */

    /**
     * Grid placement per component, kept in insertion order; layoutContainer only moves components
     * registered here.
     */
    private final LinkedHashMap<Component, Rectangle> bounds = new LinkedHashMap<Component, Rectangle>();

    public ProportionalLayout(int rows, int columns, int horizontalGap, int verticalGap) {
        this.setRows(rows);
        this.setColumns(columns);
        this.setHorizontalGap(horizontalGap);
        this.setVerticalGap(verticalGap);
    }

    @Override
    public void addLayoutComponent(Component comp, Object constraints) {
        // A null component or constraint throws; a constraint that is not a Rectangle is ignored,
        // so that component is never positioned.
        Objects.requireNonNull(comp);
        Objects.requireNonNull(constraints);
        // The given Rectangle itself is kept: x and y pick the cell, width and height the span in
        // cells.
        if (constraints instanceof Rectangle) {
            bounds.put(comp, (Rectangle) constraints);
        }
    }

    @Override
    public Dimension maximumLayoutSize(Container target) {
        return null;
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

    @Override
    public void addLayoutComponent(String name, Component comp) {
        // String constraints are not supported.
        throw new UnsupportedOperationException();
    }

    @Override
    public void removeLayoutComponent(Component comp) {
        Objects.requireNonNull(comp);
        bounds.remove(comp);
    }
    @Override
    public Dimension preferredLayoutSize(Container parent) {
        // Uses the components' current far right and bottom edges, not the grid; with no
        // components the result is 0x0.
        int maxWidth = 0;
        int maxHeight = 0;

        for (int i = 0; i < parent.getComponentCount(); i++) {
            Component component = parent.getComponent(i);
            if (component.getX() + component.getWidth() > maxWidth) {
                maxWidth = component.getX() + component.getWidth();
            }
            if (component.getY() + component.getHeight() > maxHeight) {
                maxHeight = component.getY() + component.getHeight();
            }
        }

        return new Dimension(maxWidth, maxHeight);
    }

    @Override
    public Dimension minimumLayoutSize(Container parent) {
        return null;
    }

    /**
     * Lay out the containers layout based on the given constraints
     * @param parent The container to place the components into
     */
    @Override
    public void layoutContainer(Container parent) {
        Objects.requireNonNull(parent);
        float parentWidth   = parent.getWidth();
        float parentHeight  = parent.getHeight();
        /* nothing to do */
        if (parentWidth <= 0 || parentHeight <= 0) return;
        // Subtracts columns+1 gaps, one at each outer edge: width 400, 4 columns, gap 8 gives
        // (400-40)/4 = 90.
        float unitWidth         = (parentWidth / columns)
                                - (1.0F + 1.0F / columns) * horizontalGap;
        float unitHeight        = (parentHeight / rows)
                                - (1.0F + 1.0F / rows) * verticalGap;
        for (var e : bounds.entrySet()) {
            Rectangle bounds    = e.getValue();
            // A span of n cells also covers the n-1 gaps inside it: span 2 gives 90*2+8 = 188.
            float elemWidth     = unitWidth * bounds.width
                    + horizontalGap * (bounds.width - 1.0F);
            float elemHeight    = unitHeight * bounds.height
                + (verticalGap * (bounds.height - 1.0F));
            // Only an exactly zero computed size skips the component.
            if (elemWidth != 0F && elemHeight != 0F) {
                // Leading gap plus one cell and one gap for each preceding column: x=1 gives 8+98
                // = 106.
                float elemX     = horizontalGap + (horizontalGap + unitWidth) * bounds.x;
                float elemY     = verticalGap + (verticalGap + unitHeight) * bounds.y;
                e.getKey().setBounds(Math.round(elemX), Math.round(elemY),
                        Math.round(elemWidth), Math.round(elemHeight));
            }
        }
    }

    /**
     * Sets the number of rows for this layout
     * @param rows the number of rows
     */
    public void setRows (int rows) {
        // Positive counts keep the divisions in layoutContainer defined.
        if (rows <= 0) throw new IllegalArgumentException();
        this.rows = rows;
    }

    /**
     * Sets the number of columns for this layout
     * @param columns the number of columns
     */
    public void setColumns(int columns) {
        if (columns <= 0) throw new IllegalArgumentException();
        this.columns = columns;
    }

    /**
     * Sets the horizontal space between columns
     * @param horizontalGap the desired horizontal gap
     */
    public void setHorizontalGap(int horizontalGap) {
        // Zero is allowed and leaves no space between cells.
        if (horizontalGap < 0) throw new IllegalArgumentException();
        this.horizontalGap = horizontalGap;
    }

    /**
     * Sets the vertical space between rows
     * @param verticalGap the desired vertical gap
     */
    public void setVerticalGap(int verticalGap) {
        if (verticalGap < 0) throw new IllegalArgumentException();
        this.verticalGap = verticalGap;
    }
}
