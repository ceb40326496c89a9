/*
 * Paints one text in its own font at (x, y), turned by theta radians around (pivotX, pivotY). It
 * then restores the graphics' transform and font.
 */
package com.brabeza.ui;

import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.geom.AffineTransform;

/**
 * Draws a text in a font, turned by theta around (pivotX, pivotY).
 */
class TextOp implements Drawable {

    final OpList owner;
    final String text;
    final double x;
    final double y;
    final double theta;
    final Font font;
    /**
     * The boxed pivots are unboxed when passed to rotate, so both must be non-null.
     */
    final Double pivotX;
    final Double pivotY;

    TextOp(OpList owner, String text, double x, double y, double theta, Font font, Double pivotX, Double pivotY) {
        this.owner = owner;
        this.text = text;
        this.x = x;
        this.y = y;
        this.theta = theta;
        this.font = font;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
    }

    @Override
    public void paint(Graphics2D g2d) {
        // Transform and font are saved before drawing and put back after it, so later ops are
        // neither rotated nor in this font.
        AffineTransform transform = g2d.getTransform();
        Font previous = g2d.getFont();
        g2d.setFont(font);
        g2d.rotate(theta, pivotX, pivotY);
        // (x, y) is taken in the rotated space, so the text lies along the turned baseline.
        g2d.drawString(text, (float) x, (float) y);
        g2d.setTransform(transform);
        g2d.setFont(previous);
    }
}
