package com.brabeza;

public class DefaultFilterCriteria {
    
    public static FilterCriterion createDefaultCriteria() {
        return new FilterCriterion(3, 
                Operator.IS_GREATER_THAN_OR_EQUAL_TO, null, null, true, 21);
    }
}
