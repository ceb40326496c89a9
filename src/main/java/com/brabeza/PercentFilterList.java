/*
 * Builds a new two-criterion list: the base criterion followed by the
 * FiveEqualsHundredCriteriaFactory criterion.
 */
package com.brabeza;

import java.util.LinkedList;

public class PercentFilterList {

    public static LinkedList<FilterCriterion> percentFilters() {
        LinkedList<FilterCriterion> filters = new LinkedList<>();
        filters.add(BaseCriteriaFactory.create());
        filters.add(FiveEqualsHundredCriteriaFactory.create());
        return filters;
    }

}
