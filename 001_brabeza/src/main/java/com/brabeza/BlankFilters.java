package com.brabeza;

public class BlankFilters {

    public static FilterCriterion notEqualsNullFilter() {
        return new FilterCriterion(17, Operator.DOES_NOT_EQUAL, null, null, true);
    }

}
