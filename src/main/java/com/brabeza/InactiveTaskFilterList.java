/*
 * Each call returns a new list that holds only the criterion from HiddenCriteriaFactory.
 */
package com.brabeza;

import java.util.LinkedList;

public class InactiveTaskFilterList {

    public static LinkedList<FilterCriterion> create() {

        LinkedList<FilterCriterion> filter = new LinkedList<>();

        filter.add(HiddenCriteriaFactory.create());

        return filter;
    }
}
