/*
 * Creates a field 27 IS_GREATER_THAN criterion with no value, passing 19 as the extra sixth
 * constructor argument.
 */
package com.brabeza;

import net.sf.mpxj.TestOperator;

public class GreaterThanFixedFilterFactory {

    public static FilterCriterion create() {
        return new FilterCriterion(27,
                TestOperator.IS_GREATER_THAN,
                null, null, true, 19);
    }
}
