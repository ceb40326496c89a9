package com.brabeza;

import java.util.LinkedList;

public class RateFilterList {

    public static LinkedList<FilterCriterion> rateFilters() {
        LinkedList<FilterCriterion> filters = new LinkedList<>();
        filters.add(BaseFilter.create());
        filters.add(RateFilter.create());
        return filters;
    }

}
