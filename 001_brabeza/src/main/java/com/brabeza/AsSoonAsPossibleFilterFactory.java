package com.brabeza;

public class AsSoonAsPossibleFilterFactory {

    public static FilterCriterion create() {
        return new FilterCriterion(25,
                Operator.DOES_NOT_EQUAL,
                ConstraintType.AS_SOON_AS_POSSIBLE, null, true);
    }
}
