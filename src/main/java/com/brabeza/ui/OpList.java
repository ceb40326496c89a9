/*
 * Records drawing operations as Drawable objects in a linked list and replays them on a
 * Graphics2D. Each add method wraps its arguments in an operation object that is given this list.
 * It puts that object at the head when firstOrLast is true, or at the tail otherwise. Since
 * paintAll runs the list from head to tail, a head entry is painted before, and so beneath,
 * everything already stored. The private helpers compute bounding rectangles and, when clipEnabled
 * is set, test shapes against the current clip.
 */
package com.brabeza.ui;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.image.ImageObserver;
import java.util.Iterator;
import java.util.LinkedList;

public class OpList extends LinkedList<Drawable> {

    /**
     * Message shown when a bounds rectangle cannot be built.
     */
    private static final String errorTag = decode("");

    /**
     * Public and false by default: while false, both intersection tests answer true, so nothing is
     * treated as lying outside the clip.
     */
    public boolean clipEnabled = false;

    // Stored strings are XOR-masked with a repeating five-value key.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 122;
                    break;
                case 1:
                    key = 111;
                    break;
                case 2:
                    key = 51;
                    break;
                case 3:
                    key = 110;
                    break;
                default:
                    key = 108;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    /**
     * Only a Rectangle clip can rule anything out; a null rect, a null clip or a clip of another
     * shape all count as intersecting. Example: rect (0,0,10,10) against clip (20,20,5,5) gives
     * false, and against clip (5,5,10,10) gives true.
     */
    private boolean clipIntersects(Graphics2D g2d,
                                   Rectangle rect) {
        if (!clipEnabled) {
            return true;
        }
        if (rect == null) {
            return true;
        }
        Rectangle clip = null;
        if (g2d.getClip() instanceof Rectangle) {
            clip = (Rectangle) g2d.getClip();
            return rect.intersects(clip);
        }
        return true;
    }

    /**
     * Same rule as clipIntersects, but shape is not null-checked, so it must be non-null whenever
     * clipping is on and the clip is a Rectangle.
     */
    private boolean shapeIntersects(Graphics2D g2d,
                                    Shape shape) {
        if (!clipEnabled) {
            return true;
        }
        Rectangle clip = null;
        if (g2d.getClip() instanceof Rectangle) {
            clip = (Rectangle) g2d.getClip();
            return shape.intersects(clip);
        }
        return true;
    }

    /**
     * Smallest rectangle holding the first numPoints pairs; both arrays need at least that many
     * entries, or the loop throws before the try. Example: x {2,8,5}, y {4,1,9} give min (2,1) and
     * max (8,9), so Rectangle(2,1,6,8). With numPoints 0 the minimums stay at Integer.MAX_VALUE,
     * and MIN_VALUE minus MAX_VALUE wraps to 1, giving a 1 by 1 rectangle at (MAX_VALUE,
     * MAX_VALUE).
     */
    private Rectangle boundsOfPoints(int[] x,
                                     int[] y,
                                     int numPoints) {

        boolean flag = TooltipRules.flag;

        int new_x = Integer.MAX_VALUE;
        int new_y = Integer.MAX_VALUE;
        int max_x = Integer.MIN_VALUE;
        int max_y = Integer.MIN_VALUE;

        int tmp, tmp_;

        for (int i = 0; i < numPoints; i++) {

            tmp = x[i];
            tmp_ = y[i];

            if (tmp < new_x) {
                new_x = tmp;
            }
            if (tmp > max_x) {
                max_x = tmp;
            }
            if (tmp_ < new_y) {
                new_y = tmp_;
            }
            if (tmp_ > max_y) {
                max_y = tmp_;
            }

            if ( flag ) {
                break;
            }
        }

        try {
            return new Rectangle(new_x, new_y, max_x - new_x, max_y - new_y);
        } catch(Exception ignored) {
            MessageBox.error(errorTag);
        }

        return null;
    }

    /**
     * Bounds of a segment's two end points, grown by one pixel on every side, so a horizontal or
     * vertical segment still gets a positive height or width; Rectangle.intersects reports false
     * for an empty rectangle. Example: (3,7) and (10,2) give x 2..11 and y 1..8, so
     * Rectangle(2,1,9,7).
     */
    private Rectangle boundsOfPair(int x, int y, int x_, int y_) {
        int new_x = Math.min(x, x_) - 1;
        int max_x = Math.max(x, x_) + 1;
        int new_y = Math.min(y, y_) - 1;
        int max_y = Math.max(y, y_) + 1;

        try {
            return new Rectangle(new_x, new_y, max_x - new_x, max_y - new_y);
        } catch(Exception ignored) {
            MessageBox.error(errorTag);
        }

        return null;
    }

    /**
     * Pattern shared by every add method: build the operation with a back reference to this list,
     * then call addFirst when firstOrLast is true, else addLast. Head insertion means the new item
     * is painted first, and items stored earlier may cover it.
     */
    public void addImage(boolean firstOrLast, Image image, float x, float y, ImageObserver io) {
        ImageOp imageOp = new ImageOp(this, image, x, y, io);
        if (firstOrLast) {
            addFirst(imageOp);
            if( !TooltipRules.flag )
                return;
        }
        addLast(imageOp);
        return;
    }

