/*
 * Creates a field 27 DOES_NOT_EQUAL criterion that compares against a boxed Double of 0.0.
 */
package com.brabeza;

import net.sf.mpxj.TestOperator;

public class NotEqualsZeroFilterFactory {

    public static FilterCriterion create() {
        Double zero = 0.0;
        return new FilterCriterion(27,
                TestOperator.DOES_NOT_EQUAL,
                zero, null, true);
    }
}
