/*
 * Strokes the glyph outlines of a text at (x, y) in the graphics' current font, rather than
 * filling them.
 */
package com.brabeza.ui;

import java.awt.Graphics2D;

/**
 * Draws the outline of a text.
 */
class StringOutlineOp implements Drawable {

    final OpList owner;
    final String text;
    final float x;
    final float y;

    StringOutlineOp(OpList owner, String text, float x, float y) {
        this.owner = owner;
        this.text = text;
        this.x = x;
        this.y = y;
    }

    @Override
    public void paint(Graphics2D g2d) {
        // The outline is drawn with the current stroke and paint.
        g2d.draw(g2d.getFont().createGlyphVector(g2d.getFontRenderContext(), text).getOutline(x, y));
    }
}
