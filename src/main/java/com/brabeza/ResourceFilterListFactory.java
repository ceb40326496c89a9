package com.brabeza;

import java.util.LinkedList;

public class ResourceFilterListFactory 
{
	/**
	 * Adds one contains-text criterion for each resource name in the group, in the order the
	 * project returns them, and no base criterion.
	 */
	public static LinkedList<FilterCriterion> create(String group, ProjectContext project)
	{
		LinkedList<FilterCriterion> criteria = new LinkedList<FilterCriterion>();
		for(ResourceWrapper res : project.getResourcesInGroup(group))
		{
			criteria.add(TextFilters.containsText(res.getName()));
		}
		return criteria;
	}

}
