/*
 * One OpList step that makes later steps of the same list draw text in the given font.
 */
package com.brabeza.ui;

import java.awt.Font;
import java.awt.Graphics2D;

/**
 * Sets the font.
 */
class FontOp implements Drawable {

    final OpList owner;
    final Font font;

    FontOp(OpList owner, Font font) {
        this.owner = owner;
        this.font = font;
    }

    @Override
    public void paint(Graphics2D g2d) {
        g2d.setFont(font);
    }
}
