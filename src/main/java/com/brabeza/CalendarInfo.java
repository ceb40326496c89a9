/*
 * Models a project work calendar and turns millisecond intervals into working minutes. Each
 * weekday has a day type, up to three hour ranges, and a list of dated exceptions, and may refer
 * to a parent calendar. Both constructors fill the seven weekday slots, build the exception list
 * and then call computeWeekTotals, which caches minutes per weekday and per week.
 * calculateWorkDuration combines those caches with workMinutes for the partial first and last
 * days, and calculateWorkMinutes corrects that total for overlapping exceptions. Weekdays are
 * 1-based Calendar.DAY_OF_WEEK values (Sunday = 1), stored at index minus one, and exception
 * lookups check the parent's list before this calendar's own.
 */
package com.brabeza;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.ListIterator;

import net.sf.mpxj.Day;
import net.sf.mpxj.DayType;
import net.sf.mpxj.ProjectCalendar;
import net.sf.mpxj.ProjectCalendarException;

public class CalendarInfo
{
    /**
     * Two message strings decoded once in the static block: index 0 is the name given to a
     * calendar built without an MPXJ source, index 1 is the message of the NullPointerException
     * thrown for a null calendar.
     */
    private static final String[] STRINGS;

    static {
        // the message strings are stored XOR-masked with a five character key
        final char[] firstChars = "".toCharArray();
        // Each character is XORed with the key character at position i mod 5; XOR with the same
        // key reverses the masking, so the stored text is restored.
        for (int i = 0; i < firstChars.length; ++i) {
            firstChars[i] ^= "_jodG".charAt(i % 5);
        }
        // intern returns the pooled canonical instance, so equal strings elsewhere share this
        // object.
        final String first = new String(firstChars).intern();
        final char[] secondChars = "".toCharArray();
        for (int j = 0; j < secondChars.length; ++j) {
            secondChars[j] ^= "_jodG".charAt(j % 5);
        }
        STRINGS = new String[] { first, new String(secondChars).intern() };
    }
    
    private ProjectContext project;
    private ProjectCalendar calendar;
    private String name;
    /**
     * Per weekday, 0 means non-working, 1 means working as read from an MPXJ calendar, and 2 means
     * working in the default week; the code treats 1 and 2 alike.
     */
    private int[] dayTypes;
    /**
     * A slot is null when the day has no first range start; workMinutes then uses the parent's
     * range for that weekday, or yields 0.
     */
    private CalendarHoursRange[] dayRanges;
    private LinkedList<CalendarExceptionRange> exceptions;
    private CalendarInfo parent;
    /**
     * Working minutes for each weekday (Sunday at index 0) as computed by computeWeekTotals;
     * non-working days hold 0.
     */
    private double[] dailyMinutes;
    /**
     * Sum of dailyMinutes, used by calculateWorkDuration to add whole weeks in one step.
     */
    private double weekMinutes;
    /**
     * Minutes of the first working day, counting from the Sunday that computeWeekTotals starts on.
     */
    private double firstDayMinutes;
    private int workingDayCount;
    
    /**
     * Builds the default week: Monday to Friday working, Sunday and Saturday off, with no parent
     * and an empty exception list.
     */
    public CalendarInfo(final ProjectContext project) {
        this.parent = null;
        this.exceptions = null;
        this.dayTypes = new int[7];
        this.dailyMinutes = new double[7];
        this.firstDayMinutes = 0.0;
        this.dayRanges = new CalendarHoursRange[7];
        this.name = null;
        this.calendar = null;
        this.workingDayCount = 0;
        this.name = CalendarInfo.STRINGS[0];
        this.project = project;
        for (int i = 0; i < 7; ++i) {
            if (com.brabeza.ProjectContext.flag) {
                break;
            }
            // i runs from 0 (Sunday) to 6 (Saturday), so only i = 1..5 get type 2; for example i =
            // 3 (Wednesday) gives 2 and i = 6 (Saturday) gives 0.
            this.dayTypes[i] = ((i > 0 && i < 6) ? 2 : 0);
            this.dayRanges[i] = new CalendarHoursRange(i);
            if (null == this.dayRanges[i].getRange1Start()) {
                this.dayRanges[i] = null;
            }
            // isDayWorking takes a 1-based weekday, hence i + 1; it must run after dayTypes[i] is
            // set for this slot.
            if (this.isDayWorking(i + 1)) {
                ++this.workingDayCount;
            }
        }
        if (!com.brabeza.ProjectContext.flag) {
            this.exceptions = new LinkedList<CalendarExceptionRange>();
        }
        // Must come after the weekday loop, because the totals are derived from dayTypes and
        // dayRanges through isDayWorking and workMinutes.
        this.computeWeekTotals();
    }
    
