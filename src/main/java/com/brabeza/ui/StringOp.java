/*
 * Paints one text at (x, y). When a clip shape is given, the draw is narrowed to that shape and
 * the previous clip is then put back.
 */
package com.brabeza.ui;

import java.awt.Graphics2D;
import java.awt.Shape;

/**
 * Draws a text, within a clip shape when one is given.
 */
class StringOp implements Drawable {

    final OpList owner;
    final String text;
    final float x;
    final float y;
    final Shape clip;

    StringOp(OpList owner, String text, float x, float y) {
        this(owner, text, x, y, null);
    }

    StringOp(OpList owner, String text, float x, float y, Shape clip) {
        this.owner = owner;
        this.text = text;
        this.x = x;
        this.y = y;
        this.clip = clip;
    }

    @Override
    public void paint(Graphics2D g2d) {
        // Without a shape, the text is drawn straight and the clip is left alone.
        if (clip == null) {
            g2d.drawString(text, x, y);
            return;
        }
        // The old clip is saved first because clip() intersects with it. Restoring it keeps later
        // ops free of this text's shape.
        Shape previous = g2d.getClip();
        g2d.clip(clip);
        g2d.drawString(text, x, y);
        g2d.setClip(previous);
    }
}
