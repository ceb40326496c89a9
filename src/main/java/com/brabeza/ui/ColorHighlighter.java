/*
 * Text highlighter that is also its own highlight painter: instead of filling the range it
 * outlines it with a rectangle in the one colour given when built.
 */
package com.brabeza.ui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.Shape;

import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Highlighter;
import javax.swing.text.JTextComponent;

/**
 * Highlighter of the result page; as its own painter it frames the selected link in one colour.
 */
public class ColorHighlighter extends DefaultHighlighter implements Highlighter.HighlightPainter {

    private final Color color;

    public ColorHighlighter(Color color) {
        this.color = color;
    }

    public Highlighter.HighlightPainter getPainter() {
        return this;
    }

    @Override
    public void paint(Graphics g, int p0, int p1, Shape bounds, JTextComponent c) {
        try {
            // The frame is the union of the character boxes at both ends of the range, so it spans
            // from the first to the last position.
            Rectangle r = c.modelToView(p0).union(c.modelToView(p1));
            g.setColor(color);
            g.drawRect(r.x - 1, r.y, r.width + 1, r.height - 1);
        } catch (BadLocationException e) {
            // A position outside the document is logged and nothing is drawn.
            MessageBox.logError(e.getMessage());
        }
    }
}
