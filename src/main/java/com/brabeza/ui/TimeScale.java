/*
 * Maps dates to x positions linearly from a start date, with x = milliseconds since start ×
 * pixelsPerDay / 86,400,000. dateAt reverses the mapping, and update resets both values in place.
 */
package com.brabeza.ui;

import java.util.Date;

/**
 * Linear mapping between dates and horizontal pixel positions of a time-scale header.
 */
public class TimeScale {
    private long origin;
    private float pixelsPerDay;

    public TimeScale(Date start, float pixelsPerDay) {
        update(start, pixelsPerDay);
    }

    public void update(Date start, float pixelsPerDay) {
        this.origin = start.getTime();
        this.pixelsPerDay = pixelsPerDay;
    }

    public float positionOf(Date date) {
        // With 20 pixels per day, a date 36 hours after the origin gives 1.5 × 20 = 30. Dates
        // before the origin give negative x.
        return (date.getTime() - origin) * pixelsPerDay / 86400000F;
    }

    public float xOf(Date date) {
        return positionOf(date);
    }

    public Date dateAt(float x) {
        // The result is truncated to whole milliseconds. With 20 pixels per day, x = 30 gives the
        // origin plus 1.5 days.
        return new Date(origin + (long) (x * 86400000D / pixelsPerDay));
    }

    public float getPixelsPerDay() {
        return pixelsPerDay;
    }
}
