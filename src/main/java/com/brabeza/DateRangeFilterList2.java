/*
 * Builds a new three-criterion list in a fixed order: the base criterion, DateFilters'
 * less-than-or-equal test against the end date, then the null-equals factory criterion.
 */
package com.brabeza;

import java.util.Date;
import java.util.LinkedList;

public class DateRangeFilterList2 {

    public static LinkedList<FilterCriterion> dateRangeFilters(Date builtinStartDate, Date builtinEndDate) {
        LinkedList<FilterCriterion> filters = new LinkedList<>();
        filters.add(BaseCriteriaFactory.create());
        filters.add(DateFilters.lessThanOrEqualDate(builtinEndDate));

        filters.add(NullEqualsCriteriaFactory.create());

        return filters;
    }

}
