package com.brabeza.ui;

import java.util.Date;

/**
 * The date and period the date view page opens with.
 */
public class DateViewRequest {
    public Date date = null;
    public Period period = null;

    /**
     * Stores both values as given; either may be null.
     */
    public DateViewRequest(Date date, Period period) {
        this.date = date;
        this.period = period;
    }
}
