/*
 * Builds one criterion keeping items whose given field is on or before the given date.
 */
package com.brabeza;

import java.util.Date;

import net.sf.mpxj.TestOperator;

public class LessOrEqualDateFilter {

    public static FilterCriterion build(int field, Date date) {
        return new FilterCriterion(field, TestOperator.IS_LESS_THAN_OR_EQUAL_TO, date, null, true);
    }

}
