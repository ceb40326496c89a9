/*
 * Builds an equals criterion on field 7 with the value true and no upper value, and-combined.
 */
package com.brabeza;

import net.sf.mpxj.TestOperator;

public class TrueFilter {

    public static FilterCriterion trueEqualsFilter() {
        return new FilterCriterion(7,
                TestOperator.EQUALS, true, null, true);
    }

}
