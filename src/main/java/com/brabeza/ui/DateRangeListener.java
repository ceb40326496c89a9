package com.brabeza.ui;

import java.util.Date;

/**
 * Told the date range the timeline covers.
 */
public interface DateRangeListener
{
	/**
	 * Receives the first and last dates of the covered range.
	 */
	void setDateRange(Date start, Date end);
}
