/*
 * Paints a diagram node in two stages. paintComponent clears the NodeCanvas, keeps the Graphics
 * and calls paintFrame, whose drawing steps record into the canvas, and endPaint then paints all
 * records with the kept Graphics. The paired methods call each other: getBoxSize and
 * getShapeWidth, the two height getters, drawBody and drawShape, paintHover and paintHighlighted,
 * and hitTest and containsPoint. A subclass must override one method of each pair it uses, or the
 * call recurses until the stack overflows.
 */
package com.brabeza.ui;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JPanel;

/**
 * A node of the network diagram: a panel that records its shape in a NodeCanvas and paints it. StatusPanel and
 * PolygonPanel name the same steps differently; each of a pair of names here hands on to the other, and each
 * subclass gives one of them.
 */
public abstract class BasePanel extends JPanel {

    public static boolean altFlow = false;
    public static boolean shortCircuit = false;

    protected final DiagramNodeModel model;
    /**
     * Both fields refer to the same constructor argument.
     */
    protected final DiagramNodeModel info;
    protected final ComponentSource source;
    protected final NodeCanvas canvas = new NodeCanvas();
    protected Font font = new Font(Font.DIALOG, Font.PLAIN, 11);
    protected Color frameColor = Color.DARK_GRAY;
    protected Color labelStyle = Color.DARK_GRAY;
    protected Color fillColor = new Color(255, 255, 225);
    protected Color borderColor = Color.BLUE;
    protected Color selectedFill = new Color(255, 255, 225);
    protected Color normalFill = Color.BLACK;
    protected Color defaultFill = Color.WHITE;
    protected Color defaultBorder = Color.BLACK;
    protected int top, bottom, left, right, originX, originY, rightX;
    protected int[] bodyXs, bodyYs, hoverXs, hoverYs, xPoints, yPoints, highlightXPoints, highlightYPoints;
    protected double zoom = 1.0;
    private Graphics2D graphics;

    public BasePanel(DiagramNodeModel model, ComponentSource source) {
        this.model = model;
        this.info = model;
        this.source = source;
        // Not opaque, so the parent shows through wherever the node paints nothing.
        setOpaque(false);
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        // Cleared on each paint so records from the previous paint are not drawn again.
        canvas.clear();
        // Kept for endPaint, which therefore has to run during this same paint call.
        graphics = (Graphics2D) g;
        paintFrame(g);
    }

    /**
     * Paints what the node recorded.
     */
    protected void endPaint() {
        canvas.paintAll(graphics);
    }

    protected void drawOverlay() {
        endPaint();
    }

    protected void drawHeader(int x, int y, int rightX, Color color) {
        canvas.use(true, color);
        canvas.drawLine(true, x, y, rightX, y);
    }

    /**
     * The longest start of a text that fits a width.
     */
    protected String fitText(FontMetrics metrics, Graphics g, String text, int width) {
        int end = text.length();
        // Drops one character at a time until the text fits. It returns the empty string when not
        // even the first character fits.
        while (end > 0 && metrics.stringWidth(text.substring(0, end)) > width) {
            end--;
        }
        return text.substring(0, end);
    }

    protected int transform(int value) {
        // The cast truncates toward zero: at zoom 1.5, a value of 7 gives 10 and -7 gives -10.
        return (int) (value * zoom);
    }

    protected int scale(int value) {
        return transform(value);
    }

    public int getBoxSize() {
        return getShapeWidth();
    }

    public int getShapeWidth() {
        return getBoxSize();
    }

    public int getBoxHeight() {
        return getShapeHeight();
    }

    public int getShapeHeight() {
        return getBoxHeight();
    }

    public void paintFrame(Graphics g) {
        drawShape(g, defaultFill, defaultBorder);
    }

    public void paintHover(Graphics g) {
        paintHighlighted(g);
    }

    public void paintHighlighted(Graphics g) {
        paintHover(g);
    }

    public void drawBody(Graphics g, Color fill, Color border) {
        drawShape(g, fill, border);
    }

    public void drawShape(Graphics g, Color fill, Color border) {
        drawBody(g, fill, border);
    }

    public boolean hitTest(int x, int y) {
        return containsPoint(x, y);
    }

    public boolean containsPoint(int x, int y) {
        return hitTest(x, y);
    }
}
