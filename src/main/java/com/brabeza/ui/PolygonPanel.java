/*
 * Draws one diagram node as a six-sided shape with a flat top and bottom and pointed left and
 * right ends. Inside it sit a supplier text on one or two lines, title and date labels, two
 * dividing lines and a progress mark; clicks are tested against the outline that was drawn last.
 * drawShape builds the corners from the inherited left, right, top and bottom fields, records
 * drawing steps on canvas and stores hitArea. containsPoint scales a copy of hitArea before
 * testing the point. paintHighlighted sets the highlighted flag only for the duration of a
 * drawShape call, so that call also fills a copy of the outline one pixel lower and uses it for
 * hits.
 */
package com.brabeza.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Polygon;

public class PolygonPanel extends BasePanel {

    private int lineGap = 10;
    private int lineOffset = 5;
    private int textWidth = 20;
    private boolean highlighted = false;
    /**
     * WIDTH is 180 + 87 = 267; with left at 37 the points reach x = 0 on the left and right + 37 =
     * 254 on the right, inside that width.
     */
    private static int EXTRA_WIDTH = 87;
    public static int WIDTH = 180 + EXTRA_WIDTH;
    /**
     * With top at 0, bottom is 74 and the highlight outline reaches 75, just inside this height.
     */
    public static int HEIGHT = 76;

    @Override
    public int getShapeWidth(){
        return WIDTH;
    }

    @Override
    public int getShapeHeight(){
        return HEIGHT;
    }

    /**
     * Stays null until the first drawShape, so containsPoint returns false before any painting.
     */
    private Polygon hitArea = null;
    public ComponentSource controller = null;

    public PolygonPanel(DiagramNodeModel model, ComponentSource controller) {
        super(model, controller);
        this.setPreferredSize(new Dimension(WIDTH, HEIGHT));
        // Sets inherited bounds: the body runs from x = 37 to 217, and bottom is 74 below the
        // inherited top.
        left = 37;
        right = left + 180;
        bottom = top + 74;
    }

    /**
     * Two prefixes that drawLabels places in front of the title and the date.
     */
    private static final String[] labels = {
            decode(""),
            decode("")
    };

