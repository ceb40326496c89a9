/*
 * Checks how CalendarInfo, which wraps an MPXJ ProjectCalendar with a ProjectContext, counts
 * working minutes and finds exceptions, and how the context formats durations, rates and money. A
 * context read once from sample.xml is shared by most tests. The test that adds a calendar to the
 * project's list opens its own context. All spans fall in the week whose day 6 is a Monday, so
 * expected totals are whole eight-hour days.
 */
package com.brabeza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.GregorianCalendar;

import net.sf.mpxj.DateRange;
import net.sf.mpxj.Duration;
import net.sf.mpxj.ProjectCalendar;
import net.sf.mpxj.ProjectFile;
import net.sf.mpxj.TimeUnit;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Working time of the project's calendars, and duration and money formatting.
 */
public class CalendarFormatTest {

    /**
     * Filled once by load before any test runs; tests that change the calendar list open a
     * separate context instead.
     */
    private static ProjectContext ctx;

    @BeforeClass
    public static void load() throws Exception {
        ctx = ProjectContextTest.open(ProjectContextTest.resource("sample.xml"));
    }

    /**
     * Local-time instant at a whole hour in the test month; the month argument is zero-based, so 0
     * is January.
     */
    private static long time(int day, int hour) {
        return new GregorianCalendar(2003, 0, day, hour, 0).getTimeInMillis();
    }

    @Test
    public void countsWorkingMinutes() {
        CalendarInfo standard = ctx.getCalendar("Standard");
        // Day 6 at 08:00 to day 10 at 17:00 covers five eight-hour weekdays, 5 × 480 = 2400
        // minutes, and the single morning gives 240.
        assertEquals(40 * 60.0, standard.calculateWorkMinutes(time(6, 8), time(10, 17)), 0.001);
        assertEquals(4 * 60.0, standard.calculateWorkMinutes(time(6, 8), time(6, 12)), 0.001);
        // Days 11 and 12 are a Saturday and Sunday, so under Standard this span adds nothing.
        assertEquals(0.0, standard.calculateWorkMinutes(time(11, 8), time(12, 17)), 0.001);
        assertEquals(1, standard.getDayType(2));
        assertEquals(0, standard.getDayType(1));
    }

    @Test
    public void holidayExceptionRemovesItsDay() {
        ProjectCalendar calendar = new ProjectFile().addDefaultBaseCalendar();
        // The exception runs from midnight to 23:59 of Wednesday day 8 and has no working ranges,
        // so that day drops out: 40 hours less 8 gives the 32 below.
        calendar.addCalendarException(new GregorianCalendar(2003, 0, 8).getTime(),
                new GregorianCalendar(2003, 0, 8, 23, 59).getTime());
        CalendarInfo info = new CalendarInfo(calendar, ctx);
        assertEquals(32 * 60.0, info.calculateWorkMinutes(time(6, 8), time(10, 17)), 0.001);
        assertTrue(info.findExceptionAt(new GregorianCalendar(2003, 0, 8, 10, 0).getTime()) != null);
        assertEquals(1, info.exceptionsBetween(new GregorianCalendar(2003, 0, 6).getTime(),
                new GregorianCalendar(2003, 0, 10).getTime()).length);
    }

    @Test
    public void workingExceptionWithOneRangeUsesItsHours() throws Exception {
        // Saturday 11 January worked 08:00-12:00 only, in the calendar itself and in a base calendar
        ProjectContext project = ProjectContextTest.open(ProjectContextTest.resource("sample.xml"));
        ProjectCalendar base = new ProjectFile().addDefaultBaseCalendar();
        base.setName("Saturday Morning");
        // Saturday day 11 gets one working range, 08:00 to 12:00, so the span to 17:00 that day
        // gives the usual 40 hours plus 4, which is 44.
        base.addCalendarException(new GregorianCalendar(2003, 0, 11).getTime(),
                new GregorianCalendar(2003, 0, 11, 23, 59).getTime())
                .addRange(new DateRange(new GregorianCalendar(2003, 0, 11, 8, 0).getTime(),
                        new GregorianCalendar(2003, 0, 11, 12, 0).getTime()));
        CalendarInfo own = new CalendarInfo(base, project);
        assertEquals(44 * 60.0, own.calculateWorkMinutes(time(6, 8), time(11, 17)), 0.001);
        project.getCalendars().add(own);
        // With the base as parent, the derived calendar inherits the Saturday morning, and its own
        // day-8 holiday takes away 8 hours: 44 - 8 = 36.
        ProjectCalendar derived = base.getParentFile().addDefaultDerivedCalendar();
        derived.setParent(base);
        derived.addCalendarException(new GregorianCalendar(2003, 0, 8).getTime(), // and its own holiday
                new GregorianCalendar(2003, 0, 8, 23, 59).getTime());
        CalendarInfo child = new CalendarInfo(derived, project);
        assertEquals(36 * 60.0, child.calculateWorkMinutes(time(6, 8), time(11, 17)), 0.001);
    }

    @Test
    public void formatsDurationsAndMoney() {
        DurationValue twoDays = new DurationValue(Duration.getInstance(2, TimeUnit.DAYS), ctx);
        assertEquals("2d", twoDays.toString());
        // Two days become sixteen hours, so the context converts at eight hours per day.
        assertEquals(16.0, twoDays.convertTo(TimeUnit.HOURS).getValue(), 0.001);
        assertEquals("16h", twoDays.convertTo(TimeUnit.HOURS).toString());
        // The currency format puts a pound sign first, groups thousands and keeps two decimals.
        assertEquals("£1,234.50", ctx.getCurrencyFormat().format(1234.5));
        ResourceWrapper first = ctx.getResources().getFirst();
        assertEquals("First Resource", first.getName());
        assertTrue(first.getStandardRate().toString().endsWith("/h"));
    }
}
