/*
 * Builds a new list of three criteria in fixed order: the base criterion, a start criterion for
 * selectedStart, and a less-or-equal criterion for selectedEnd, both on taskIdField.
 */
package com.brabeza;

import java.util.Date;
import java.util.LinkedList;

public class DateRangeFilterList {

    public static LinkedList<FilterCriterion> createDateRangeFilters(int taskIdField, Date selectedStart, Date selectedEnd) {

        LinkedList<FilterCriterion> taskFilters = new LinkedList<>();

        taskFilters.add(BaseCriteriaFactory.create());
        taskFilters.add(DateRangeStartFilter.build(taskIdField, selectedStart));
        taskFilters.add(LessOrEqualDateFilter.build(taskIdField, selectedEnd));

        return taskFilters;
    }
}
