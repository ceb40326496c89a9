package com.brabeza.ui;

import java.awt.Graphics2D;
import java.awt.geom.Rectangle2D;

/**
 * Fills a rectangle.
 */
class RectOp implements Drawable {

    final OpList owner;
    final float x;
    final float y;
    final float w;
    final float h;

    RectOp(OpList owner, float x, float y, float w, float h) {
        this.owner = owner;
        this.x = x;
        this.y = y;
        this.w = w;
        this.h = h;
    }

    @Override
    public void paint(Graphics2D g2d) {
        g2d.fill(new Rectangle2D.Float(x, y, w, h));
    }
}
