/*
 * Builds a new two-criterion list: the base criterion followed by the
 * FiveNotEqualsHundredCriteriaFactory criterion.
 */
package com.brabeza;

import java.util.LinkedList;

public class RateFilterList {

    public static LinkedList<FilterCriterion> rateFilters() {
        LinkedList<FilterCriterion> filters = new LinkedList<>();
        filters.add(BaseCriteriaFactory.create());
        filters.add(FiveNotEqualsHundredCriteriaFactory.create());
        return filters;
    }

}
