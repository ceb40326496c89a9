/*
 * Builds a does-not-equal criterion on field 17 with a null value and the and-combine flag set.
 */
package com.brabeza;

import net.sf.mpxj.TestOperator;

public class BlankFilters {

    public static FilterCriterion notEqualsNullFilter() {
        return new FilterCriterion(17, TestOperator.DOES_NOT_EQUAL, null, null, true);
    }

}
