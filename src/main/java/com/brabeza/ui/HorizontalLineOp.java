/*
 * One OpList step that strokes a line at the single height y1, from x1 to x2. It uses the
 * Graphics2D's current color and stroke.
 */
package com.brabeza.ui;

import java.awt.Graphics2D;
import java.awt.geom.Line2D;

/**
 * Draws a horizontal line from (x1, y1) to (x2, y1).
 */
class HorizontalLineOp implements Drawable {

    final OpList owner;
    final float x1;
    final float y1;
    final float x2;

    HorizontalLineOp(OpList owner, float x1, float y1, float x2) {
        this.owner = owner;
        this.x1 = x1;
        this.y1 = y1;
        this.x2 = x2;
    }

    @Override
    public void paint(Graphics2D g2d) {
        g2d.draw(new Line2D.Float(x1, y1, x2, y1));
    }
}
