/*
 * Indexes the project's resource wrappers four ways: in insertion order, by unique id, by
 * underlying Resource, and by group name. addResource keeps all four in step. findResource first
 * tries an exact Resource key, then falls back to scanning for a wrapper with the same name and
 * initials.
 */
package com.brabeza;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Set;

import net.sf.mpxj.Resource;

class ResourceMap 
{
    final ProjectContext project;
	private LinkedList<ResourceWrapper> resources;
	private HashMap<Integer, ResourceWrapper> resourcesById;
	private HashMap<Resource, ResourceWrapper> resourcesByResource;
	private HashMap<String, LinkedList<ResourceWrapper>> resourcesByGroup;
	
	public ResourceMap(ProjectContext project)
	{
		this.project = project;
		resources = null;
		resourcesById = null;
		resourcesByResource = null;
		resourcesByGroup = null;
		// initialize lists
		this.resources = new LinkedList<ResourceWrapper>();
		this.resourcesById = new HashMap<Integer, ResourceWrapper>();
		this.resourcesByResource = new HashMap<Resource, ResourceWrapper>();
		this.resourcesByGroup = new HashMap<String, LinkedList<ResourceWrapper>>();
	}
	
	void addResource(ResourceWrapper resource)
	{
		// if already added, return
		if(resources.contains(resource))
			return;
		
		resources.add(resource);
		// A wrapper whose unique id is already present replaces the earlier one in this map only.
		resourcesById.put(resource.getUniqueId(), resource);
		resourcesByResource.put(resource.getResource(), resource);
		// now add group
		String group = resource.getGroup();
		// Resources with a null or empty group are left out of the group index, so getGroupNames
		// never yields an empty name.
		if(group != null && group.length() > 0)
		{
			LinkedList<ResourceWrapper> members;
			if(resourcesByGroup.containsKey(group))
				members = resourcesByGroup.get(group);
			else
				members = new LinkedList<ResourceWrapper>();
			members.add(resource);
			// Putting the list back is needed for a new group; for an existing group it stores the
			// same list again.
			resourcesByGroup.put(group, members);
		}
	}
	
	ResourceWrapper findResource(Resource resource)
	{
		if(resourcesByResource.containsKey(resource))
		{
			return resourcesByResource.get(resource);
		}
		else
		{
			return findResourceByNameAndInitials(resource);
		}
	}
	
	// fallback: compare resource names and initials
	ResourceWrapper findResourceByNameAndInitials(Resource resource)
	{
		try 
		{
			// The scan reads the resource list that ProjectContext.resourceMapOf returns for this
			// project. Both name and initials must be equal, and the first match in list order
			// wins; a null name or null initials on a stored wrapper ends the scan and yields
			// null.
			for (ResourceWrapper already : ProjectContext.resourceMapOf(this.project).getResources()) 
			{
				if(already.getName().equals(resource.getName()))
				{
					if(already.getInitials().equals(resource.getInitials()))
					{
						return already;
					}
				}
			}
		} catch (NullPointerException e) 
		{}
		return null;
	}

	LinkedList<ResourceWrapper> getResources() 
	{
		return this.resources;
	}
	
    // returns a set of unique group name entries
    Set<String> getGroupNames() 
    {
    	// The key set is a live view of the map, so groups added later appear in it.
    	return this.resourcesByGroup.keySet();
    }
    
    // returns the resources of a group
    LinkedList<ResourceWrapper> getResourcesInGroup(String group) 
    {
        // Returns null for a group with no members and otherwise the internal list itself.
        return resourcesByGroup.get(group);
    }
}
