/*
 * Turns resource assignments into hours of work per reporting period. indexPlan must run first: it
 * clears and refills three static maps that link each assignment to its task, its resource and a
 * per-call-code cache. amountOn answers for one assignment and one period start. For most contours
 * it calls computeAmount, which prorates the resource calendar's work minutes through ten weighted
 * slots. For contoured assignments it reads a cached date map that buildDailyMap fills by draining
 * timephased work day by day. totalByGroup, totalByEmployee and dailyAmountsOf add up amountOn
 * results over one task's or one resource's assignments, and all of this state is static and
 * shared by every caller.
 */
package com.brabeza.ui;

import com.brabeza.ResourceAssignmentWrapper;
import com.brabeza.ResourceWrapper;
import net.sf.mpxj.TimeUnit;
import net.sf.mpxj.WorkContour;
import com.brabeza.CalendarInfo;
import com.brabeza.TaskRow;
import com.brabeza.TimephasedWorkEntry;
import com.brabeza.ProjectContext;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;

/**
 *  This is a core code. Calculations of the assignments' work per period are done here.
 *
 */

public class WorkCalculator {
    /**
     * Per assignment, a list with one entry per call code (lookupKeys.length of them); each entry
     * stays null until buildDailyMap fills it with a map from period start to hours. Only
     * contoured assignments read it.
     */
    private static HashMap<ResourceAssignmentWrapper, ArrayList<HashMap<java.util.Date, FormattedAmount>>> ruleCache;
    /**
     * Assignments grouped by their task, kept in the order plan.getAssignments() returned them;
     * read by totalByGroup.
     */
    private static HashMap<TaskRow, java.util.ArrayList<ResourceAssignmentWrapper>> ownerRules;

    /**
     * Assignments grouped by their resource, in plan order; read by totalByEmployee and
     * dailyAmountsOf.
     */
    private static HashMap<ResourceWrapper, java.util.ArrayList<ResourceAssignmentWrapper>> employeeRules;      // rules connected to action items

    /**
     * Its length of 5 fixes how many call codes each cache list holds, so callCode must lie in
     * 0..4; buildDailyMap stores here, as a millisecond string, the start of the first period it
     * records.
     */
    private static String[] lookupKeys = new String[5];

    private static final FormattedAmount zeroSpan = new FormattedAmount(0.0, TimeUnit.MINUTES);
    /**
     * Returned by buildDailyMap when the resource has no calendar, so that one shared instance is
     * then cached for the rule.
     */
    private static final HashMap<java.util.Date, FormattedAmount> emptyDailyMap = new HashMap<java.util.Date, FormattedAmount>();

    /**
     * Set once in the static block and shown by amountCycleDate when the page kind is not one it
     * handles.
     */
    private static final String errorText;


    static {
    // the message text is stored XOR-encoded
    char[] chars = "".toCharArray();
    // Each character is XORed with a key that repeats every five positions, picked by i % 5.
    for (int i = 0; i < chars.length; i++) {
        int key;
        switch (i % 5) {
            case 0:
                key = 125;
                break;
            case 1:
                key = 9;
                break;
            case 2:
                key = 68;
                break;
            case 3:
                key = 22;
                break;
            default:
                key = 5;
                break;
        }
        chars[i] = (char) (chars[i] ^ key);
    }
    errorText = new String(chars).intern();
    // The maps are created once here, after the text is decoded; indexPlan empties them again each
    // time it runs.
    ruleCache = new HashMap<>();
    ownerRules = new HashMap<>();
    employeeRules = new HashMap<>();
}

