/*
 * Holds task rows in display order, a parallel list of only the non-placeholder rows, lookups by
 * unique id and by Task, and per-task expanded flags. addTask appends to the end. insertTasks
 * splices children directly after their parent and keeps the non-placeholder list in the same
 * relative order.
 */
package com.brabeza;

import java.util.HashMap;
import java.util.LinkedList;

import net.sf.mpxj.Task;

class TaskMap 
{
    final ProjectContext project;
	private LinkedList<TaskRow> tasks;
	private LinkedList<TaskRow> nonPlaceholderTasks;
	private HashMap<Integer, TaskRow> tasksById;
	private HashMap<Task, TaskRow> tasksByTask;
    private HashMap<Integer, Boolean> expandedStates;

	public TaskMap(ProjectContext project)
	{
		this.project = project;
		tasks = null;
		nonPlaceholderTasks = null;
		tasksById = null;
		tasksByTask = null;
        expandedStates = null;
		// initialize lists
		this.tasks = new LinkedList<TaskRow>();
		this.nonPlaceholderTasks = new LinkedList<TaskRow>();
		this.tasksById = new HashMap<Integer, TaskRow>();
		this.tasksByTask = new HashMap<Task, TaskRow>();
        this.expandedStates = new HashMap<Integer, Boolean>();
	}
	
	void addTask(TaskRow task)
	{
		this.tasks.add(task);
		if(!task.isPlaceholder())
			this.nonPlaceholderTasks.add(task);
		
		this.tasksById.put(task.getUniqueId(), task);
		this.tasksByTask.put(task.getTask(), task);
	}

	void insertTasks(TaskRow parent, LinkedList<TaskRow> childList)
	{
		// A null parent adds nothing at all.
		if(parent != null)
		{
			// Children go right after the first occurrence of the parent, e.g. [A, P, B] with [c1,
			// c2] becomes [A, P, c1, c2, B].
			this.tasks.addAll(this.tasks.indexOf(parent) + 1, childList);
			int pos = 0;
			// The parent still sits before its new children, so counting non-placeholder rows up
			// to and including it gives the insertion index, e.g. A and P both real gives pos 2.
			for(TaskRow above : this.tasks.subList(0, this.tasks.indexOf(parent) + 1))
				if(!above.isPlaceholder())
					pos++;
			for(TaskRow child : childList)
			{
				// update non-placeholder lists
				if(!child.isPlaceholder())
					this.nonPlaceholderTasks.add(pos++, child);

				this.tasksById.put(child.getUniqueId(), child);
				this.tasksByTask.put(child.getTask(), child);
			}
		}
	}
	
	TaskRow findTask(Task task)
	{
		// Unknown tasks give null.
		if(this.tasksByTask.containsKey(task))
		{
			return this.tasksByTask.get(task);
		}
		else
		{
			return null;
		}
	}
	
	LinkedList<TaskRow> getTasks()
	{
		return this.tasks;
	}
	
	LinkedList<TaskRow> getNonPlaceholderTasks()
	{
		return this.nonPlaceholderTasks;
	}
	
    TaskRow getTaskById(Integer uniqueId)
    {
        return tasksById.get(uniqueId);
    }
    
    private boolean isExpanded(Integer uniqueId) 
    {
        boolean isExpanded = true;
        // Only SPP projects track state: unrecorded tasks there count as collapsed, while every
        // other format reports all tasks expanded.
        if(ProjectContext.projectFormatOf(project) == ProjectFormat.SPP)
        {
            Boolean state = expandedStates.get(uniqueId);
            isExpanded = (state == null ? false : state.booleanValue());
        }
        return isExpanded;
    }
    
    private void setExpanded(Integer uniqueId, boolean newState) 
    {
        expandedStates.put(uniqueId, newState);
    }

	/**
	 * Static forwarders let package code reach the private expanded-state methods.
	 */
	static boolean isTaskExpanded(TaskMap taskMap, Integer uniqueId) {
		return taskMap.isExpanded(uniqueId);
	}

	/**
	 * Returns the internal list itself, as a raw type.
	 */
	static LinkedList getNonPlaceholderTasksOf(TaskMap taskMap) {
		return taskMap.nonPlaceholderTasks;
	}

	static void setTaskExpanded(TaskMap taskMap, Integer uniqueId, boolean newState) {
		taskMap.setExpanded(uniqueId, newState);
	}
}