    /**
     * Copies an MPXJ ProjectCalendar: weekday types, weekday hours, exceptions and a link to the
     * parent calendar.
     */
    public CalendarInfo(final ProjectCalendar calendar, final ProjectContext project) throws NullPointerException {
        this.parent = null;
        this.exceptions = null;
        this.dayTypes = new int[7];
        this.dailyMinutes = new double[7];
        this.firstDayMinutes = 0.0;
        this.dayRanges = new CalendarHoursRange[7];
        this.name = null;
        this.calendar = null;
        this.calendar = calendar;
        this.workingDayCount = 0;
        // The null check comes before any read of calendar, so a null argument fails with the
        // decoded message instead of a bare dereference error.
        if (null == calendar) {
            throw new NullPointerException(CalendarInfo.STRINGS[1]);
        }
        this.name = calendar.getName();
        this.project = project;
        final ProjectCalendar parent = calendar.getParent();
        if (null != parent) {
            // The parent is kept as a CalendarInfo from the project, not as the MPXJ object, so
            // hour and exception lookups can fall back to it directly.
            this.parent = project.getCalendar(parent.getName());
            if (com.brabeza.ProjectContext.flag) {
                this.parent = null;
            }
        }
        else {
            this.parent = null;
        }
        for (int i = 0; i < 7; ++i) {
            // MPXJ Day numbers run Sunday = 1 to Saturday = 7, the same as Calendar.DAY_OF_WEEK,
            // so i + 1 selects matching days in both systems.
            final Day instance = Day.getInstance(i + 1);
            final DayType workingDay = calendar.getWorkingDay(instance);
            if (com.brabeza.ProjectContext.flag) {
                break;
            }
            // Any MPXJ type other than NON_WORKING, including DEFAULT, is stored as 1 and so
            // counts as working here.
            this.dayTypes[i] = ((workingDay != DayType.NON_WORKING) ? 1 : 0);
            this.dayRanges[i] = new CalendarHoursRange(calendar.getCalendarHours(instance));
            if (null == this.dayRanges[i].getRange1Start()) {
                this.dayRanges[i] = null;
            }
            if (this.isDayWorking(i + 1)) {
                ++this.workingDayCount;
            }
        }
        if (!com.brabeza.ProjectContext.flag) {
            this.exceptions = new LinkedList<CalendarExceptionRange>();
        }
        // Exceptions are appended in the MPXJ list's order; findExceptionAt returns the first
        // match, so this order decides which of two overlapping exceptions wins.
        final ListIterator<ProjectCalendarException> listIterator = calendar.getCalendarExceptions().listIterator();
        while (listIterator.hasNext()) {
            this.exceptions.add(new CalendarExceptionRange(listIterator.next()));
            if (com.brabeza.ProjectContext.flag) {
                return;
            }
        }
        if (com.brabeza.ProjectContext.flag) {
            throw new NullPointerException(CalendarInfo.STRINGS[1]);
        }
        // Runs only after dayTypes, dayRanges and the exceptions are all filled.
        this.computeWeekTotals();
    }
    
