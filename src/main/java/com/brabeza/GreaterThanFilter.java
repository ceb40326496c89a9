/*
 * Builds a greater-than criterion on field 18 with no value and compareFieldId 23, and-combined.
 */
package com.brabeza;

import net.sf.mpxj.TestOperator;

public class GreaterThanFilter {

    public static FilterCriterion greaterThanTwentyThreeFilter() {
        return new FilterCriterion(18, TestOperator.IS_GREATER_THAN,
                null, null, true, 23);
    }

}
