/*
 * Builds an is-within criterion on field 0, with start and end boxed as the lower and upper
 * values.
 */
package com.brabeza;

import net.sf.mpxj.TestOperator;

public class RangeFilters {

    public static FilterCriterion rangeFilter(int start, int end) {
        return new FilterCriterion(0, TestOperator.IS_WITHIN, Integer.valueOf(start), Integer.valueOf(end), true);

    }

}
