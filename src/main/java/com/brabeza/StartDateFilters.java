/*
 * Builds a less-than-or-equal criterion on field 2 against the given date, with the and-combine
 * flag set.
 */
package com.brabeza;

import java.util.Date;
import net.sf.mpxj.TestOperator;

public class StartDateFilters {

    public static FilterCriterion startDateFilter(Date date) {
        return new FilterCriterion(2,
                TestOperator.IS_LESS_THAN_OR_EQUAL_TO, date, null, true);

    }
}
