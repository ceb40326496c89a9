/*
 * Assembles three criteria in order: the base criterion, a not-equal filter from
 * ExcludeValueFilter, and the default greater-or-equal criterion with no value.
 */
package com.brabeza;

import java.util.LinkedList;

public class SlippedLateFilterList {
    
    public static LinkedList<FilterCriterion> create() {
        LinkedList<FilterCriterion> criteria = new LinkedList();
        criteria.add(BaseCriteriaFactory.create());
        criteria.add(ExcludeValueFilter.notEqualTwentyTwoFilter());
        criteria.add(DefaultFilterCriteria.createDefaultCriteria());
        return criteria;
    }
}