    /**
     * Rebuilds all lookup state from plan and must run before amountOn, the totals or
     * dailyAmountsOf, since amountOn expects every contoured assignment to already have a cache
     * list. A first pass counts assignments per task and per resource; a second pass fills lists
     * presized to those counts.
     */
    public static void indexPlan(ProjectContext plan)  {

        // Clearing first means daily maps cached for an earlier plan never carry over.
        ownerRules.clear();
        ruleCache.clear();
        employeeRules.clear();

        HashMap<TaskRow, Tally> groupSerials = new HashMap<>();
        HashMap<ResourceWrapper, Tally> employeeSerials = new HashMap<>();

        java.util.LinkedList<ResourceAssignmentWrapper> rawRules = plan.getAssignments();

        ResourceAssignmentWrapper rawRule = null;
        Tally serial = null;
        for (Iterator i = rawRules.iterator(); i.hasNext();) {
            rawRule = (ResourceAssignmentWrapper) i.next();
            // One null entry per call code; amountOn fills them lazily on first use.
            ArrayList<HashMap<java.util.Date, FormattedAmount>> slice = new ArrayList<HashMap<java.util.Date, FormattedAmount>>(lookupKeys.length);
            for (int j=0; j<lookupKeys.length; j++) {
                slice.add(null);
            }
            ruleCache.put(rawRule, slice);
            // This pass only counts: a task seen three times ends with a Tally of 3, which the
            // second pass uses as the list capacity.
            serial = groupSerials.get(rawRule.getTask());
            if (serial == null) {
                groupSerials.put(rawRule.getTask(), new Tally(1));
            } else {
                serial.increment();
            }
            serial = employeeSerials.get(rawRule.getResource());
            if (serial == null) {
                employeeSerials.put(rawRule.getResource(), new Tally(1));
            } else {
                serial.increment();
            }
        }

        java.util.ArrayList<ResourceAssignmentWrapper> slice = null;
        Tally groupsLevelTally = null;
        // Appends each assignment to its task's and its resource's list, so both lists keep plan
        // order; the counts only presize them.
        for (Iterator i = rawRules.iterator(); i.hasNext();) {
            rawRule = (ResourceAssignmentWrapper) i.next();
            groupsLevelTally = groupSerials.get(rawRule.getTask());
            slice = ownerRules.get(rawRule.getTask());
            if (slice == null) {
                slice = new java.util.ArrayList<>(groupsLevelTally.count());
                ownerRules.put(rawRule.getTask(), slice);
            }
            slice.add(rawRule);
            groupsLevelTally = employeeSerials.get(rawRule.getResource());
            slice = employeeRules.get(rawRule.getResource());
            if (slice == null) {
                slice = new java.util.ArrayList<>(groupsLevelTally.count());
                employeeRules.put(rawRule.getResource(), slice);
            }
            slice.add(rawRule);
        }
    }

    /**
     * Returns one assignment's hours for the period that starts at date, or null when nothing
     * applies. callCode picks the period length (1 three days, 2 seven days, 3 and 4 a calendar
     * month, anything else one day) and the cache entry, so it must be 0..4.
     */
    public static FormattedAmount amountOn(final ResourceAssignmentWrapper rule, final java.util.Date date,
                                         final int callCode) {

        FormattedAmount amount = null;

        // rules of type 8 are computed per period and cached per call code
        if (rule.getContour() == WorkContour.CONTOURED.getValue()) {
            // The map is built once per rule and call code and reused until indexPlan clears the
            // cache.
            ArrayList<HashMap<java.util.Date, FormattedAmount>> slice = ruleCache.get(rule);
            HashMap<java.util.Date, FormattedAmount> daily = slice.get(callCode);
            if (daily == null) {
                daily = buildDailyMap(rule, callCode);
                slice.set(callCode, daily);
            }
            // Only exact period-start dates are keys, so any other date gives null.
            amount = daily.get(date);
        } else {
            // Other contours are recomputed on every call and nothing is cached.
            amount = computeAmount(rule, date, callCode);
        }
        return amount;
    }

