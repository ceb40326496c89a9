/*
 * Builds a contains criterion on TaskFieldMap.RESOURCES for the given text, with the and-combine
 * flag cleared.
 */
package com.brabeza;

import net.sf.mpxj.TestOperator;

public class TextFilters {

    public static FilterCriterion containsText(String text) {
        return new FilterCriterion(TaskFieldMap.RESOURCES,
                TestOperator.CONTAINS,
                text,
                null,
                false);
    }

}
