/*
 * Builds a two-entry list: the base criterion followed by a contains-text criterion for the given
 * text.
 */
package com.brabeza;

import java.util.LinkedList;

public class TextFilterListFactory 
{
	public static LinkedList<FilterCriterion> create(String text)
	{
		LinkedList<FilterCriterion> criteria = new LinkedList<FilterCriterion>();
		criteria.add(BaseCriteriaFactory.create());
		criteria.add(TextFilters.containsText(text));
		return criteria;
	}

}