    /**
     * Counts the resource calendar's work minutes from the later of assignment start and period
     * start to the earlier of finish and period end, scales them by units, then weights them by
     * the contour's slots after earlier periods have used their share. Returns null when task,
     * calendar, start or finish is missing or the period lies wholly outside the assignment.
     */
    private static FormattedAmount computeAmount(final ResourceAssignmentWrapper rule, final java.util.Date date0, int callCode) {

        if (null == rule.getTask()) {
            return null;
        }

        CalendarInfo counter = rule.getResource().getCalendar();
        if (null == counter) {
            return null;
        }

        java.util.Date ruleStart = rule.getStart();
        if (ruleStart == null) {
            return null;
        }

        Date ruleEnd = rule.getFinish();
        if (ruleEnd == null) {
            return null;
        }

        // Units are a percentage: 100 gives factor 1.0, 50 gives 0.5, so half of each calendar
        // minute counts.
        double hourlyRate = rule.getUnits() / 100.0;
        java.util.GregorianCalendar calendar0 = null;
        calendar0 = (GregorianCalendar) java.util.GregorianCalendar.getInstance();
        calendar0.setTime(ruleStart);
        long beginning = calendar0.getTimeInMillis();
        java.util.GregorianCalendar calendar = (GregorianCalendar) java.util.GregorianCalendar.getInstance();
        calendar.setTime(date0);
        CalendarUtil.truncate(calendar, false);

        java.util.GregorianCalendar delta = (GregorianCalendar) calendar0.clone();
        CalendarUtil.truncate(delta, false);
        boolean firstDate = false;
        // Both sides were truncated to midnight, so this compares days; on the first day counting
        // starts at the exact start time instead of midnight.
        if (delta.equals(calendar)) { /* Are we on the first date ? */
            firstDate = true;
        }
        // One weight per slot; the slot loops below index up to 9, so ten weights are needed.
        double[] weights = Weights.forBasis(rule.getContour());
        // Upper bound, in minutes, on everything counted up to the end of this period.
        double limitMinutes = rule.getWork().convertTo(TimeUnit.MINUTES).getValue();
        double [] slotAccumulators = new double[10];
        for (int i=0; i< slotAccumulators.length; i++) {
            slotAccumulators[i] = rule.getAdjustedWork();
        }

        int slot = 0;
        double sum = 0.0;

        java.util.GregorianCalendar calendar1 = (GregorianCalendar) calendar.clone();
        // The period end is first set to the next period start; for callCode 2 and a Monday 00:00
        // that is the next Monday 00:00, and the 1 ms taken off below makes it Sunday
        // 23:59:59.999.
        switch (callCode) {
            case 1 : {
                calendar1.add(Calendar.DATE, 3);
                break;
            }
            case 2 : {
                calendar1.add(Calendar.DATE, 7);
                break;
            }
            case 3 :
            case 4 : {
                // Monthly codes move calendar itself to the first of the month, so 17 March gives
                // the period 1 March to 31 March 23:59:59.999 and later reads of calendar use 1
                // March.
                CalendarUtil.truncate(calendar, true);
                calendar1.setTimeInMillis(calendar.getTimeInMillis());
                calendar1.add(Calendar.MONTH, 1);
                break;
            }
            default : {
                calendar1.add(Calendar.DATE, 1);
            }
        }
        calendar1.add(Calendar.MILLISECOND, -1);
        // The assignment starts after this period ends.
        if (calendar0.after(calendar1)) {
            return null;
        }

        // The assignment finished before this period began.
        if (rule.getFinish().getTime() < calendar.getTimeInMillis()) {
            return null;
        }

        java.util.Date newEnd;

        // End of counting: assignment finish if it falls inside the period, otherwise the period's
        // last millisecond.
        if (rule.getFinish().before(calendar1.getTime())) { /* Acquiring the endpoint */
            newEnd = rule.getFinish();
        } else {
            newEnd = calendar1.getTime();
        }

        java.util.Date rulePoint = newEnd;
        double fraction;
        if (firstDate) {
            fraction = counter.calculateWorkMinutes(beginning, rulePoint.getTime());
        } else {
            fraction = counter.calculateWorkMinutes(calendar.getTimeInMillis(), rulePoint.getTime());
        }

        // For example, 480 calendar minutes at 50 units give 240.
        double amount = fraction * hourlyRate;

        double extra = 0.0;
        slot = 0;
        FormattedAmount lav = null;
        java.util.Calendar iCal = null;
        // iCal marks the last millisecond before this period, and only when the assignment began
        // earlier; the work in that span is fed through the slots first.
        if (calendar.getTimeInMillis() > beginning) {
            iCal = (GregorianCalendar) calendar.clone();
            iCal.add(Calendar.MILLISECOND, -1);
        }

        // Each slot starts full, holding the adjusted work as its capacity, before earlier work is
        // consumed.
        for (int i=0; i< slotAccumulators.length; i++)
            slotAccumulators[i] = rule.getAdjustedWork();


        slot = 0;
        sum = 0.0;
        extra = 0;

        // Earlier work fills slots in order, each full slot adding capacity times weight to sum. A
        // partly used slot keeps its rest, and slot stays on it for this period. With capacity 600
        // and 900 earlier minutes, slot 0 fills, slot 1 keeps 300, and sum is 600*w0 + 300*w1.
        if (iCal != null && iCal.getTimeInMillis() > beginning) {
            double miniFraction = counter.calculateWorkMinutes(beginning, iCal.getTimeInMillis()) * hourlyRate;
            for (slot=0; slot < 10; slot++) {
                if (miniFraction >= slotAccumulators[slot]) {
                    miniFraction -= slotAccumulators[slot];
                    sum += slotAccumulators[slot] * weights[slot];
                    slotAccumulators[slot] = 0;
                } else {
                    slotAccumulators[slot] -= miniFraction;
                    sum += miniFraction * weights[slot];
                    break;
                }
            }
        }

        if (amount > 0.0) {         // there is something to distribute : several cases treated one by one in a loop further
            // Whole slots are taken while the floored amount reaches the floored capacity; the
            // remainder goes into the current slot at its weight. Continuing the example with
            // amount 400: 300 at w1, then 100 at w2. Once slot reaches 10, leftover adds nothing.
            do {
                if (slot < 10) {
                    if (floorWithTolerance(amount) >= floorWithTolerance(slotAccumulators[slot])) {
                        amount -= slotAccumulators[slot];
                        extra += slotAccumulators[slot] * weights[slot];
                        slot++;
                        continue;
                    }
                }
                if (floorWithTolerance(amount) > 0) {          // still has some amount depleting only if not last slot
                    if (slot < 10)
                        extra += amount * weights[slot];
                }
                break;
            } while (true);
            // the total may not exceed the rule's limit

            if (sum + floorWithTolerance(extra) > floorWithTolerance(limitMinutes)) {
                // For example, limit 1200, sum 1000 and extra 300 give extra 200, so the running
                // total stops at the limit.
                extra = limitMinutes - sum;
            }

            /* we are finished -- summarize in report format */

            extra /= 60; /* convert minutes to hours */
            extra -= 2.0e-16;
            lav = new FormattedAmount(extra, TimeUnit.HOURS);
        } else {
            // A period with no work gives the unit-only FormattedAmount in hours.
            lav = new FormattedAmount(TimeUnit.HOURS);
        }
        return lav;
    }

