/*
 * Builds a does-not-equal criterion on field 21 with no value and the and-combine flag set.
 */
package com.brabeza;

import net.sf.mpxj.TestOperator;

public class NotEqualFilter {

    public static FilterCriterion notEqualTwentyOneFilter() {
        return new FilterCriterion(21, TestOperator.DOES_NOT_EQUAL, null, null, true);

    }
}
