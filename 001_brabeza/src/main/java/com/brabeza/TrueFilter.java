package com.brabeza;

public class TrueFilter {

    public static FilterCriterion trueEqualsFilter() {
        return new FilterCriterion(7,
                Operator.EQUALS, true, null, true);
    }

}
