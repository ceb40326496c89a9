package com.brabeza;

import java.util.LinkedList;

public class FlagFilterList {

    public static boolean enabled;

    public static LinkedList<FilterCriterion> flagFilters() {
        LinkedList<FilterCriterion> filters = new LinkedList<>();

        filters.add(BaseCriteriaFactory.create());
        filters.add(GreaterThanFilter.greaterThanTwentyThreeFilter());
        filters.add(ZeroDurationFilter.zeroDurationFilter());

        return filters;
    }

}