    /**
     * Measures one real week, starting at the first Sunday on or after today, by asking
     * workMinutes for each full day's working minutes without exceptions.
     */
    private void computeWeekTotals() {
        final GregorianCalendar dayStart = startOfDay((GregorianCalendar)Calendar.getInstance());
        GregorianCalendar dayEnd;
        // advance to the next Sunday
        while (true) {
            // Moves dayStart forward one day at a time until it is a Sunday; if today is already a
            // Sunday it stays on today.
            if (dayStart.get(Calendar.DAY_OF_WEEK) != Calendar.SUNDAY) {
                dayEnd = dayStart;
                if (com.brabeza.ProjectContext.flag) {
                    break;
                }
                dayStart.add(Calendar.DATE, 1);
                continue;
            }
            dayEnd = (GregorianCalendar)Calendar.getInstance();
            break;
        }
        // dayEnd spans exactly one day: from dayStart at 00:00:00.000 to 23:59:59.999 on the same
        // date.
        dayEnd.setTimeInMillis(dayStart.getTimeInMillis());
        dayEnd.add(Calendar.DATE, 1);
        dayEnd.add(Calendar.MILLISECOND, -1);
        this.weekMinutes = 0.0;
        this.firstDayMinutes = 0.0;
        // Because dayStart is a Sunday, i = 0 is Sunday and i = 6 is Saturday, matching the
        // dailyMinutes layout.
        for (int i = 0; i < 7; ++i) {
            if (!this.isDayWorking(i + 1)) {
                this.dailyMinutes[i] = 0.0;
                dayStart.add(Calendar.DATE, 1);
                dayEnd.add(Calendar.DATE, 1);
                if (!com.brabeza.ProjectContext.flag) {
                    continue;
                }
            }
            // Set on the first working day; if that day yields 0 minutes, the next working day
            // overwrites it.
            if (this.firstDayMinutes <= 0.0) {
                this.firstDayMinutes = this.workMinutes(dayStart, dayEnd, false, false);
            }
            // keepTime and useExceptions are false, so only the weekday hours count. For example,
            // 08:00–12:00 plus 13:00–17:00 gives 480 minutes, and five such days give weekMinutes
            // 2400.
            this.dailyMinutes[i] = this.workMinutes(dayStart, dayEnd, false, false);
            dayStart.add(Calendar.DATE, 1);
            dayEnd.add(Calendar.DATE, 1);
            this.weekMinutes += this.dailyMinutes[i];
            if (com.brabeza.ProjectContext.flag) {
                break;
            }
        }
    }
    
    /**
     * dayOfWeek is 1-based (Sunday = 1); the result is null when the day has no hours of its own.
     */
    public CalendarHoursRange getDayRange(final int dayOfWeek) {
        return this.dayRanges[dayOfWeek - 1];
    }
    
    private long overlapMillis(final GregorianCalendar rangeStart, final GregorianCalendar rangeEnd, final GregorianCalendar windowStart, final GregorianCalendar windowEnd) {
        // The overlap length is the earlier end minus the later start, clamped at 0. For a range
        // 08:00–12:00 and a window 10:00–18:00 this is 12:00 − 10:00 = 7,200,000 ms, and disjoint
        // spans give 0.
        return Math.max((windowEnd.before(rangeEnd) ? windowEnd.getTimeInMillis() : rangeEnd.getTimeInMillis()) - (windowStart.after(rangeStart) ? windowStart.getTimeInMillis() : rangeStart.getTimeInMillis()), 0L);
    }
    
    /**
     * Adds the overlap of up to three ranges with one window, skipping any range whose start or
     * end is null.
     */
    private double overlapMinutes(final GregorianCalendar start1, final GregorianCalendar end1, final GregorianCalendar start2, final GregorianCalendar end2, final GregorianCalendar start3, final GregorianCalendar end3, final GregorianCalendar windowStart, final GregorianCalendar windowEnd) {
        long n = 0L;
        if (null != start1 && null != end1) {
            n += this.overlapMillis(start1, end1, windowStart, windowEnd);
        }
        if (null != start2 && null != end2) {
            n += this.overlapMillis(start2, end2, windowStart, windowEnd);
        }
        if (null != start3 && null != end3) {
            n += this.overlapMillis(start3, end3, windowStart, windowEnd);
        }
        // Milliseconds are summed before the integer division, so 90 s + 90 s gives 180,000 ms and
        // 3 minutes; the result is a whole number even though it is returned as double.
        return n / 1000L / 60L;
    }
    
