/*
 * Builds the list for slipping tasks in this order: the base criterion, field 14 equal to null,
 * the not-equal-21 filter, and the greater-than-21 filter.
 */
package com.brabeza;

import java.util.LinkedList;

public class SlippingTaskFilterList 
{
	public static LinkedList<FilterCriterion> create()
	{
		LinkedList<FilterCriterion> defaultCriteria = new LinkedList<FilterCriterion>();
		defaultCriteria.add(BaseCriteriaFactory.create());
		defaultCriteria.add(NullEqualsCriteriaFactory.create());
		defaultCriteria.add(NotEqualFilter.notEqualTwentyOneFilter());
		defaultCriteria.add(GreaterThan21Filter.build());
		return defaultCriteria;
	}

}
