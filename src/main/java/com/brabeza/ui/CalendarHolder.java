/*
 * Keeps start and end calendars; each refresh method replaces one with a new current-time instance
 * in the shared time zone.
 */
package com.brabeza.ui;

import java.util.Calendar;
import java.util.TimeZone;

public class CalendarHolder {

    private static final String timeZoneId = "".intern();

    /**
     * Both stay null until the matching refresh method runs.
     */
    Calendar startCalendar;
    Calendar endCalendar;

    TimeZone timeZone = TimeZone.getTimeZone(timeZoneId);

    public void refreshStart() {
        startCalendar = Calendar.getInstance(timeZone);
    }

    public void refreshEnd() {
        endCalendar = Calendar.getInstance(timeZone);
    }
}
