/*
 * Builds a new two-criterion list: the base criterion followed by the
 * LessOrEqualOneCriteriaFactory criterion.
 */
package com.brabeza;

import java.util.LinkedList;

public class TopLevelTaskFilterList {

    public static LinkedList<FilterCriterion> create() {
        LinkedList<FilterCriterion> filters = new LinkedList<>();
        filters.add(BaseCriteriaFactory.create());
        filters.add(LessOrEqualOneCriteriaFactory.create());
        return filters;
    }

}
