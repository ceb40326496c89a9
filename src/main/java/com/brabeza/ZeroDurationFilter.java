/*
 * Builds a does-not-equal-zero-hours criterion on field 23. When BaseCriteriaFactory.count is
 * nonzero on entry, it also inverts the global ProjectContext.flag.
 */
package com.brabeza;

import net.sf.mpxj.Duration;
import net.sf.mpxj.TestOperator;
import net.sf.mpxj.TimeUnit;

public class ZeroDurationFilter {

    public static FilterCriterion zeroDurationFilter() {
        int checkVar = BaseCriteriaFactory.count;
        Duration zeroLength = Duration.getInstance(0, TimeUnit.HOURS);
        FilterCriterion filter =  new FilterCriterion(23,
                TestOperator.DOES_NOT_EQUAL, zeroLength, null, true);
        // Each such call inverts the flag, so two calls with a nonzero count leave it unchanged.
        // ConfigurableFilterList reads this flag.
        if (checkVar != 0) {
            ProjectContext.flag = !ProjectContext.flag;
        }

        return filter;
    }

}
