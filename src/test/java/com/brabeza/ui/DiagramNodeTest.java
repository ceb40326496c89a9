package com.brabeza.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.JPanel;

import org.junit.Test;

/**
 * The nodes of the network diagram paint their task on a shape filled with the fill colour they are given.
 */
public class DiagramNodeTest {

    static final DiagramNodeModel TASK = new DiagramNodeModel() {
        public String getName() { return "Task"; }
        public Object getTopLeftValue() { return "1"; }
        public Object getTopRightValue() { return "2"; }
        public Object getBottomLeftValue() { return "3"; }
        public Object getBottomRightValue() { return "4"; }
        public int getPercent() { return 50; }
        public boolean isHighlighted() { return false; }
        public String getSupplier() { return "Supplier"; }
        public String getTitle() { return "Title"; }
        public Object getADate() { return "8 January 2003"; }
        public int getProgress() { return 50; }
    };

    /** The colour of a point of the node as it paints itself on a grey ground. */
    static Color paintedAt(JPanel node, int x, int y) {
        BufferedImage image = new BufferedImage(300, 100, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(Color.GRAY);
        g.fillRect(0, 0, 300, 100);
        node.setSize(300, 100);
        node.paint(g);
        return new Color(image.getRGB(x, y));
    }

    @Test
    public void nodesAreFilledWithTheirFillColour() {
        assertEquals(Color.WHITE, paintedAt(new PolygonPanel(TASK, null), 60, 45));
        assertEquals(new Color(255, 255, 225), paintedAt(new StatusPanel(TASK, null), 230, 10));
    }

    /** A node painted highlighted once is hit only inside its own shape after its next normal paint. */
    @Test
    public void aHighlightEndsWithTheNextNormalPaint() {
        PolygonPanel node = new PolygonPanel(TASK, null);
        paintedAt(node, 0, 0);
        node.paintHighlighted(new BufferedImage(300, 100, BufferedImage.TYPE_INT_RGB).createGraphics());
        assertTrue(node.containsPoint(100, 74)); // the highlight reaches one point below the shape
        paintedAt(node, 0, 0);
        assertFalse(node.containsPoint(100, 74));
    }
}
