package com.brabeza;

public class GreaterThanFilter {

    public static FilterCriterion greaterThanTwentyThreeFilter() {
        return new FilterCriterion(18, Operator.IS_GREATER_THAN,
                null, null, true, 23);
    }

}
