/*
 * Adds a filled band with a black outline to an OpList. The band is drawn from the stored origin,
 * spacing thick and width long, and it runs along x in landscape and along y otherwise.
 */
package com.brabeza.ui;

import java.awt.Color;
import java.awt.Point;

/**
 * Draws the band of the timeline axis.
 */
public class LayoutHelper
{
	private static final Color bandColor = new Color(230, 230, 230);

	private float spacing;
	private float width;
	private Point origin = new Point();

	public void setSpacing(float spacing)
	{
		this.spacing = spacing;
	}

	public void setWidth(float width)
	{
		this.width = width;
	}

	public void setOrigin(Point origin)
	{
		// The origin is copied, so later changes to the caller's Point do not move the band.
		this.origin = new Point(origin);
	}

	/**
	 * Adds the band (spacing thick, width long, from the origin) to the canvas.
	 */
	public void layout(OpList canvas, Orientation orientation)
	{
		float x = origin.x;
		float y = origin.y;
		// In landscape, width 500 and spacing 20 give a 500 by 20 band; any other orientation
		// gives 20 by 500.
		float w = (orientation == Orientation.LANDSCAPE) ? width : spacing;
		float h = (orientation == Orientation.LANDSCAPE) ? spacing : width;
		// The steps replay in order, so each colour must come before the shapes it applies to: the
		// fill first, then the four black edges.
		canvas.addColor(false, bandColor);
		canvas.addRect(false, x, y, w, h);
		canvas.addColor(false, Color.black);
		canvas.addLine(false, x, y, x + w, y);
		canvas.addLine(false, x + w, y, x + w, y + h);
		canvas.addLine(false, x + w, y + h, x, y + h);
		canvas.addLine(false, x, y + h, x, y);
	}
}