    /**
     * Builds the period-start to hours map for a contoured assignment from its timephased work
     * entries. Periods run from the first entry's start day until the assignment finish. The
     * entries are drained day by day: each day gives at most its calendar minutes, capped by the
     * entry's per-day amount, until the entry's total is used and the next entry is loaded. Every
     * visited period gets a key, with 0 hours when nothing was placed.
     */
    private static HashMap<java.util.Date, FormattedAmount> buildDailyMap(final ResourceAssignmentWrapper rule, final int callCode) {

        HashMap<java.util.Date, FormattedAmount> daily = null;

        double hourly = rule.getUnits() / 100.0;
        TimephasedWorkEntry day = null;
        java.util.List periods = rule.getTimephasedWork();
        double rawMinimum = 0.0;
        int periodIdx = 1;
        double maximum = 0.0;
        double minimum0 = 0.0;

        if (periods == null || periods.isEmpty()) {
            // No timephased work gives an empty map, so amountOn returns null for every date of
            // this rule.
            return new HashMap<>();
        }

        day = (TimephasedWorkEntry) periods.get(0);
        if (daily == null)
            daily = new HashMap<>();

        java.util.GregorianCalendar n_day00 = (GregorianCalendar) GregorianCalendar.getInstance();
        n_day00.setTime(day.getStart());
        CalendarUtil.truncate(n_day00, false);

        // n_day00 to n_day01 is the current day, from midnight to 23:59:59.999; both move forward
        // as days are used.
        java.util.GregorianCalendar n_day01 = (GregorianCalendar) n_day00.clone();
        n_day01.add(Calendar.DATE, 1); /* Go to the next date on horizon */
        n_day01.add(Calendar.MILLISECOND, -1);
        minimum0 = day.getAmountPerDay().convertTo(TimeUnit.MINUTES).getValue();
        // Multiplying by 100, casting to long and dividing by 100 truncates to two decimals:
        // 123.456 minutes becomes 123.45. The same pattern recurs below.
        rawMinimum = (long) (minimum0 * 100);
        minimum0 = rawMinimum / 100;
        // maximum is what remains of the current entry's total; minimum0 is the most one day may
        // give.
        maximum = day.getTotalAmount().convertTo(TimeUnit.MINUTES).getValue();
        rawMinimum = (long) (maximum * 100);
        maximum = rawMinimum / 100;

        LocateRule:
        {
            java.util.GregorianCalendar n_calendar = (GregorianCalendar) GregorianCalendar.getInstance();
            n_calendar.setTime(day.getStart());
            // The exact entry start, kept for aligning the 3- and 7-day cycles.
            long init_begin = n_calendar.getTimeInMillis();
            CalendarUtil.truncate(n_calendar, false);


            CalendarInfo counter = rule.getResource().getCalendar();
            if (null == counter) {
                return emptyDailyMap;
            }
            // nulOffset is the current day's remaining capacity: that day's calendar minutes,
            // capped at the per-day amount.
            double nulOffset = counter.calculateWorkMinutes(n_day00.getTimeInMillis(), n_day01.getTimeInMillis()) * 100;
            rawMinimum = (long) nulOffset;
            nulOffset = rawMinimum / 100;
            if (nulOffset > minimum0) {
                nulOffset = minimum0;
            }
            String key = null;
            boolean firstPeriod = true;
            boolean fulfillSize = false;


            // One reporting period per pass; stops at the assignment finish or once day is set to
            // null after the entries run out.
            while (n_calendar.getTime().compareTo(rule.getFinish()) < 0 && day != null) {

                java.util.GregorianCalendar n_calendar1 = (GregorianCalendar) n_calendar.clone();
                switch (callCode) {
                    case 1: {
                        // Only while the map is still empty is the cycle aligned by
                        // amountCycleDate, which also moves n_calendar; later periods follow on
                        // from the first.
                        if (daily.size() == 0)
                            n_calendar1 = amountCycleDate(3, init_begin, n_calendar);
                        n_calendar1.add(Calendar.DATE, 3);
                        break;
                    }
                    case 2: {
                        if (daily.size() == 0)
                            n_calendar1 = amountCycleDate(7, init_begin, n_calendar);
                        n_calendar1.add(Calendar.DATE, 7);
                        break;
                    }
                    case 3:
                    case 4: {
                        // Monthly periods start on the first of the month.
                        CalendarUtil.truncate(n_calendar, true);
                        n_calendar1.setTimeInMillis(n_calendar.getTimeInMillis());
                        n_calendar1.add(Calendar.MONTH, 1);
                        break;
                    }
                    default: {
                        n_calendar1.add(Calendar.DATE, 1);
                    }
                }
                n_calendar1.add(Calendar.MILLISECOND, -1);
                long end;


                if (rule.getFinish().before(n_calendar1.getTime())) { /* Acquiring the endpoint */
                    end = rule.getFinish().getTime();
                } else {
                    end = n_calendar1.getTimeInMillis();
                }

                // Calendar minutes available in this period, truncated to two decimals.
                double fraction = counter.calculateWorkMinutes(n_calendar.getTimeInMillis(), end) * 100;
                rawMinimum = (long) fraction;
                fraction = rawMinimum / 100;
                // In the first period a negative total skips to the next entry. An entry that
                // finishes inside the period is taken whole: its total becomes both the per-day
                // cap and the day capacity, and fraction rises to at least that total. A 90-minute
                // entry therefore fits a period with only 60 calendar minutes.
                if (firstPeriod) {
                    firstPeriod = false;
                    if (maximum < 0) {
                        fulfillSize = true;
                    } else if (!day.getFinish().after(n_calendar1.getTime())) {
                        minimum0 = maximum;
                        nulOffset = maximum;
                        if (fraction < maximum) {
                            fraction = maximum;
                        }
                    }
                }
                double nlav0 = 0.0;
                int capacity = 0;

                try {
                    // Each pass places one chunk, and fraction drops while nlav0 rises by the same
                    // amount. The loop ends once the remaining fraction no longer exceeds the
                    // total placed, or at a break.
                    while (fraction > nlav0) {
                        if (fulfillSize) {
                            fulfillSize = false;    // We have a next interval
                            // When periodIdx runs past the list, get throws; the catch sets day to
                            // null, and the outer loop ends after this period is recorded.
                            day = (TimephasedWorkEntry) periods.get(periodIdx++);
                            n_day00 = (GregorianCalendar) GregorianCalendar.getInstance();
                            n_day00.setTime(day.getStart());
                            CalendarUtil.truncate(n_day00, false);
                            n_day01 = (GregorianCalendar) n_day00.clone();
                            n_day01.add(Calendar.DATE, 1); /* Go to the next date on horizon */
                            n_day01.add(Calendar.MILLISECOND, -1);
                            minimum0 = day.getAmountPerDay().convertTo(TimeUnit.MINUTES).getValue();
                            rawMinimum = (long) (minimum0 * 100);
                            minimum0 = rawMinimum / 100;
                            maximum = day.getTotalAmount().convertTo(TimeUnit.MINUTES).getValue();
                            // A negative total is passed over by loading the following entry on
                            // the next pass.
                            if (maximum < 0) {
                                fulfillSize = true;
                                continue;
                            }
                            rawMinimum = (long) (maximum * 100);
                            maximum = rawMinimum / 100;
                            nulOffset = counter.calculateWorkMinutes(n_day00.getTimeInMillis(), n_day01.getTimeInMillis()) * 100;
                            rawMinimum = (long) nulOffset;
                            nulOffset = rawMinimum / 100;
                            if (nulOffset >  minimum0)
                                nulOffset = minimum0;

                            if (!day.getFinish().after(n_calendar1.getTime())) {
                                minimum0 = maximum;
                                nulOffset = maximum;
                                if (fraction < maximum) {
                                    fraction = maximum;
                                }
                            }
                        }

                        // The current day belongs to the next period, so the rest waits for it.
                        if (n_day00.getTime().after(n_calendar1.getTime()))
                            break;

                        // The current day is past this entry's finish, so the next entry is
                        // loaded.
                        if (n_day00.getTime().after(day.getFinish())) {
                            fulfillSize = true;
                            continue;
                        }

                        // Days that end before this period are stepped over, each with fresh
                        // capacity.
                        if (n_day01.getTime().before(n_calendar.getTime())) {
                            n_day00.add(Calendar.DATE, 1);
                            n_day01.add(Calendar.DATE, 1);
                            nulOffset = counter.calculateWorkMinutes(n_day00.getTimeInMillis(), n_day01.getTimeInMillis()) * 100;
                            rawMinimum = (long) nulOffset;
                            nulOffset = rawMinimum / 100;
                            if (nulOffset <= minimum0)
                                continue;

                            nulOffset = minimum0;
                            continue;
                        }
                        // A day with no capacity left, or no calendar minutes, is stepped over.
                        if (floorWithTolerance(nulOffset) == 0) {
                            n_day00.add(Calendar.DATE, 1);
                            n_day01.add(Calendar.DATE, 1);
                            nulOffset = counter.calculateWorkMinutes(n_day00.getTimeInMillis(), n_day01.getTimeInMillis()) * 100;
                            rawMinimum = (long) nulOffset;
                            nulOffset = rawMinimum / 100;
                            if (nulOffset <= minimum0)
                                continue;

                            nulOffset = minimum0;
                            continue;

                        }

                        // The chunk is the smallest of entry remainder, day capacity and period
                        // remainder: 300, 480 and 200 give 200.
                        double mn = maximum;
                        if (nulOffset < mn) {
                            mn = nulOffset;
                        }

                        if (fraction < mn) {
                            mn = fraction;
                        }

                        fraction -= mn;
                        nulOffset -= mn;
                        maximum -= mn;
                        nlav0 += mn;

                        // A used-up entry loads the next one on the next pass; a used-up day
                        // advances one day with fresh capacity.
                        if (floorWithTolerance(maximum) == 0) {
                            fulfillSize = true;
                        } else if (floorWithTolerance(nulOffset) == 0) {
                            n_day00.add(Calendar.DATE, 1);
                            n_day01.add(Calendar.DATE, 1);
                            nulOffset = counter.calculateWorkMinutes(n_day00.getTimeInMillis(), n_day01.getTimeInMillis()) * 100;
                            rawMinimum = (long) nulOffset;
                            nulOffset = rawMinimum / 100;
                            if (nulOffset > minimum0)
                                nulOffset = minimum0;
                        }
                        ++capacity;
                    }
                } catch (Exception e) {
                    // Any failure while draining ends the walk after this period is recorded.
                    day = null;
                }

                // capacity counts the chunks placed; nlav0 is converted to hours, so 450 minutes
                // give 7.5.
                if (capacity > 0) {
                    key = Long.toString(n_calendar.getTimeInMillis());
                    daily.put(n_calendar.getTime(), new FormattedAmount(nlav0 / 60, TimeUnit.HOURS));
                } else if (capacity == 0) {   // must mark reception anyway
                    key = Long.toString(n_calendar.getTimeInMillis());
                    daily.put(n_calendar.getTime(), new FormattedAmount(0.0, TimeUnit.HOURS));
                }
                // The first period's key is stored under this call code.
                if (daily.size() ==  1) {
                    lookupKeys[callCode] = key;
                }
                // The next period starts 1 ms after this one ended, that is, at the next midnight
                // or month start.
                n_calendar.setTime(n_calendar1.getTime());
                n_calendar.add(Calendar.MILLISECOND, 1);
            }
        }
        return daily;
    }

