package com.brabeza;

public class ExcludeValueFilter {

    public static FilterCriterion notEqualTwentyTwoFilter() {
        return new FilterCriterion(22,
                Operator.DOES_NOT_EQUAL, null, null, true);
    }

}