    /**
     * Counts working minutes between from and to using only the hour ranges of the day that
     * contains from. With keepTime false, the count starts at that day's midnight. With
     * useExceptions true, exception hours take precedence over the weekday hours.
     */
    private double workMinutes(final GregorianCalendar from, final GregorianCalendar to, final boolean keepTime, final boolean useExceptions) {
        // Works on copies, so the callers' calendars are not moved by the offset shifts below.
        final GregorianCalendar start = (GregorianCalendar)GregorianCalendar.getInstance();
        final GregorianCalendar end = (GregorianCalendar)GregorianCalendar.getInstance();
        start.setTimeInMillis(from.getTimeInMillis());
        end.setTimeInMillis(to.getTimeInMillis());
        final GregorianCalendar dayStart = startOfDay(start);
        if (!keepTime) {
            start.setTimeInMillis(dayStart.getTimeInMillis());
        }
        int dayOfWeek = start.get(Calendar.DAY_OF_WEEK);
        int dayType = this.getDayType(dayOfWeek);
        if (useExceptions) {
            // With exceptions, a covering exception can turn a non-working weekday into a working
            // one, or the reverse.
            dayType = (this.isWorkingDay(start, true) ? 1 : 0);
        }
        // Types 1 and 2 are working and read hours; type 0, or a day an exception marks
        // non-working, yields 0.
        switch (dayType) {
            case 1:
            case 2: {
                if (useExceptions) {
                    exceptionHours: {
                        int size = 0;
                        if (this.parent != null) {
                            // Parent exceptions are scanned first; without a parent, size stays 0
                            // and the parent loop is skipped.
                            size = this.parent.exceptions.size();
                        }
                        if (size > 0) {
                            for (final CalendarExceptionRange exception : this.parent.exceptions) {
                                if (com.brabeza.ProjectContext.flag) {
                                    break exceptionHours;
                                }
                                // Only exceptions whose date range contains the start instant
                                // apply.
                                if (null == exception || !exception.isInRange(start.getTime())) {
                                    continue;
                                }
                                GregorianCalendar range1Start = null;
                                GregorianCalendar range1End = null;
                                GregorianCalendar range2Start = null;
                                GregorianCalendar range2End = null;
                                GregorianCalendar range3Start = null;
                                GregorianCalendar range3End = null;
                                if (null != exception.getRange1Start() && null != exception.getRange1End()) {
                                    range1Start = (GregorianCalendar)dayStart.clone();
                                    range1End = (GregorianCalendar)dayStart.clone();
                                    range1Start.add(Calendar.MILLISECOND, this.millisOfDay(exception.getRange1Start()));
                                    range1End.add(Calendar.MILLISECOND, this.millisOfDay(exception.getRange1End()));
                                }
                                if (null != exception.getRange2Start() && null != exception.getRange2End()) {
                                    range2Start = (GregorianCalendar)dayStart.clone();
                                    range2End = (GregorianCalendar)dayStart.clone();
                                    range2Start.add(Calendar.MILLISECOND, this.millisOfDay(exception.getRange2Start()));
                                    range2End.add(Calendar.MILLISECOND, this.millisOfDay(exception.getRange2End()));
                                }
                                if (null != exception.getRange3Start() && null != exception.getRange3End()) {
                                    range3Start = (GregorianCalendar)dayStart.clone();
                                    range3End = (GregorianCalendar)dayStart.clone();
                                    range3Start.add(Calendar.MILLISECOND, this.millisOfDay(exception.getRange3Start()));
                                    range3End.add(Calendar.MILLISECOND, this.millisOfDay(exception.getRange3End()));
                                }
                                // An exception with no complete range does not end the search; the
                                // loop moves on to the next exception.
                                if (range1Start != null || range2Start != null || range3Start != null) {
                                    return this.overlapMinutes(range1Start, range1End, range2Start, range2End, range3Start, range3End, start, end);
                                }
                                if (com.brabeza.ProjectContext.flag) {
                                    break;
                                }
                            }
                        }
                        // Reached when no parent exception supplied hours.
                        if (this.getExceptions().size() > 0) {
                            for (final CalendarExceptionRange exception : this.getExceptions()) {
                                if (com.brabeza.ProjectContext.flag) {
                                    break exceptionHours;
                                }
                                if (null == exception || !exception.isInRange(start.getTime())) {
                                    continue;
                                }
                                GregorianCalendar range1Start = null;
                                GregorianCalendar range1End = null;
                                GregorianCalendar range2Start = null;
                                GregorianCalendar range2End = null;
                                GregorianCalendar range3Start = null;
                                GregorianCalendar range3End = null;
                                if (null != exception.getRange1Start() && null != exception.getRange1End()) {
                                    // Adding the same zone offset to start, end and dayStart, and
                                    // building the ranges from the shifted dayStart, leaves every
                                    // overlap length unchanged.
                                    final int offset = start.get(Calendar.ZONE_OFFSET);
                                    start.add(Calendar.MILLISECOND, offset);
                                    end.add(Calendar.MILLISECOND, offset);
                                    dayStart.add(Calendar.MILLISECOND, offset);
                                    range1Start = (GregorianCalendar)dayStart.clone();
                                    range1End = (GregorianCalendar)dayStart.clone();
                                    range1Start.add(Calendar.MILLISECOND, this.millisOfDay(exception.getRange1Start()));
                                    range1End.add(Calendar.MILLISECOND, this.millisOfDay(exception.getRange1End()));
                                }
                                if (null != exception.getRange2Start() && null != exception.getRange2End()) {
                                    range2Start = (GregorianCalendar)dayStart.clone();
                                    range2End = (GregorianCalendar)dayStart.clone();
                                    range2Start.add(Calendar.MILLISECOND, this.millisOfDay(exception.getRange2Start()));
                                    range2End.add(Calendar.MILLISECOND, this.millisOfDay(exception.getRange2End()));
                                }
                                if (null != exception.getRange3Start() && null != exception.getRange3End()) {
                                    range3Start = (GregorianCalendar)dayStart.clone();
                                    range3End = (GregorianCalendar)dayStart.clone();
                                    range3Start.add(Calendar.MILLISECOND, this.millisOfDay(exception.getRange3Start()));
                                    range3End.add(Calendar.MILLISECOND, this.millisOfDay(exception.getRange3End()));
                                }
                                if (range1Start != null || range2Start != null || range3Start != null) {
                                    return this.overlapMinutes(range1Start, range1End, range2Start, range2End, range3Start, range3End, start, end);
                                }
                                if (com.brabeza.ProjectContext.flag) {
                                    break;
                                }
                            }
                        }
                        // no usable exception ranges: fall back to the Monday hours
                        dayOfWeek = 2;
                    }
                }
                // The parent is consulted one level only; if neither calendar has hours for the
                // weekday, the result is 0.
                CalendarHoursRange dayRange = this.getDayRange(dayOfWeek);
                if (null == dayRange) {
                    final CalendarInfo parent = this.getParent();
                    if (null == parent) {
                        return 0.0;
                    }
                    dayRange = parent.getDayRange(dayOfWeek);
                    if (dayRange == null) {
                        return 0.0;
                    }
                }
                // start, end and dayStart all move by the same offset, and the ranges are built
                // from the shifted dayStart, so overlap lengths are unaffected.
                final int offset = start.get(Calendar.ZONE_OFFSET);
                start.add(Calendar.MILLISECOND, offset);
                end.add(Calendar.MILLISECOND, offset);
                dayStart.add(Calendar.MILLISECOND, offset);
                // A range without both ends stays at dayStart..dayStart, with zero length, and
                // adds nothing. For hours of 08:00–17:00, a start of 10:30 with keepTime and an
                // end at the next midnight, the result is 390 minutes.
                final GregorianCalendar range1Start = (GregorianCalendar)dayStart.clone();
                final GregorianCalendar range1End = (GregorianCalendar)dayStart.clone();
                final GregorianCalendar range2Start = (GregorianCalendar)dayStart.clone();
                final GregorianCalendar range2End = (GregorianCalendar)dayStart.clone();
                final GregorianCalendar range3Start = (GregorianCalendar)dayStart.clone();
                final GregorianCalendar range3End = (GregorianCalendar)dayStart.clone();
                if (null != dayRange.getRange1Start() && null != dayRange.getRange1End()) {
                    range1Start.add(Calendar.MILLISECOND, this.millisOfDay(dayRange.getRange1Start()));
                    range1End.add(Calendar.MILLISECOND, this.millisOfDay(dayRange.getRange1End()));
                }
                if (null != dayRange.getRange2Start() && null != dayRange.getRange2End()) {
                    range2Start.add(Calendar.MILLISECOND, this.millisOfDay(dayRange.getRange2Start()));
                    range2End.add(Calendar.MILLISECOND, this.millisOfDay(dayRange.getRange2End()));
                }
                if (null != dayRange.getRange3Start() && null != dayRange.getRange3End()) {
                    range3Start.add(Calendar.MILLISECOND, this.millisOfDay(dayRange.getRange3Start()));
                    range3End.add(Calendar.MILLISECOND, this.millisOfDay(dayRange.getRange3End()));
                }
                return this.overlapMinutes(range1Start, range1End, range2Start, range2End, range3Start, range3End, start, end);
            }
            default: {
                return 0.0;
            }
        }
    }
    