    /**
     * Aligns initBegin to the cycles of cycleLength days that begin at the start of the period
     * shown on the current page, sets the given calendar to the result and returns a copy of it.
     * Returns null when the current page has no such period.
     */
    public static GregorianCalendar amountCycleDate(int cycleLength, long initBegin, GregorianCalendar calendar) {

        long start0;
        long stop;

        // Kinds 2, 3 and 9 all align to the time scale's start; any other kind shows errorText and
        // returns null.
        switch (MainFrame.currentPage.getFirst().getKind()) {
            case 2 : {
                start0 = UsageTimeScale.getStart().getTime();
                break;
            }
            case 3 : {
                start0 = UsageTimeScale.getStart().getTime();
                break;
            }
            case 9 : {
                start0 = UsageTimeScale.getStart().getTime();
                break;
            }
            default : {
                MessageBox.showError(errorText);
                return null;
            }
        }


        stop = start0;
        // 86400000 ms is one day, so offset is one cycle.
        long offset = 86400000L * cycleLength;

        stop += offset;

        // Steps whole cycles until stop reaches or passes initBegin. With scale start at day 0, a
        // cycle of 7 and initBegin at day 10, stop goes 7 then 14, and day 7 is returned. With
        // initBegin at day 14 it is returned as is.
        while (stop < initBegin) {
            stop += offset;
        }

        if (initBegin == stop) {
            calendar.setTimeInMillis(initBegin);
        } else {
            // When initBegin lies before the first cycle end, this is the scale start itself.
            calendar.setTimeInMillis(stop - offset);
        }
        return (GregorianCalendar) calendar.clone();
    }

