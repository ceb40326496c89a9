/*
 * Builds a does-not-equal criterion on field 22 with no value and the and-combine flag set.
 */
package com.brabeza;

import net.sf.mpxj.TestOperator;

public class ExcludeValueFilter {

    public static FilterCriterion notEqualTwentyTwoFilter() {
        return new FilterCriterion(22,
                TestOperator.DOES_NOT_EQUAL, null, null, true);
    }

}
