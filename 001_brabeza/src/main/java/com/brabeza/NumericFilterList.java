package com.brabeza;

import java.util.LinkedList;

public class NumericFilterList {

    public static LinkedList<FilterCriterion> numericFilters(Double value) {
        LinkedList<FilterCriterion> filters = new LinkedList<>();
        filters.add(BaseFilter.create());
        filters.add(NumericFilter.create(value));
        return filters;
    }

}
