package com.brabeza;

import java.util.Date;

public class StartDateFilters {

    public static FilterCriterion startDateFilter(Date date) {
        return new FilterCriterion(2,
                Operator.IS_LESS_THAN_OR_EQUAL_TO, date, null, true);

    }
}
