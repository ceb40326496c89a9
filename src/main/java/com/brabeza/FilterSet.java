/*
 * Stores filters imported from the project, indexed by id and by name, and answers per-task
 * questions about a named filter. An unknown name, a null entry, or a null-pointer or index error
 * during the check all give true. Filters whose operator is "is any value" are not evaluated and
 * count as passing.
 */
package com.brabeza;

import java.util.HashMap;
import java.util.List;

import net.sf.mpxj.Filter;
import net.sf.mpxj.GenericCriteria;
import net.sf.mpxj.TestOperator;

public class FilterSet 
{
	final ProjectContext owner;
	private HashMap<Integer, Filter> filtersById;
	private HashMap<String, Filter> filtersByName;
	
	public FilterSet(ProjectContext owner)
	{ 
		this.owner = owner;
		// initialize list
		this.filtersById = new HashMap<Integer, Filter>();
		this.filtersByName = new HashMap<String, Filter>();
	}
	
	void addFilters(List<Filter> imported)
	{
		for (Filter filter : imported) 
		{
			addFilter(filter);
		}
		
	}
	
	void addFilter(Filter filter)
	{
		// A later filter with the same id or the same name replaces the earlier entry in that map.
		filtersById.put(filter.getID(), filter);
		filtersByName.put(filter.getName(), filter);
	}
	
	public boolean passesFilter(TaskRow task, String filterName)
	{
		boolean passes = true;
		Filter filter; 
		// get runs only when the key exists, and the assignment inside the condition captures the
		// filter for use below.
		if(!filtersByName.containsKey(filterName) || null == (filter = filtersByName.get(filterName)))
			return passes;
		
		try 
		{
			// Operators are compared by numeric value; for an any-value filter evaluation is
			// skipped, so passes stays true.
			if(! (filter.getCriteria().getOperator().getValue() == TestOperator.IS_ANY_VALUE.getValue()) )
			{
				passes = filter.evaluate(task.getTask(), null);
			}
		} catch (NullPointerException e) 
		{
			passes = true;
		} catch (IndexOutOfBoundsException e) 
		{
			passes = true;
		}
		return passes;
	}
	
	
	public boolean passesCriteria(TaskRow task, String filterName)
	{
		boolean passes = true;
		Filter filter; 
		if(!filtersByName.containsKey(filterName) || null == (filter = filtersByName.get(filterName)))
			return passes;
		
		GenericCriteria criteria;
		try
		{
			// Unlike passesFilter, this evaluates the criteria object taken from the filter
			// instead of the Filter itself.
			if(!((criteria = filter.getCriteria()).getOperator().getValue() == TestOperator.IS_ANY_VALUE.getValue()))
			{
				passes = criteria.evaluate(task.getTask(), null);
			}
		} catch (NullPointerException e) 
		{
			passes = true;
		} catch (IndexOutOfBoundsException e) 
		{
			passes = true;
		}
		return passes;
	}

	public boolean isAnyValueFilter(String filterName)
	{
		// Starting at true means an unknown name, or a check that fails, is reported as an
		// any-value filter.
		boolean passes = true;
		Filter filter; 
		if(!filtersByName.containsKey(filterName) || null == (filter = filtersByName.get(filterName)))
			return passes;
		
		try 
		{
			passes = filter.getCriteria().getOperator().getValue() == TestOperator.IS_ANY_VALUE.getValue();
		} catch (NullPointerException e) 
		{
			passes = true;
		} catch (IndexOutOfBoundsException e) 
		{
			passes = true;
		}
		return passes;
	}
	
    boolean hasFilter(String filterName) 
    {
        return filtersByName.containsKey(filterName);
    }
	
}
