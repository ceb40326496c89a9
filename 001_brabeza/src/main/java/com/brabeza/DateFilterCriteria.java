package com.brabeza;

import java.util.Date;

public class DateFilterCriteria {
    
    public static FilterCriterion createStartDateCriteria(Date startDate) {
        return new FilterCriterion(3, 
                Operator.IS_GREATER_THAN_OR_EQUAL_TO, 
                startDate, null, true);
    }
}
