/*
 * Each call returns a new list holding two criteria in order: the one from BaseCriteriaFactory,
 * then the one from DoesNotEqualHundredCriteriaFactory.
 */
package com.brabeza;

import java.util.LinkedList;

public class CostFilterList {

    public static LinkedList<FilterCriterion> createCostFilters() {
        LinkedList<FilterCriterion> costsFilters = new LinkedList<>();

        costsFilters.add(BaseCriteriaFactory.create());
        costsFilters.add(DoesNotEqualHundredCriteriaFactory.create());

        return costsFilters;
    }
}
