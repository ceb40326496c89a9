package com.brabeza;

import java.util.LinkedList;

public class DefaultFilterList {

    public static LinkedList<FilterCriterion> defaultFilters() {
        LinkedList<FilterCriterion> filters = new LinkedList<>();
        filters.add(BaseFilter.create());
        filters.add(ActiveFilter.build());

        return filters;
    }

}
