/*
 * Stores the points of one quadratic curve and fills it on the given Graphics2D; filling closes
 * the shape with a straight line from the end back to the start.
 */
package com.brabeza.ui;

import java.awt.Graphics2D;
import java.awt.geom.QuadCurve2D;

/**
 * Fills a curve from (x1, y1) to (x2, y2) bent towards (ctrlX, ctrlY).
 */
class QuadCurveOp implements Drawable {

    final OpList owner;
    final float x1;
    final float y1;
    final float x2;
    final float y2;
    final float ctrlX;
    final float ctrlY;

    QuadCurveOp(OpList owner, float x1, float y1, float x2, float y2, float ctrlX, float ctrlY) {
        this.owner = owner;
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
        this.y2 = y2;
        this.ctrlX = ctrlX;
        this.ctrlY = ctrlY;
    }

    @Override
    public void paint(Graphics2D g2d) {
        // QuadCurve2D takes the control point between the two end points.
        g2d.fill(new QuadCurve2D.Float(x1, y1, ctrlX, ctrlY, x2, y2));
    }
}