    /**
     * First computes the duration from the weekday pattern alone. Then, for each exception
     * overlapping the interval, it removes the normal minutes of the working weekdays the
     * exception covers and, if the exception is working, adds the exception's own hours.
     */
    public double calculateWorkMinutes(final long from, final long to) {
        double workDuration = this.calculateWorkDuration(from, to);
        final CalendarExceptionRange[] ranges = this.exceptionsBetween(new Date(from), new Date(to));
        // exceptionsBetween returns null when no exception overlaps, so the plain duration is the
        // answer.
        if (ranges == null) {
            return workDuration;
        }
        int i = 0;
        final int length = ranges.length;
        while (i < length) {
            final CalendarExceptionRange exception = ranges[i];
            final GregorianCalendar exceptionStart = (GregorianCalendar)Calendar.getInstance();
            exceptionStart.setTime(exception.fromDate);
            final GregorianCalendar exceptionEnd = (GregorianCalendar)Calendar.getInstance();
            exceptionEnd.setTime(exception.toDate);
            // Visits each day from the exception's start while it is strictly before the
            // exception's end, so the end day itself is not visited, and an exception with equal
            // start and end visits no day.
            for (GregorianCalendar day = (GregorianCalendar)exceptionStart.clone(), last = (GregorianCalendar)exceptionEnd.clone(); last.after(day); day.add(Calendar.DATE, 1)) {
                if (this.isWorkingDay(day, false)) {
                    // The weekday's cached minutes are removed whether or not that day lies inside
                    // from..to, and the total is clamped at 0.
                    workDuration -= this.dailyMinutes[day.get(Calendar.DAY_OF_WEEK) - 1];
                    if (workDuration < 0.0) {
                        workDuration = 0.0;
                    }
                }
                if (com.brabeza.ProjectContext.flag) {
                    break;
                }
            }
            if (exception.isWorking()) {
                // workMinutes builds ranges only on the day the exception starts, so only that
                // day's exception hours inside the exception window are added.
                workDuration += this.workMinutes(exceptionStart, exceptionEnd, true, true);
            }
            ++i;
            if (com.brabeza.ProjectContext.flag) {
                break;
            }
        }
        return workDuration;
    }
    
