package com.brabeza.ui;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import com.brabeza.TaskRow;

/**
 * Chart model of a schedule view: the time scale of its Gantt header and chart,
 * and the rows the view shows.
 */
public class ChartModel {
    // pixels per day of the view types 0 (weeks/days) .. 4 (years/quarters)
    private static final float[] dayWidths = {40F / 3, 40F / 7, 40F / 14, 40F / 30, 40F / 91};
    private static final int maxWidth = 6000;

    private ScheduleView view = null;
    private TimeScale timeScale = null;
    private Date endDate = null;
    private int viewType = 0;

    public ChartModel(ScheduleView view) {
        this.view = view;
    }

    /**
     * Drop the time scale until the next project range is set
     */
    public void reset() {
        timeScale = null;
        endDate = null;
        viewType = 0;
    }

    /**
     * Fit the time scale to the project's date range
     *
     * @param start earliest start
     * @param end   latest finish
     */
    public void setRange(Date start, Date end) {
        // If either date is missing, the scale is cleared instead of keeping the old one.
        if (null == start || null == end) {
            reset();
            return;
        }
        GregorianCalendar cal = new GregorianCalendar();
        cal.setTime(start);
        cal.set(Calendar.HOUR_OF_DAY, 0);
        cal.set(Calendar.MINUTE, 0);
        cal.set(Calendar.SECOND, 0);
        cal.set(Calendar.MILLISECOND, 0);
        // Steps back to the start of the week. DAY_OF_WEEK is 1 for Sunday, so a Wednesday (4)
        // moves back 3 days to Sunday.
        cal.add(Calendar.DAY_OF_MONTH, -1 * (cal.get(Calendar.DAY_OF_WEEK) - 1));
        Date first = cal.getTime();
        cal.setTime(end);
        // Moves the end to the Saturday of the following week: a Wednesday (4) moves forward 10
        // days. The end keeps its time of day.
        cal.add(Calendar.DAY_OF_MONTH, 14 - cal.get(Calendar.DAY_OF_WEEK));
        endDate = cal.getTime();
        // Fractional days, since the end is not truncated to midnight.
        float days = (endDate.getTime() - first.getTime()) / 86400000F;
        viewType = 0;
        // Picks the first view type whose total width fits 6000 pixels, or the last type if none
        // fits. Example: 500 days is about 6667 pixels at type 0 and 2857 at type 1, so type 1 is
        // used.
        while (viewType < dayWidths.length - 1 && days * dayWidths[viewType] > maxWidth) {
            viewType++;
        }
        // The scale is created once and then updated in place.
        if (null == timeScale) {
            timeScale = new TimeScale(first, dayWidths[viewType]);
        } else {
            timeScale.update(first, dayWidths[viewType]);
        }
    }

    public TimeScale getTimeScale() {
        return timeScale;
    }

    public Date getEndDate() {
        return endDate;
    }

    public int getViewType() {
        return viewType;
    }

    /**
     * @param cal day of the scale
     * @return width of that day in pixels
     */
    public float unitWidth(GregorianCalendar cal) {
        // Within a view type every day has the same width, so the calendar argument does not
        // matter.
        return dayWidths[viewType];
    }

    /**
     * @param item task
     * @return true when the view shows the task's row
     */
    public boolean matches(TaskRow item) {
        // Any index from 0 up counts as shown.
        return view.indexOf(item.getUniqueId()) > -1;
    }

    /**
     * Select the row of a task in the view
     *
     * @param key    unique id of the task
     * @param scroll scroll the row into sight
     */
    public void select(Integer key, boolean scroll) {
        view.select(key, scroll);
    }
}
