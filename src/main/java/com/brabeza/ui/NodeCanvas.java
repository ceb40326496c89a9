/*
 * Maps Graphics-style names onto OpList's add methods, passing the first flag through unchanged.
 * setColor and use(Color) are synonyms, as are setFont and use(Font). drawPolygon is the only
 * method that does more than forward.
 */
package com.brabeza.ui;

import java.awt.Color;
import java.awt.Font;

/**
 * The drawing list of a node panel, in the names the node panels use.
 */
public class NodeCanvas extends OpList {

    public void drawString(boolean first, String text, int x, int y) {
        addString(first, text, x, y);
    }

    public void setColor(boolean first, Color color) {
        addColor(first, color);
    }

    public void use(boolean first, Color color) {
        addColor(first, color);
    }

    public void setFont(boolean first, Font font) {
        addFont(first, font);
    }

    public void use(boolean first, Font font) {
        addFont(first, font);
    }

    public void drawLine(boolean first, int x1, int y1, int x2, int y2) {
        addLine(first, x1, y1, x2, y2);
    }

    public void fillPolygon(boolean first, int[] x, int[] y, int npoints) {
        addPolygon(first, x, y, npoints);
    }

    public void drawPolygon(boolean first, int[] x, int[] y, int npoints) {
        // Closes the outline by repeating the first vertex: a triangle of 3 points becomes a
        // 4-point polyline that ends where it began. npoints must be at least 1 and no larger than
        // either array.
        int[] closedX = new int[npoints + 1];
        int[] closedY = new int[npoints + 1];
        System.arraycopy(x, 0, closedX, 0, npoints);
        System.arraycopy(y, 0, closedY, 0, npoints);
        closedX[npoints] = x[0];
        closedY[npoints] = y[0];
        addPolyline(first, closedX, closedY, npoints + 1);
    }
}