    /**
     * Truncates toward zero after adding 0.001, so 4.9995 gives 5, 4.998 gives 4 and -0.5 gives 0;
     * tiny rounding remainders thus count as a whole unit or as zero.
     */
    private static int floorWithTolerance(double x) {
        x += 0.001;
        return (int) x;
    }

    /**
     * Hours per calendar day summed over all of a resource's assignments, using call code 0 for
     * one-day periods. Each assignment is walked from its start day at midnight while its finish
     * is after that day. Assignments lacking start or finish are skipped, and a resource with no
     * indexed assignments gives an empty map.
     */
    static public HashMap<java.util.Date, FormattedAmount> dailyAmountsOf(final ResourceWrapper ae) {

        FormattedAmount lav;
        HashMap<java.util.Date, FormattedAmount> holder = new HashMap<>();

        Date duration = null;
        double sum = 0;
        java.util.GregorianCalendar tmp = null;
        ArrayList<ResourceAssignmentWrapper> rules = employeeRules.get(ae);
        if (rules != null) {
            for (Iterator<ResourceAssignmentWrapper> i=rules.iterator(); i.hasNext();) {
                ResourceAssignmentWrapper rule = i.next();
                tmp = (GregorianCalendar) GregorianCalendar.getInstance();
                if (rule.getStart() != null && rule.getFinish() != null) {
                    tmp.setTime(rule.getStart());
                    CalendarUtil.truncate(tmp, false);
                } else
                    continue;
                for (duration = tmp.getTime(); rule.getFinish().after(duration); tmp.add(Calendar.DATE, 1), duration = tmp.getTime()) {        // iterate dates
                    lav = amountOn(rule, duration, 0);
                    // A missing or zero entry is replaced; otherwise values add up, so 3 h and 2.5
                    // h on the same day become 5.5 h.
                    if (lav != null && (holder.get(duration) == null || holder.get(duration).getAmount() == 0)) {


                        holder.put(duration, lav);
                    } else if (lav != null) {                        // only compute sum of all values

                        sum = holder.get(duration).getAmount() + lav.getAmount();
                        holder.put(duration, new FormattedAmount(sum, TimeUnit.HOURS));
                    }
                }
            }
        }
        return holder;
    }

