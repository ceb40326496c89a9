/*
 * Builds the criterion list for a date window in a fixed order: the base criterion, then a
 * start-date criterion built from the end date, then one built from the start date.
 */
package com.brabeza;

import java.util.Date;
import java.util.LinkedList;

public class DateRangeFilterListFactory 
{
	public static LinkedList<FilterCriterion> create(Date from, Date to)
	{
		LinkedList<FilterCriterion> criteria = new LinkedList<FilterCriterion>();
		criteria.add(BaseCriteriaFactory.create());
		criteria.add(StartDateFilters.startDateFilter(to));
		criteria.add(DateFilterCriteria.createStartDateCriteria(from));
		return criteria;
	}
	
}
