/*
 * One recorded fill operation. paint fills the ellipse inscribed in the rectangle at (x, y) of
 * size w by h, using the graphics' current paint.
 */
package com.brabeza.ui;

import java.awt.Graphics2D;
import java.awt.geom.Ellipse2D;

/**
 * Fills an oval.
 */
class OvalOp implements Drawable {

    final OpList owner;
    final float x;
    final float y;
    final float w;
    final float h;

    OvalOp(OpList owner, float x, float y, float w, float h) {
        this.owner = owner;
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
    }

    @Override
    public void paint(Graphics2D g2d) {
        g2d.fill(new Ellipse2D.Float(x, y, w, h));
    }
}
