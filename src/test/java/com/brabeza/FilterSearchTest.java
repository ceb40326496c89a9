/*
 * Exercises named task filters and RecentDateSearch against sample.mpp, read once through
 * ProjectContext. createFilter turns a criteria list into a filter and returns the name under
 * which passesFilter later applies it to a TaskRow; passing collects the names of the rows that
 * pass. Search results are CriteriaDescription entries whose operand describes the found task and
 * whose first index is the field that matched. The search object also keeps a short list of recent
 * query strings.
 */
package com.brabeza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.Set;
import java.util.Vector;

import net.sf.mpxj.DateOrder;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Filters built from criteria lists and searches, on the sample project as the user interface loads it.
 */
public class FilterSearchTest {

    private static ProjectContext ctx;

    @BeforeClass
    public static void load() throws Exception {
        ctx = ProjectContextTest.open(ProjectContextTest.resource("sample.mpp"));
    }

    /**
     * Walks every task row and keeps field 1, the name, of each row passing the filter; a set
     * makes the comparison ignore order.
     */
    private static Set<String> passing(String filter) {
        Set<String> names = new HashSet<String>();
        for (TaskRow row : ctx.getTasks()) {
            if (ctx.passesFilter(row, filter)) {
                names.add((String) row.getField(1));
            }
        }
        return names;
    }

    @Test
    public void buildsAndAppliesFilters() {
        // The returned name is the only handle to the new filter; a text filter does not count as
        // an any-value filter.
        String resource = ctx.createFilter(TextFilterListFactory.create("Second Resource"));
        assertTrue(ctx.hasFilter(resource));
        assertFalse(ctx.isAnyValueFilter(resource));
        // matching tasks come with their summary tasks
        assertEquals(new HashSet<String>(Arrays.asList("sample", "First Task", "Second Task", "Task Relationships",
                "Resource Assignments", "Assigned Task 2")), passing(resource));

        String range = ctx.createFilter(DateRangeFilterList.createDateRangeFilters(2,
                new GregorianCalendar(2003, 0, 8).getTime(), new GregorianCalendar(2003, 0, 9).getTime()));
        // The project summary sample and Task Relationships pass as summaries of the three tasks
        // the date range matches.
        assertEquals(new HashSet<String>(Arrays.asList("sample", "Task Relationships", "Related Task 1b", "Related Task 6a",
                "Related Task 2b")),
                passing(range));

        String top = ctx.createFilter(TopLevelTaskFilterList.create());
        // Only the project summary and the three top-level tasks pass.
        assertEquals(new HashSet<String>(Arrays.asList("sample", "First Task", "Recurring Task", "Task Relationships")),
                passing(top));

        assertTrue(ctx.isAnyValueFilter(ctx.createFilter(FilterCriterion.anyValueFilter)));
        // criteria built twice with the same values are equal
        assertEquals(FiveEqualsHundredCriteriaFactory.create(), FiveEqualsHundredCriteriaFactory.create());
        assertEquals(FilterCriterion.workOverbudget(), FilterCriterion.workOverbudget());
        // An unknown name is not registered, yet passesFilter still lets a row through under it.
        assertFalse(ctx.hasFilter("no such filter"));
        assertTrue(ctx.passesFilter(ctx.getTasks().get(1), "no such filter"));
    }

    @Test
    public void searchesTextAndDatesAndKeepsRecentSearches() {
        RecentDateSearch search = new RecentDateSearch();
        // Words match regardless of case and need not be adjacent, so "related 2A" finds only
        // Related Task 2a, in field 1.
        Vector<CriteriaDescription> found = search.search("related 2A", 1, DateOrder.DMY, ctx);
        assertEquals(1, found.size());
        assertEquals("Related Task 2a", found.get(0).getOperand().getDescription());
        assertEquals(1, found.get(0).getIndices()[0]);

        // A quoted phrase is matched whole; it is found in field 184, the notes of Second Task.
        found = search.search("\"with some formatting\"", 3, DateOrder.DMY, ctx);
        assertEquals("Second Task", found.get(0).getOperand().getDescription());
        assertEquals(184, found.get(0).getIndices()[0]);

        found = search.search("second", 2, DateOrder.DMY, ctx);
        assertEquals(1, found.size());
        // With 2 as the second argument, "second" gives one result, found in the resources field.
        assertEquals(TaskFieldMap.RESOURCES, found.get(0).getIndices()[0]);

        Set<String> onDay = new HashSet<String>();
        // Read day-first, 9/1/2003 means day 9 of month 1: Related Task 2b is found there and
        // Related Task 1b is not. Month-first, 1/9/2003 finds results too.
        for (CriteriaDescription result : search.search("9/1/2003", 4, DateOrder.DMY, ctx)) {
            onDay.add(result.getOperand().getDescription());
        }
        assertTrue(onDay.contains("Related Task 2b"));
        assertFalse(onDay.contains("Related Task 1b"));
        assertTrue(search.search("1/9/2003", 4, DateOrder.MDY, ctx).size() > 0);

        // Four more queries make nine in all; the list keeps five, newest first: second, c, b, a,
        // then 1/9/2003.
        for (String text : new String[] { "a", "b", "c", "second" }) {
            search.search(text, 0, DateOrder.DMY, ctx);
        }
        LinkedList<String> recent = search.getRecentSearches();
        assertEquals(5, recent.size());
        assertEquals("second", recent.getFirst());
        assertEquals("1/9/2003", recent.get(4));
    }

    @Test
    public void parsesDatesInTheProjectOrder() {
        Date ninth = new GregorianCalendar(2003, 0, 9).getTime();
        // Compared in whole seconds so that sub-second parts are ignored; the same day parses from
        // a two-digit year and from slash or dash separators in each order.
        assertEquals(ninth.getTime() / 1000, RecentDateSearch.parseDate("9/1/03", DateOrder.DMY).getTime() / 1000);
        assertEquals(ninth.getTime() / 1000, RecentDateSearch.parseDate("1-9-2003", DateOrder.MDY).getTime() / 1000);
        assertEquals(ninth.getTime() / 1000, RecentDateSearch.parseDate("2003/1/9", DateOrder.YMD).getTime() / 1000);
        // An impossible day and month, and text that is no date, both give null.
        assertEquals(null, RecentDateSearch.parseDate("13/13/2003", DateOrder.DMY));
        assertEquals(null, RecentDateSearch.parseDate("task 1", DateOrder.DMY));
    }
}
