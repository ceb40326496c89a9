package com.brabeza;

public class NotEqualsZeroFilterFactory {

    public static FilterCriterion create() {
        Double zero = 0.0;
        return new FilterCriterion(27,
                Operator.DOES_NOT_EQUAL,
                zero, null, true);
    }
}
