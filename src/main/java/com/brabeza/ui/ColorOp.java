/*
 * Recorded drawing step that sets the graphics colour when replayed, so operations painted after
 * it use it.
 */
package com.brabeza.ui;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * Sets the drawing color.
 */
class ColorOp implements Drawable {

    final OpList owner;
    final Color color;

    ColorOp(OpList owner, Color color) {
        this.owner = owner;
        this.color = color;
    }

    @Override
    public void paint(Graphics2D g2d) {
        g2d.setColor(color);
    }
}
