package com.brabeza;

import java.util.LinkedList;

public class ResourceFilterList {

    public static LinkedList<FilterCriterion> createResourceFilters() {
        LinkedList<FilterCriterion> resourcesFilters = new LinkedList<>();

        resourcesFilters.add(BaseCriteriaFactory.create());
        resourcesFilters.add(GreaterThanFixedFilterFactory.create());
        resourcesFilters.add(NotEqualsZeroFilterFactory.create());

        return resourcesFilters;
    }
}
