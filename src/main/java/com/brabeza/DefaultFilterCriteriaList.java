package com.brabeza;

import java.util.LinkedList;

public class DefaultFilterCriteriaList {
    
    public static LinkedList<FilterCriterion> createDefaultCriteriaList() {
        LinkedList<FilterCriterion> criteria = new LinkedList();
        criteria.add(BaseCriteriaFactory.create());
        criteria.add(ExcludeValueFilter.notEqualTwentyTwoFilter());
        criteria.add(DefaultFilterCriteria.createDefaultCriteria());
        return criteria;
    }
}