    /**
     * Splits the interval into a partial first day, a partial last day, whole weeks and leftover
     * days. Only the two partial days call workMinutes; the rest comes from weekMinutes and
     * dailyMinutes.
     */
    public double calculateWorkDuration(final long from, final long to) {
        final GregorianCalendar start = (GregorianCalendar)Calendar.getInstance();
        start.setTimeInMillis(from);
        final GregorianCalendar end = (GregorianCalendar)Calendar.getInstance();
        end.setTimeInMillis(to);
        if (!this.isWorkingDay(start, false) && !com.brabeza.ProjectContext.flag) {
            // skip ahead to the first working day
            while (!start.getTime().after(end.getTime()) || com.brabeza.ProjectContext.flag) {
                if (this.isWorkingDay(start, false) || com.brabeza.ProjectContext.flag) {
                    break;
                }
                start.add(Calendar.DATE, 1);
                if (com.brabeza.ProjectContext.flag) {
                    break;
                }
            }
            start.setTimeInMillis(startOfDay(start).getTimeInMillis());
        }
        if (start.after(end)) {
            return 0.0;
        }
        // boundary is the next midnight after start, or end if that comes first, so the first
        // piece never crosses into the next day.
        final GregorianCalendar boundary = (GregorianCalendar)GregorianCalendar.getInstance();
        boundary.setTimeInMillis(startOfDay(start).getTimeInMillis());
        boundary.add(Calendar.DATE, 1);
        if (boundary.after(end)) {
            boundary.setTimeInMillis(end.getTimeInMillis());
        }
        double total = 0.0 + this.workMinutes(start, boundary, true, false);
        // start becomes the midnight that begins the first full day after the first partial day.
        start.setTimeInMillis(startOfDay(start).getTimeInMillis());
        start.add(Calendar.DATE, 1);
        if (start.after(end)) {
            return total;
        }
        // The last partial day runs from midnight of end's day to end.
        boundary.setTimeInMillis(startOfDay(end).getTimeInMillis());
        total += this.workMinutes(boundary, end, true, false);
        // When end falls on the day right after the first day, there are no full days in between.
        if (start.equals(boundary)) {
            return total;
        }
        boundary.add(Calendar.DATE, -1);
        // boundary is now midnight of the last full day, and daysBetween counts inclusively. For
        // example, from Monday 09:00 to the next Monday 12:00, the full days are Tuesday through
        // Sunday: 6 days, 0 weeks.
        final int daysBetween = this.daysBetween(start.getTimeInMillis(), boundary.getTimeInMillis());
        final int weeks = daysBetween / 7;
        if (weeks > 0) {
            total += weeks * this.weekMinutes;
        }
        // A multiple of 7 means the whole weeks already covered every full day.
        if (daysBetween % 7 == 0) {
            return total;
        }
        // add the remaining days up to and including the last full day's weekday
        int dayOfWeek;
        // Walks from start's weekday up to and including boundary's weekday, which is daysBetween
        // mod 7 days; in the Tuesday-to-Sunday example it adds Tuesday through Sunday.
        do {
            dayOfWeek = start.get(Calendar.DAY_OF_WEEK);
            total += this.dailyMinutes[dayOfWeek - 1];
            start.add(Calendar.DATE, 1);
        } while (dayOfWeek != boundary.get(Calendar.DAY_OF_WEEK));
        return total;
    }
    
