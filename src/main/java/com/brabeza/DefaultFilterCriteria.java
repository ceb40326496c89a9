/*
 * Builds one greater-than-or-equal criterion with no comparison value, using the fixed arguments
 * 3, true and 21.
 */
package com.brabeza;

import net.sf.mpxj.TestOperator;

public class DefaultFilterCriteria {
    
    public static FilterCriterion createDefaultCriteria() {
        return new FilterCriterion(3, 
                TestOperator.IS_GREATER_THAN_OR_EQUAL_TO, null, null, true, 21);
    }
}
