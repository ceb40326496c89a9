/*
 * Builds the filter criteria for one calendar day in the default time zone, from the day's first
 * second to its last, and hands that range to DateRangeFilterListFactory.
 */
package com.brabeza;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.LinkedList;

/**
 * Filter criteria for the tasks in progress on one day.
 */
public class SingleDay {

    public static LinkedList<FilterCriterion> forDate(Date date) {
        GregorianCalendar from = new GregorianCalendar();
        from.setTime(date);
        from.set(Calendar.HOUR_OF_DAY, 0);
        from.set(Calendar.MINUTE, 0);
        from.set(Calendar.SECOND, 0);
        from.set(Calendar.MILLISECOND, 0);
        // The end is a clone of midnight plus one day minus one second, so any time on a day gives
        // 00:00:00 to 23:59:59 of that day; adding a calendar day rather than 24 hours stays right
        // on days whose length changes with daylight saving.
        GregorianCalendar to = (GregorianCalendar) from.clone();
        to.add(Calendar.DAY_OF_YEAR, 1);
        to.add(Calendar.SECOND, -1);
        return DateRangeFilterListFactory.create(from.getTime(), to.getTime());
    }
}