    // Reverses the XOR masking of the embedded label strings
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int index = 0; index < chars.length; index++) {
            int mask;
            switch (index % 5) {
                case 0:
                    mask = 47;
                    break;
                case 1:
                    mask = 104;
                    break;
                case 2:
                    mask = 80;
                    break;
                case 3:
                    mask = 100;
                    break;
                default:
                    mask = 83;
                    break;
            }
            chars[index] = (char) (chars[index] ^ mask);
        }
        return new String(chars).intern();
    }

    /**
     * Splits the supplier text so the first line fits in 220 - 85 = 135 pixels as measured by
     * fitText; the remainder forms the second line.
     */
    public void drawLabels(Graphics g) {
        //Draw info label
        int infoYOffset = 10;
        int firstYOffset = 15;
        int secondYOffset = 35;
        int label_offsetX = 85;

        String text = model.getSupplier();
        FontMetrics fm = this.getFontMetrics(font);

        String firstChunk = "";
        String secondChunk = "";

        if (text != null) {
            firstChunk = fitText(fm, g, text, 220-label_offsetX);

            if (BasePanel.altFlow) {
                text = "";
            }
        } else {
            text = "";
        }

        // The second line is whatever follows the first chunk; a null supplier leaves both chunks
        // empty and takes the single-line path.
        secondChunk = text.substring(firstChunk.length(), text.length());

        // Example: a 10-character first chunk with a 15-character remainder keeps remainder
        // characters 1 through 9, so the second line has 9 characters.
        if (secondChunk.length() > firstChunk.length()){
            secondChunk = secondChunk.substring(1, firstChunk.length());
        }

        // Text is placed at x = left + (180 - 20) / 2 = left + 80. A single line goes at top + 27;
        // two lines go at top + 17 and top + 32.
        boolean singleLine = secondChunk.length() == 0;
        if (singleLine) {
            //Draw info label
            canvas.drawString(true, firstChunk, left + (180 - textWidth)/2, top + 37 - infoYOffset);
        }
        if (!singleLine || BasePanel.altFlow) {
            canvas.drawString(true, firstChunk, left + (180 - textWidth)/2, top + 37 - infoYOffset - lineGap);
            canvas.drawString(true, secondChunk, left + (180 - textWidth)/2, top + 37 - infoYOffset + lineOffset);
        }

        //Draw left labels
        canvas.use(true, labelStyle);
        // Title and date sit at x = left + 90, at y = top + 52 and top + 72, below the dividing
        // lines; the colour and font are then reset for later drawing.
        canvas.drawString(true, labels[0] + model.getTitle(), left+90, top + 37 + firstYOffset);
        canvas.drawString(true, labels[1] + model.getADate(), left+90, top + 37 + secondYOffset);
        canvas.use(true, Color.BLACK);
        canvas.use(true, font);
    }

    @Override
    public void paintHighlighted(Graphics g) {
        highlighted = true;
        
        // The same six corners as drawShape uses, shifted one pixel down.
        this.highlightXPoints = new int[] {left, right, right + 37, right, left, left - 37};
        this.highlightYPoints = new int[] {top + 1, top + 1, top + 37 + 1, bottom + 1, bottom + 1, top + 37 + 1};
        
        drawShape(g, defaultFill, defaultBorder);
        highlighted = false;
    }
    
    @Override
    public void drawShape(Graphics g, Color fillColor, Color borderColor) {
        this.xPoints = new int[] {left, right, right + 37, right, left, left - 37};
        this.yPoints = new int[] {top, top, top + 37, bottom, bottom, top + 37};

        drawLabels(g);

        canvas.fillPolygon(true, this.xPoints, this.yPoints, 6);
        canvas.use(true, fillColor); // the canvas paints the last step recorded first: this colour is set for the fill above
        // Replaced on every draw, and replaced again by the highlight outline when highlighted is
        // set, so hit tests follow whichever shape was painted last.
        hitArea = new Polygon(this.xPoints, this.yPoints, 6);

        if (highlighted) {
            canvas.fillPolygon(true, this.highlightXPoints, this.highlightYPoints, 6);
            hitArea = new Polygon(this.highlightXPoints, this.highlightYPoints, 6);
        }

        //Draw additional lines
        canvas.drawLine(true,left, top + 37, right, top + 37);
        canvas.drawLine(true,left, top + 37 + 20, right, top + 37 + 20);

        drawProgress();

        canvas.use(true, borderColor);
        canvas.drawPolygon(true, this.xPoints, this.yPoints, 6);
        drawOverlay();

        if (BasePanel.altFlow) {
            MainFrame.showDialogs = !MainFrame.showDialogs;
        }
    }
    
    @Override
    public boolean containsPoint(int x, int y) {
        if (hitArea == null) {
            return false;
        }

        // The Polygon constructor copies the arrays, so scaling the copy leaves the stored hitArea
        // in unscaled coordinates for later calls.
        Polygon polygon = new Polygon(hitArea.xpoints, hitArea.ypoints, 6);

        for (int I = 0; I < polygon.xpoints.length; I++) {
            polygon.xpoints[I] = scale(polygon.xpoints[I]);

            if (BasePanel.altFlow) {
                break;
            }
            polygon.ypoints[I] = scale(polygon.ypoints[I]);
        }

        return polygon.contains(x, y);
    }

    private void drawProgress() {

        // Progress 100 draws both diagonals as an X; 1 to 99 draws only the top-left to
        // bottom-right diagonal; 0, negative values and values above 100 draw none.
        if (model.getProgress() == 100) {
            canvas.drawLine(true, left, top, right, bottom);
            canvas.drawLine(true, left, bottom, right, top);
        }

        if (model.getProgress() > 0 && model.getProgress() < 100) {
            canvas.drawLine(true, left, top, right, bottom);
        }
    }
}