    public void addText(boolean firstOrLast, String label, double x, double y, double theta, Font myfont, Double a, Double b) {
        TextOp textOp = new TextOp(this, label, x, y, theta, myfont, a, b);
        if (firstOrLast) {
            addFirst(textOp);
            if( !TooltipRules.flag )
                return;
        }
        addLast(textOp);
        return;
    }

    public void addColor(boolean firstOrLast, Color color) {
        ColorOp colorOp = new ColorOp(this, color);
        if (firstOrLast) {
            addFirst(colorOp);
            if( !TooltipRules.flag )
                return;
        }
        addLast(colorOp);
        return;
    }

    public void addFont(boolean firstOrLast, Font font) {
        FontOp fontOp = new FontOp(this, font);
        if (firstOrLast) {
            addFirst(fontOp);
            if( !TooltipRules.flag )
                return;
        }
        addLast(fontOp);
        return;
    }

    public void addPolygon(boolean firstOrLast, int[] x, int[] y, int npoints) {
        IntPolygonOp polyOp = new IntPolygonOp(this, x, y, npoints);
        if (firstOrLast) {
            addFirst(polyOp);
            if( !TooltipRules.flag )
                return;
        }
        addLast(polyOp);
        return;
    }

    public void addPolyline(boolean firstOrLast, int[] x, int[] y, int npoints) {
        IntPolylineOp polyOp = new IntPolylineOp(this, x, y, npoints);
        if (firstOrLast) {
            addFirst(polyOp);
            if( !TooltipRules.flag )
                return;
        }
        addLast(polyOp);
        return;
    }

    public void addRect(boolean firstOrLast, float x, float y, float w, float h) {
        RectOp rectOp = new RectOp(this, x, y, w, h);
        if (firstOrLast) {
            addFirst(rectOp);
            if( !TooltipRules.flag )
                return;
        }
        addLast(rectOp);
        return;
    }

    public void addHorizontalLine(boolean firstOrLast, float x1, float y1, float x2) {
        HorizontalLineOp lineOp = new HorizontalLineOp(this, x1, y1, x2);
        if (firstOrLast) {
            addFirst(lineOp);
            if( !TooltipRules.flag )
                return;
        }
        addLast(lineOp);
        return;
    }

    public void addOval(boolean firstOrLast, float x, float y, float w, float h) {
        OvalOp ovalOp = new OvalOp(this, x, y, w, h);
        if (firstOrLast) {
            addFirst(ovalOp);
            if( !TooltipRules.flag )
                return;
        }
        addLast(ovalOp);
        return;
    }

    public void addQuadCurve(boolean firstOrLast, float x1, float y1, float x2, float y2, float ctrl_x, float ctrl_y) {
        QuadCurveOp curveOp = new QuadCurveOp(this, x1, y1, x2, y2, ctrl_x, ctrl_y);
        if (firstOrLast) {
            addFirst(curveOp);
            if( !TooltipRules.flag )
                return;
        }
        addLast(curveOp);
        return;
    }

    public void addQuadCurveOutline(boolean firstOrLast, float x1, float y1, float x2, float y2, float ctrl_x, float ctrl_y) {
        QuadCurveOutlineOp curveOp = new QuadCurveOutlineOp(this, x1, y1, x2, y2, ctrl_x, ctrl_y);
        if (firstOrLast) {
            addFirst(curveOp);
            if( !TooltipRules.flag )
                return;
        }
        addLast(curveOp);
        return;
    }

    public void addString(boolean firstOrLast, String text, float x, float y) {
        StringOp stringOp = new StringOp(this, text, x, y);
        if (firstOrLast) {
            addFirst(stringOp);
            if( !TooltipRules.flag )
                return;
        }
        addLast(stringOp);
    }

    /**
     * Like addString, but also hands StringOp the given clip shape.
     */
    public void addClippedString(boolean firstOrLast, String text,
                                 float x, float y, Shape clip) {
        StringOp stringOp = new StringOp(this, text, x, y, clip);
        if (firstOrLast) {
            addFirst(stringOp);
            if( !TooltipRules.flag )
                return;
        }
        addLast(stringOp);
        return;
    }

    public void addStringOutline(boolean firstOrLast, String text,
                                 float x, float y) {
        StringOutlineOp stringOp = new StringOutlineOp(this, text, x, y);
        if (firstOrLast) {
            addFirst(stringOp);
            if( !TooltipRules.flag )
                return;
        }
        addLast(stringOp);
    }

    public void addLine(boolean firstOrLast, float x1, float y1, float x2, float y2) {
        LineOp lineOp = new LineOp(this, x1, y1, x2, y2);
        if (firstOrLast) {
            addFirst(lineOp);
            if( !TooltipRules.flag )
                return;
        }
        addLast(lineOp);
        return;
    }

    /**
     * Executes all operations within the list
     */
    public synchronized void paintAll(Graphics2D g2d) {

        boolean flag = TooltipRules.flag;
        
        if (isEmpty()) {
            return;
        }
        Iterator iterator = iterator();
        Drawable tmp;
        // Loops a fixed count taken from size() at the start and draws in list order; every op
        // shares g2d, so any state one op sets on it carries over to the ops after it.
        for (int i = 0, size = size(); i < size; i++) {
            tmp = (Drawable) iterator.next();
            tmp.paint(g2d);

            if( flag )
                break;
        }
    }
}
