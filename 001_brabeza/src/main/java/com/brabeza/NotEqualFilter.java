package com.brabeza;

public class NotEqualFilter {

    public static FilterCriterion notEqualTwentyOneFilter() {
        return new FilterCriterion(21, Operator.DOES_NOT_EQUAL, null, null, true);

    }
}
