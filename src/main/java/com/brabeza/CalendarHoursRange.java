/*
 * Holds the start and end times of up to three working periods of one weekday, taken either from
 * MPXJ calendar hours or from built-in default hours. Slots that are not filled stay null, so a
 * non-working day reads as all nulls from the getters.
 */
package com.brabeza;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

import net.sf.mpxj.DateRange;
import net.sf.mpxj.ProjectCalendarHours;

// The working hours of one weekday: up to three ranges of times of day.
public class CalendarHoursRange {
    private Date[] starts = new Date[3];
    private Date[] ends = new Date[3];

    /**
     * Copies at most three ranges, because the arrays have three slots: null hours leave every
     * slot null, a null range leaves its slot null, and ranges after the third are dropped.
     */
    public CalendarHoursRange(ProjectCalendarHours hours) {
        if (null != hours) {
            for (int i = 0; i < 3 && i < hours.getRangeCount(); i++) {
                DateRange range = hours.getRange(i);
                if (null != range) {
                    starts[i] = range.getStart();
                    ends[i] = range.getEnd();
                }
            }
        }
    }

    // the default hours: Monday to Friday (1-5, Sunday being 0) 08:00-12:00 and 13:00-17:00
    public CalendarHoursRange(int dayIndex) {
        // Day indexes 0 and 6, and any index outside 0-6, get no ranges and so read as
        // non-working.
        if (dayIndex >= 1 && dayIndex <= 5) {
            starts[0] = timeOfDay(8);
            ends[0] = timeOfDay(12);
            starts[1] = timeOfDay(13);
            ends[1] = timeOfDay(17);
        }
    }

    /**
     * Only the time of day is used; the date part is the fixed day the calendar is built on, in
     * the default time zone, so hour 13 gives 13:00.
     */
    private static Date timeOfDay(int hour) {
        GregorianCalendar cal = new GregorianCalendar(1970, Calendar.JANUARY, 1, hour, 0, 0);
        return cal.getTime();
    }

    public Date getRange1Start() {
        return starts[0];
    }

    public Date getRange1End() {
        return ends[0];
    }

    public Date getRange2Start() {
        return starts[1];
    }

    public Date getRange2End() {
        return ends[1];
    }

    public Date getRange3Start() {
        return starts[2];
    }

    public Date getRange3End() {
        return ends[2];
    }
}
