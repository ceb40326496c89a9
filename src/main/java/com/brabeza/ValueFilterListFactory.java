package com.brabeza;

import java.util.LinkedList;

public class ValueFilterListFactory 
{
	public static LinkedList<FilterCriterion> create()
	{
		LinkedList<FilterCriterion> defaultCriteria = new LinkedList<FilterCriterion>();
		defaultCriteria.add(BaseCriteriaFactory.create());
		defaultCriteria.add(TrueFilter.trueEqualsFilter());
		return defaultCriteria;
	}

}
