package com.brabeza;

public class RangeFilters {

    public static FilterCriterion rangeFilter(int start, int end) {
        return new FilterCriterion(0, Operator.IS_WITHIN, Integer.valueOf(start), Integer.valueOf(end), true);

    }

}
