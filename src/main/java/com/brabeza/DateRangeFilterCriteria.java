/*
 * Assembles five criteria in a fixed order: a base criterion, a start-date filter on startDate, an
 * equals-null filter, a greater-or-equal test on endDate, and a null-equals criterion.
 */
package com.brabeza;

import java.util.Date;
import java.util.LinkedList;

public class DateRangeFilterCriteria {
    
    public static LinkedList<FilterCriterion> createDateRangeCriteria(Date startDate, Date endDate) {
        LinkedList<FilterCriterion> criteria = new LinkedList();
        criteria.add(BaseCriteriaFactory.create());
        criteria.add(StartDateFilters.startDateFilter(startDate));
        criteria.add(EmptyEqualsFilter.equalsNullFilter());
        criteria.add(DateFilterCriteria.createStartDateCriteria(endDate));
        criteria.add(NullEqualsCriteriaFactory.create());
        return criteria;
    }
}
