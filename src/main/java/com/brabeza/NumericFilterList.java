/*
 * Builds a new two-criterion list: the base criterion followed by the greater-than factory
 * criterion built from the given value.
 */
package com.brabeza;

import java.util.LinkedList;

public class NumericFilterList {

    public static LinkedList<FilterCriterion> numericFilters(Double value) {
        LinkedList<FilterCriterion> filters = new LinkedList<>();
        filters.add(BaseCriteriaFactory.create());
        filters.add(GreaterThanFilterFactory.create(value));
        return filters;
    }

}
