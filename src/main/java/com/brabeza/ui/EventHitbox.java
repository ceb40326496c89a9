package com.brabeza.ui;

import java.awt.Rectangle;
import java.util.Vector;

/**
 * The marker of a group of timeline events drawn close together, with the events it stands for.
 * Two hit boxes are equal when they start with the same event.
 */
public class EventHitbox
{
	private final Vector<TimelineEvent> readings = new Vector<TimelineEvent>();
	private Rectangle bounds = null;

	public EventHitbox(TimelineEvent first)
	{
		readings.add(first);
	}

	public Rectangle getBounds()
	{
		return bounds;
	}

	public void setBounds(Rectangle bounds)
	{
		this.bounds = bounds;
	}

	public void addReading(TimelineEvent reading)
	{
		// Skips duplicates so each event is listed once.
		if (!readings.contains(reading))
		{
			readings.add(reading);
		}
	}

	public Vector<TimelineEvent> getReadings()
	{
		return readings;
	}

	@Override
	public boolean equals(Object o)
	{
		// Only the first event counts, matching hashCode; the constructor ensures the list starts
		// non-empty.
		return (o instanceof EventHitbox) && readings.firstElement().equals(((EventHitbox) o).readings.firstElement());
	}

	@Override
	public int hashCode()
	{
		return readings.firstElement().hashCode();
	}
}
