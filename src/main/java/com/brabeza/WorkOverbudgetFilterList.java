/*
 * Holds a public static switch and builds a new three-criterion list: the base criterion, a field
 * 18 greater-than test with compareFieldId 23, and a not-zero-hours test.
 */
package com.brabeza;

import java.util.LinkedList;

public class WorkOverbudgetFilterList {

    public static boolean enabled;

    public static LinkedList<FilterCriterion> create() {
        LinkedList<FilterCriterion> filters = new LinkedList<>();

        filters.add(BaseCriteriaFactory.create());
        filters.add(GreaterThanFilter.greaterThanTwentyThreeFilter());
        // zeroDurationFilter may invert ProjectContext.flag, so each call to create can change
        // that global.
        filters.add(ZeroDurationFilter.zeroDurationFilter());

        return filters;
    }

}
