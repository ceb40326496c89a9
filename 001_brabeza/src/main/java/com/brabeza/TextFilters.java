package com.brabeza;

public class TextFilters {

    public static FilterCriterion containsText(String text) {
        return new FilterCriterion(6,
                Operator.CONTAINS,
                text,
                null,
                false);
    }

}
