/*
 * Builds a two-entry list: the base criterion followed by the range criterion for from and to.
 */
package com.brabeza;

import java.util.LinkedList;

public class RangeFilterListFactory 
{
	public static LinkedList<FilterCriterion> create(int from, int to)
	{
		LinkedList<FilterCriterion> defined = new LinkedList<FilterCriterion>();
		defined.add(BaseCriteriaFactory.create());
		defined.add(RangeFilters.rangeFilter(from, to));
		return defined;
	}

}
