package com.brabeza;

public final class EmptyEqualsFilter {

    public static FilterCriterion equalsNullFilter() {
        return new FilterCriterion(17, Operator.EQUALS, null, null, true);
    }

}
