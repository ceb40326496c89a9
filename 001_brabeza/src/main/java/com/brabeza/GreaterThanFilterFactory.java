package com.brabeza;

public final class GreaterThanFilterFactory {

    public static FilterCriterion create(Double remainingCost) {
        return new FilterCriterion(27, Operator.IS_GREATER_THAN, remainingCost, null, true);
    }
}