    /**
     * Returns the local time of day in milliseconds from hours, minutes and seconds, ignoring the
     * date and any milliseconds. For 13:30 that is 13 × 3,600,000 + 30 × 60,000 = 48,600,000.
     */
    private int millisOfDay(final Date time) {
        final GregorianCalendar gregorianCalendar = new GregorianCalendar();
        gregorianCalendar.setTime(time);
        int n = 0;
        if (gregorianCalendar.get(Calendar.HOUR_OF_DAY) != 0) {
            n = gregorianCalendar.get(Calendar.HOUR_OF_DAY) * 60 * 60 * 1000;
        }
        if (gregorianCalendar.get(Calendar.MINUTE) != 0) {
            n += gregorianCalendar.get(Calendar.MINUTE) * 60 * 1000;
        }
        if (gregorianCalendar.get(Calendar.SECOND) != 0) {
            n += gregorianCalendar.get(Calendar.SECOND) * 1000;
        }
        return n;
    }
    
    /**
     * Returns a copy set to 00:00:00.000 on the same date; the argument is left unchanged.
     */
    public static GregorianCalendar startOfDay(final GregorianCalendar calendar) {
        final GregorianCalendar result = (GregorianCalendar)calendar.clone();
        result.set(Calendar.HOUR_OF_DAY, 0);
        result.set(Calendar.MINUTE, 0);
        result.set(Calendar.SECOND, 0);
        result.set(Calendar.MILLISECOND, 0);
        return result;
    }
    
    /**
     * Counts calendar days from from to to, both days included, using the default time zone.
     */
    public int daysBetween(final long from, final long to) {
        final Calendar instance = Calendar.getInstance();
        instance.setTimeInMillis(to);
        final int endYear = instance.get(Calendar.YEAR);
        final int endDayOfYear = instance.get(Calendar.DAY_OF_YEAR);
        instance.setTimeInMillis(from);
        int days;
        if (endYear == instance.get(Calendar.YEAR)) {
            // Within one year, day of year 10 to day 12 gives 12 − 10 + 1 = 3.
            days = endDayOfYear - instance.get(Calendar.DAY_OF_YEAR) + 1;
            if (!com.brabeza.ProjectContext.flag) {
                return days;
            }
        }
        days = 0;
        int year;
        do {
            days += instance.getActualMaximum(Calendar.DAY_OF_YEAR) - instance.get(Calendar.DAY_OF_YEAR) + 1;
            // Field 1 is Calendar.YEAR; roll increments the year without changing larger fields,
            // and the next line moves to that year's first day.
            instance.roll(1, 1);
            instance.set(Calendar.DAY_OF_YEAR, 1);
            year = instance.get(Calendar.YEAR);
            if (com.brabeza.ProjectContext.flag) {
                break;
            }
        } while (year < endYear);
        days += endDayOfYear;
        return days;
    }
    
