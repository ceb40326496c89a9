package com.brabeza.ui;

import java.util.Calendar;
import java.util.GregorianCalendar;

/**
 * Date arithmetic for the date filters.
 */
public class CalendarUtil {

    /**
     * Clears the time of day; with toMonthStart also moves to the first day of the month.
     */
    public static void truncate(GregorianCalendar calendar, boolean toMonthStart){
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        if(toMonthStart){
            // Runs after the time is cleared, so the result is midnight on the first of the month.
            calendar.set(Calendar.DAY_OF_MONTH, 1);
        }
    }

    /**
     * The time-scale headers' name for truncate.
     */
    public static void normalize(GregorianCalendar calendar, boolean toMonthStart){
        truncate(calendar, toMonthStart);
    }

    /**
     * @param month zero-based month
     * @return the quarter, 1 to 4
     */
    public static int quarterOf(int month){
        // Example: month 0 (January) gives 1, month 5 gives 2 and month 11 gives 4.
        return month / 3 + 1;
    }
}
