/*
 * Creates one criterion that tests field 25 with DOES_NOT_EQUAL against
 * ConstraintType.AS_SOON_AS_POSSIBLE.
 */
package com.brabeza;

import net.sf.mpxj.ConstraintType;
import net.sf.mpxj.TestOperator;

public class AsSoonAsPossibleFilterFactory {

    public static FilterCriterion create() {
        return new FilterCriterion(25,
                TestOperator.DOES_NOT_EQUAL,
                ConstraintType.AS_SOON_AS_POSSIBLE, null, true);
    }
}
