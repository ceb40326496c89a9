/*
 * Builds an equals criterion on field 17 against null, with the and-combine flag set.
 */
package com.brabeza;

import net.sf.mpxj.TestOperator;

public final class EmptyEqualsFilter {

    public static FilterCriterion equalsNullFilter() {
        return new FilterCriterion(17, TestOperator.EQUALS, null, null, true);
    }

}
