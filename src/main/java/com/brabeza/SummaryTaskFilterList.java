/*
 * Builds a two-entry list: the base criterion followed by the true-equals filter.
 */
package com.brabeza;

import java.util.LinkedList;

public class SummaryTaskFilterList 
{
	public static LinkedList<FilterCriterion> create()
	{
		LinkedList<FilterCriterion> defaultCriteria = new LinkedList<FilterCriterion>();
		defaultCriteria.add(BaseCriteriaFactory.create());
		defaultCriteria.add(TrueFilter.trueEqualsFilter());
		return defaultCriteria;
	}

}
