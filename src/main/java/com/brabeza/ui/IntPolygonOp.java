/*
 * One OpList step that fills the polygon formed by the first npoints entries of x and y. The
 * arrays are kept as passed, not copied.
 */
package com.brabeza.ui;

import java.awt.Graphics2D;

/**
 * Fills a polygon.
 */
class IntPolygonOp implements Drawable {

    final OpList owner;
    final int[] x;
    final int[] y;
    final int npoints;

    IntPolygonOp(OpList owner, int[] x, int[] y, int npoints) {
        this.owner = owner;
        this.x = x;
        this.y = y;
        this.npoints = npoints;
    }

    @Override
    public void paint(Graphics2D g2d) {
        g2d.fillPolygon(x, y, npoints);
    }
}