    /**
     * Collects exceptions that overlap from..to, bounds included: those that do not start after to
     * and do not end before from. Parent matches come first, then this calendar's own. Returns
     * null, not an empty array, when none match.
     */
    public CalendarExceptionRange[] exceptionsBetween(final Date from, final Date to) {
        ArrayList<CalendarExceptionRange> list = null;
        if (this.parent != null) {
            final Iterator<CalendarExceptionRange> iterator = this.parent.exceptions.iterator();
            while (iterator.hasNext()) {
                final CalendarExceptionRange exception = iterator.next();
                final boolean startsAfter = exception.fromDate.after(to);
                if (com.brabeza.ProjectContext.flag) {
                    break;
                }
                if (!startsAfter && !exception.toDate.before(from)) {
                    if (list == null) {
                        list = new ArrayList<CalendarExceptionRange>();
                    }
                    list.add(exception);
                }
            }
        }
        // When this calendar has no exceptions of its own, the parent matches are returned as they
        // are.
        if (list != null && this.exceptions.isEmpty()) {
            return list.toArray(new CalendarExceptionRange[1]);
        }
        final Iterator<CalendarExceptionRange> iterator2 = this.exceptions.iterator();
        while (iterator2.hasNext()) {
            final CalendarExceptionRange exception = iterator2.next();
            if (com.brabeza.ProjectContext.flag) {
                return list.toArray(new CalendarExceptionRange[1]);
            }
            if (!exception.fromDate.after(to) && !exception.toDate.before(from)) {
                if (list == null) {
                    list = new ArrayList<CalendarExceptionRange>();
                }
                list.add(exception);
            }
            if (com.brabeza.ProjectContext.flag) {
                break;
            }
        }
        if (list == null) {
            return null;
        }
        // Passing a one-element array lets toArray fill it when there is exactly one match; the
        // result's length equals the number of matches.
        return list.toArray(new CalendarExceptionRange[1]);
    }
    
    /**
     * The parent's exceptions take precedence; within each list, the first exception whose range
     * contains date wins, and null means none does.
     */
    public CalendarExceptionRange findExceptionAt(final Date date) {
        CalendarExceptionRange found = null;
        if (this.parent != null) {
            final Iterator<CalendarExceptionRange> iterator = this.parent.exceptions.iterator();
            while (iterator.hasNext()) {
                final CalendarExceptionRange exception = iterator.next();
                if (exception.isInRange(date)) {
                    found = exception;
                    break;
                }
            }
        }
        if (found == null) {
            final Iterator<CalendarExceptionRange> iterator2 = this.exceptions.iterator();
            while (iterator2.hasNext()) {
                final CalendarExceptionRange exception = iterator2.next();
                if (com.brabeza.ProjectContext.flag) {
                    return exception;
                }
                if (exception.isInRange(date)) {
                    found = exception;
                    break;
                }
            }
        }
        return found;
    }
    
    /**
     * With useExceptions, an exception covering the exact instant held by day decides the answer
     * in either direction; otherwise the weekday pattern decides.
     */
    public boolean isWorkingDay(final GregorianCalendar day, final boolean useExceptions) {
        boolean working = this.isDayWorking(day.get(Calendar.DAY_OF_WEEK));
        if (useExceptions) {
            final CalendarExceptionRange exceptionAt = this.findExceptionAt(new Date(day.getTimeInMillis()));
            if (exceptionAt != null) {
                return exceptionAt.isWorking();
            }
        }
        return working;
    }
    
    /**
     * Day types 1 and 2 give true and any other type gives false; whether the day has hours of its
     * own does not change the result.
     */
    private boolean isDayWorking(final int dayOfWeek) {
        boolean working = false;
        switch (this.getDayType(dayOfWeek)) {
            case 1:
            case 2: {
                final CalendarHoursRange dayRange = this.getDayRange(dayOfWeek);
                if (null == dayRange) {
                    final CalendarInfo parent = this.getParent();
                    if (null != parent) {
                        parent.getDayRange(dayOfWeek);
                    }
                }
                working = true;
                break;
            }
        }
        return working;
    }
    
    /**
     * dayOfWeek must be 1..7; 0 or 8 throws ArrayIndexOutOfBoundsException.
     */
    public int getDayType(final int dayOfWeek) {
        return this.dayTypes[dayOfWeek - 1];
    }
    
    public CalendarInfo getParent() {
        return this.parent;
    }
    
    /**
     * Returns the field itself, so changes made through it affect later exception lookups and
     * calculations.
     */
    public LinkedList<CalendarExceptionRange> getExceptions() {
        return this.exceptions;
    }
    
    public String getName() {
        return this.name;
    }
}
