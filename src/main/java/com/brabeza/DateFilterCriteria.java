/*
 * Builds one greater-than-or-equal criterion against the given date, passing the fixed arguments
 * 3, null and true to FilterCriterion.
 */
package com.brabeza;

import java.util.Date;
import net.sf.mpxj.TestOperator;

public class DateFilterCriteria {
    
    public static FilterCriterion createStartDateCriteria(Date startDate) {
        return new FilterCriterion(3, 
                TestOperator.IS_GREATER_THAN_OR_EQUAL_TO, 
                startDate, null, true);
    }
}
