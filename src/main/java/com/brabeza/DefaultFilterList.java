/*
 * Builds a new two-criterion list on each call: the base criterion followed by the true-equals
 * factory criterion.
 */
package com.brabeza;

import java.util.LinkedList;

public class DefaultFilterList {

    public static LinkedList<FilterCriterion> defaultFilters() {
        LinkedList<FilterCriterion> filters = new LinkedList<>();
        filters.add(BaseCriteriaFactory.create());
        filters.add(TrueEqualsCriteriaFactory.create());

        return filters;
    }

}
