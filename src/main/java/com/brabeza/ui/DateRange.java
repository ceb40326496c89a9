/*
 * Keeps the opened project's date range in static fields that reload fills and the static getters
 * return; until a load, both hold the class's initialisation time.
 */
package com.brabeza.ui;

import java.util.Date;

import com.brabeza.ProjectContext;

/**
 * Date range of the opened project, kept for the time-scale headers.
 */
public class DateRange implements StateListener {
    private static Date start = new Date();
    private static Date end = new Date();

    public DateRange() {
    }

    public void reload(ProjectContext plan) throws Exception {
        Date first = plan.getEarliestStart();
        Date last = plan.getLatestFinish();
        start = (null != first) ? first : new Date();
        // With no finish the range collapses to the start.
        end = (null != last) ? last : start;
    }

    public static Date getStart() {
        return start;
    }

    public static Date getEnd() {
        return end;
    }
}
