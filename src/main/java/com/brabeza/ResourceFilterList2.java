package com.brabeza;

import java.util.LinkedList;

public class ResourceFilterList2 {

    public static LinkedList<FilterCriterion> resourceFilters() {
        LinkedList<FilterCriterion> filters = new LinkedList<>();
        filters.add(BaseCriteriaFactory.create());
        filters.add(LessOrEqualOneCriteriaFactory.create());
        return filters;
    }

}
