package com.brabeza;

import java.util.Date;

public class DateFilters {

    public static FilterCriterion lessThanOrEqualDate(Date filterValue) {
        return new FilterCriterion(17,
                Operator.IS_LESS_THAN_OR_EQUAL_TO,
                filterValue,
                null,
                true);
    }

}
