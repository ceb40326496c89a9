/*
 * Builds a single greater-than filter criterion on field 3, passing 21 as the extra argument.
 */
package com.brabeza;

import net.sf.mpxj.TestOperator;

public class GreaterThan21Filter {

    public static FilterCriterion build() {
        return new FilterCriterion(3, TestOperator.IS_GREATER_THAN, null, null, true, 21);
    }

}
