/*
 * Immutable holder of a tick's date, the format for its label, and its horizontal offset.
 */
package com.brabeza.ui;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * A labelled tick of the timeline axis.
 */
public class TickMark
{
	private final Date date;
	/**
	 * Stored as given. SimpleDateFormat is not thread-safe, so ticks sharing one format should be
	 * formatted on a single thread.
	 */
	private final SimpleDateFormat format;
	private final float offset;

	public TickMark(Date date, SimpleDateFormat format, float offset)
	{
		this.date = date;
		this.format = format;
		this.offset = offset;
	}

	public Date getDate()
	{
		return date;
	}

	public SimpleDateFormat getFormat()
	{
		return format;
	}

	public float getOffset()
	{
		return offset;
	}
}
