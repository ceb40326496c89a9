package com.brabeza;

import net.sf.mpxj.Duration;
import net.sf.mpxj.TimeUnit;

public class ZeroDurationFilter {

    public static FilterCriterion zeroDurationFilter() {
        int checkVar = BaseFilter.count;
        Duration zeroLength = Duration.getInstance(0, TimeUnit.HOURS);
        FilterCriterion filter =  new FilterCriterion(23,
                Operator.DOES_NOT_EQUAL, zeroLength, null, true);
        if (checkVar != 0) {
            Settings.flipped = !Settings.flipped;
        }

        return filter;
    }

}
