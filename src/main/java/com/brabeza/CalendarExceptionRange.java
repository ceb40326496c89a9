/*
 * Wraps an MPXJ calendar exception. Its first and last dates are copied into fields when it is
 * built, while the working flag, the day test and the time ranges are read from the exception on
 * each call. Up to three time ranges are exposed through paired start/end getters that share
 * rangeStart and rangeEnd.
 */
package com.brabeza;

import java.util.Date;

import net.sf.mpxj.DateRange;
import net.sf.mpxj.ProjectCalendarException;

// A calendar exception: its days, whether they are worked, and the working times of those days.
public class CalendarExceptionRange {
    Date fromDate;
    Date toDate;
    private ProjectCalendarException exception;

    public CalendarExceptionRange(ProjectCalendarException exception) {
        this.exception = exception;
        this.fromDate = exception.getFromDate();
        this.toDate = exception.getToDate();
    }

    /**
     * Null when the exception has fewer than index + 1 ranges or the range itself is null; e.g.
     * with one range, index 1 gives null, so getRange2Start and getRange2End return null.
     */
    private Date rangeStart(int index) {
        if (index < exception.getRangeCount()) {
            DateRange range = exception.getRange(index);
            return null != range ? range.getStart() : null;
        }
        return null;
    }

    private Date rangeEnd(int index) {
        if (index < exception.getRangeCount()) {
            DateRange range = exception.getRange(index);
            return null != range ? range.getEnd() : null;
        }
        return null;
    }

    public Date getRange1Start() {
        return rangeStart(0);
    }

    public Date getRange1End() {
        return rangeEnd(0);
    }

    public Date getRange2Start() {
        return rangeStart(1);
    }

    public Date getRange2End() {
        return rangeEnd(1);
    }

    public Date getRange3Start() {
        return rangeStart(2);
    }

    public Date getRange3End() {
        return rangeEnd(2);
    }

    public boolean isInRange(Date date) {
        return exception.contains(date);
    }

    public boolean isWorking() {
        return exception.getWorking();
    }
}
