package com.brabeza;

import java.util.LinkedList;

public class SingleFilterList {

    public static LinkedList<FilterCriterion> createSingleFilter() {

        LinkedList<FilterCriterion> filter = new LinkedList<>();

        filter.add(HiddenCriteriaFactory.create());

        return filter;
    }
}
