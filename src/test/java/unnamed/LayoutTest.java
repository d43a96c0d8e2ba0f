package unnamed;

import static org.junit.jupiter.api.Assertions.assertDoesNotThrow;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.awt.geom.Rectangle2D;

import org.junit.jupiter.api.Test;

class LayoutTest {
    @Test
    void proportionalLayoutPlacesCellsBetweenGaps() {
        Container parent = new Container();
        parent.setLayout(new ProportionalLayout(2, 4, 8, 8));
        // Component is abstract, so an empty anonymous subclass serves as a child.
        Component cell = new Component() { };
        Component span = new Component() { };
        parent.add(cell, new Rectangle(0, 0, 1, 1));
        parent.add(span, new Rectangle(1, 1, 2, 1));
        parent.setSize(400, 200);
        parent.doLayout();
        // (400 - 5 gaps) / 4 columns = 90 wide, (200 - 3 gaps) / 2 rows = 88 high
        assertEquals(new Rectangle(8, 8, 90, 88), cell.getBounds());
        // Column 1 starts at 8 + 90 + 8 = 106 and row 1 at 8 + 88 + 8 = 104; spanning two columns
        // gives 2 × 90 plus the 8 gap between them, 188.
        assertEquals(new Rectangle(106, 104, 188, 88), span.getBounds());
    }

    @Test
    void proportionalLayoutRefusesEmptyGridsAndNegativeGaps() {
        assertThrows(IllegalArgumentException.class, () -> new ProportionalLayout(0, 1, 0, 0));
        assertThrows(IllegalArgumentException.class, () -> new ProportionalLayout(1, 0, 0, 0));
        assertThrows(IllegalArgumentException.class, () -> new ProportionalLayout(1, 1, -1, 0));
        assertThrows(IllegalArgumentException.class, () -> new ProportionalLayout(1, 1, 0, -1));
        assertDoesNotThrow(() -> new ProportionalLayout(1, 1, 0, 0));
    }

    @Test
    void relativeBoundsLayoutTakesFractionsOfTheParent() {
        Container parent = new Container();
        parent.setLayout(new RelativeBoundsLayout());
        Component child = new Component() { };
        parent.add(child, new Rectangle2D.Float(0.25f, 0.5f, 0.5f, 0.25f));
        parent.setSize(200, 100);
        parent.doLayout();
        // Each fraction scales its side: 0.25 × 200 = 50, 0.5 × 100 = 50, 0.5 × 200 = 100, 0.25 ×
        // 100 = 25.
        assertEquals(new Rectangle(50, 50, 100, 25), child.getBounds());
    }

    @Test
    void verticalStackLayoutStacksFullWidthRows() {
        Container parent = new Container();
        parent.setLayout(new VerticalStackLayout(30));
        for (int i = 0; i < 3; i++) {
            parent.add(new Component() { });
        }
        parent.setSize(120, 50);
        parent.doLayout();
        // The third row starts at 2 × 30 = 60, past the 50-high parent.
        assertEquals(new Rectangle(0, 60, 120, 30), parent.getComponent(2).getBounds());
        // Preferred height is 3 rows × 30 = 90, whatever the parent's size.
        assertEquals(90, parent.getPreferredSize().height);
    }
}
