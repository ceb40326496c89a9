/*
 * Paints a slanted status box with a node's name, four labelled values and a percentage, and
 * answers hit tests against the last painted outline. paintFrame and paintHover each reset
 * coordinates through initLayout, then call drawBody, which draws the progress lines, header, text
 * and outline and leaves hitArea set for hitTest.
 */
package com.brabeza.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Polygon;

public class StatusPanel extends BasePanel {
    private Polygon hitArea = null;
    /**
     * Box width of 267 pixels, also used for both sides of the preferred size.
     */
    public static int size = 270 - 3;
    private static int padding = 2;
    /**
     * Box height of 74 for the body plus 2 padding, 76 in all.
     */
    public static int height = 74 + padding;
    private boolean enabled = true;

	 private static final String [] strings = new String [] {
	  "",
	  "".intern(),
	  "".intern(),
	  "".intern(),
	  "".intern(),
	  "".intern(),
	 };

    @Override
    public int getBoxSize() {
        return size;
    }

    @Override
    public int getBoxHeight() {
        return height;
    }

    public StatusPanel(DiagramNodeModel model, ComponentSource componentSource) {
        super(model, componentSource);
        setPreferredSize(new Dimension(size, size));
    }

    public void drawInfo(Graphics g) {
        // Names are fitted to 220 minus 85, that is 135 pixels, and a null name is drawn without
        // fitting.
        int textReserve = 85;
        FontMetrics fontMetrics = getFontMetrics(font);        
        String name = null;
        if( (name = info.getName()) != null )
            name = fitText(fontMetrics, g, name, 220 - textReserve);
        canvas.drawString(true, name, originX, originY);

        canvas.setColor(true, frameColor);        
        // Values sit in two columns 90 pixels apart and rows 18 pixels apart, with the percentage
        // on a third row.
        rightX = originX + 90;        
        bottom = originY + 18;

        canvas.drawString(true, strings[1] + info.getTopLeftValue(), originX, bottom);
        canvas.drawString(true, strings[3] + info.getTopRightValue(), rightX, bottom );        
        canvas.drawString(true, strings[4] + info.getBottomLeftValue(), originX, bottom + 18 );
        canvas.drawString(true, strings[5] + info.getBottomRightValue(), rightX, bottom + 18);
        canvas.drawString(true, strings[2] + info.getPercent() + strings[0], originX, bottom + 36);
        canvas.setColor(true, Color.BLACK);

        canvas.setFont(true, font);               
    }

    @Override
    public void paintFrame(Graphics g) {
        initLayout();
        // highlight outline, shifted down by one pixel
        hoverXs = new int[] { originX + 20, rightX + 20, rightX - 20, originX - 20 };
        hoverYs = new int[] { originY + 1, originY + 1, bottom + 1, bottom + 1 };

        drawBody(g, selectedFill, normalFill);
    }

    @Override
    public void paintHover(Graphics g) {
        initLayout();
        drawBody(g, fillColor, borderColor);
    }

    @Override
    public void drawBody(Graphics g, Color fillColor, Color borderColor) {
        // At 100 percent two diagonals form a cross; strictly between 0 and 100 only the first is
        // drawn, and other values draw neither.
        if(info.getPercent() == 100) {
            canvas.drawLine(true, originX + 20, originY, originX + 220 - 20, bottom);
            canvas.drawLine(true, originX + 20, originY + 74, rightX - 20, originY);
        }

        if(info.getPercent() > 0 && info.getPercent() < 100)
            canvas.drawLine(true, originX + 20, originY, originX + 220 - 20, bottom);

        drawHeader(originX, originY, rightX, borderColor);
        // Shifting the shared origin fields moves the text inside the box, so every paint must
        // call initLayout first to undo this shift.
        originX += 25;
        originY += 18;
        drawInfo(g);

        canvas.fillPolygon(true, bodyXs, bodyYs, 4);
        canvas.setColor(true, fillColor); // the canvas paints the last step recorded first: this colour is set for the fill above
        hitArea = new Polygon(bodyXs, bodyYs, 4);

        if (info.isHighlighted()) {
            canvas.fillPolygon(true, hoverXs, hoverYs, 4);
            hitArea = new Polygon(hoverXs, hoverYs, 4);
        }

        canvas.setColor(true, borderColor);

        canvas.drawPolygon(true, bodyXs, bodyYs, 4);
        hitArea = new Polygon(bodyXs, bodyYs, 4);
        endPaint();
    }
    
    /**
     * With originX 20 the body parallelogram has x points 40, 260, 220, 0 and y points 0, 0, 74,
     * 74, so its top edge sits 40 pixels right of its bottom.
     */
    private void initLayout() {
        originX = 20;
        originY = 0;
        rightX = originX + 220;
        bottom = originY + 74;
        bodyXs = new int[] { originX + 20, rightX + 20, rightX - 20, originX - 20 };
        bodyYs = new int[] { originY, originY, bottom, bottom };        
    }

    @Override
    public boolean hitTest(int x, int y) {
        // Until the first paint sets hitArea, no point counts as a hit.
        if ( hitArea == null ) return false;

        // test against a transformed copy of the last painted outline
        Polygon hitArea2 = new Polygon(hitArea.xpoints, hitArea.ypoints, 4);

        // Each corner is mapped through transform before inside checks x and y against the result.
        for(int i = 0; i < hitArea2.xpoints.length; i++) {
            hitArea2.xpoints[i] = transform(hitArea2.xpoints[i]);
            
            if ( BasePanel.shortCircuit )
            return hitArea2.inside(x, y);

            hitArea2.ypoints[i] = transform(hitArea2.ypoints[i]);
        }

        return hitArea2.inside(x, y);
    }
}
