/*
 * Creates a criterion that tests field 27 with IS_GREATER_THAN against the given remainingCost.
 */
package com.brabeza;

import net.sf.mpxj.TestOperator;

public final class GreaterThanFilterFactory {

    public static FilterCriterion create(Double remainingCost) {
        return new FilterCriterion(27, TestOperator.IS_GREATER_THAN, remainingCost, null, true);
    }
}
