package com.brabeza;

public class GreaterThanFixedFilterFactory {

    public static FilterCriterion create() {
        return new FilterCriterion(27,
                Operator.IS_GREATER_THAN,
                null, null, true, 19);
    }
}