    /**
     * Sums amountOn over a task's assignments for the period starting at current, skipping null
     * results; a task that was not indexed sums to 0.
     */
    static public FormattedAmount totalByGroup(final TaskRow group, final java.util.Date current, final int callCode) {
        double sum = 0;
        FormattedAmount lav;
        ArrayList<ResourceAssignmentWrapper> rules = ownerRules.get(group);
        if (rules != null) {
            for (Iterator<ResourceAssignmentWrapper> i=rules.iterator(); i.hasNext(); ) {
                ResourceAssignmentWrapper rule = i.next();
                lav = amountOn(rule, current, callCode);
                if (lav != null)
                    sum += lav.getAmount();
            }
        }
        // A zero sum returns the unit-only constructor instead of an explicit 0.0.
        if (sum == 0)
            return new FormattedAmount(TimeUnit.HOURS);
        else
            return new FormattedAmount(sum, TimeUnit.HOURS);
    }

    /**
     * Same as totalByGroup, but over the resource's assignments; a resource that was not indexed
     * sums to 0.
     */
    static public FormattedAmount totalByEmployee(final ResourceWrapper ae, final java.util.Date current, final int callCode) {

        double sum = 0;
        FormattedAmount lav;

        ArrayList<ResourceAssignmentWrapper> rules = employeeRules.get(ae);
        if (rules != null) {
            for (Iterator<ResourceAssignmentWrapper> i=rules.iterator(); i.hasNext(); ) {
                ResourceAssignmentWrapper rule = i.next();

                lav = amountOn(rule, current, callCode);
                if (lav != null)
                    sum += lav.getAmount();
            }
        }

        if (sum == 0)
            return new FormattedAmount(TimeUnit.HOURS);
        else
            return new FormattedAmount(sum, TimeUnit.HOURS);
    }
}
