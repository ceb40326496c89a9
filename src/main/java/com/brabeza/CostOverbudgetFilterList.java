/*
 * Builds the cost-overbudget criteria as a new list of three, in the order base,
 * greater-than-fixed, then not-equals-zero.
 */
package com.brabeza;

import java.util.LinkedList;

public class CostOverbudgetFilterList {

    public static LinkedList<FilterCriterion> create() {
        LinkedList<FilterCriterion> filters = new LinkedList<>();

        filters.add(BaseCriteriaFactory.create());
        filters.add(GreaterThanFixedFilterFactory.create());
        filters.add(NotEqualsZeroFilterFactory.create());

        return filters;
    }
}
