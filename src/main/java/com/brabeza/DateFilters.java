/*
 * Builds a less-than-or-equal criterion on field 17 against the given date, stored as passed, with
 * the and-combine flag set.
 */
package com.brabeza;

import java.util.Date;
import net.sf.mpxj.TestOperator;

public class DateFilters {

    public static FilterCriterion lessThanOrEqualDate(Date filterValue) {
        return new FilterCriterion(17,
                TestOperator.IS_LESS_THAN_OR_EQUAL_TO,
                filterValue,
                null,
                true);
    }

}
