/*
 * Wraps an MPXJ ProjectFile for a ProjectContext owner. Construction normalises every task: a null
 * name becomes an empty string, and the task gets a comma-joined list of its resource names. It
 * then copies tasks, resources and assignments into the wrapper's own lists. applyFilter writes
 * per-task expanded flags into the owner's TaskMap, and addFilter registers a filter with both the
 * file and the owner's filter set; most other methods pass straight through to the ProjectFile.
 */
package com.brabeza;

import java.io.IOException;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import net.sf.mpxj.Filter;
import net.sf.mpxj.GenericCriteria;
import net.sf.mpxj.ProjectCalendar;
import net.sf.mpxj.ProjectFile;
import net.sf.mpxj.ProjectHeader;
import net.sf.mpxj.Resource;
import net.sf.mpxj.ResourceAssignment;
import net.sf.mpxj.SubProject;
import net.sf.mpxj.Task;
import net.sf.mpxj.ViewState;
import net.sf.mpxj.mspdi.MSPDIWriter;

class ProjectWrapper {

    private ProjectFile projectFile;
    private LinkedList<Task> tasks;
    private LinkedList<Resource> resources;
    private LinkedList<ResourceAssignment> assignments;
    final ProjectContext owner;

    ProjectWrapper(ProjectContext owner, ProjectFile projectFile) throws AppException {
        this.owner = owner;
        // projectFile must be assigned before buildResourceNameMap runs, because that method reads
        // the assignments from it.
        this.projectFile = projectFile;

        // Build mapping between tasks and their resources
        HashMap<Integer, String> taskResourceMap = buildResourceNameMap();

        // Retrieve task list and attach resource names to each task
        List<Task> taskList = projectFile.getAllTasks();
        tasks = new LinkedList<Task>();
        for (Task task : taskList) {
            String taskName = task.getName();

            if (taskName == null) {
                task.setName("");
            }

            // Set resource names for task
            String resourceNames = taskResourceMap.get(task.getUniqueID());
            // A task with no assignment, or whose stored name was null, gets an empty string
            // rather than null.
            if (resourceNames == null) {
                resourceNames = "";
            }
            task.setResourceNames(resourceNames);

            tasks.add(task);
        }

        // Retrieve resource list
        resources = new LinkedList<Resource>();
        List<Resource> resourceList = projectFile.getAllResources();
        for (Resource resource : resourceList) {
            resources.add(resource);
        }

        // Retrieve assignment list
        assignments = new LinkedList<ResourceAssignment>();
        List<ResourceAssignment> assignmentList = projectFile.getAllResourceAssignments();
        for (ResourceAssignment assignment : assignmentList) {
            // Duplicates, as judged by ResourceAssignment.equals, are dropped. contains scans the
            // whole list, so this copy takes time quadratic in the number of assignments.
            if (!assignments.contains(assignment)) {
                assignments.add(assignment);
            }
        }
    }

    /**
     * Returns the live list, not a copy, so edits made by a caller change which tasks applyFilter
     * walks.
     */
    final LinkedList<Task> getTasks() { return tasks; }

    // Create mapping between tasks and their assigned resources
    // Result: <task ID, resource names>
    private HashMap<Integer, String> buildResourceNameMap() {
        HashMap<Integer, String> map = new HashMap<Integer, String>();
        List<ResourceAssignment> assignments = projectFile.getAllResourceAssignments();
        for (ResourceAssignment assignment : assignments) {
            String resourceNames = "";
            Task task = assignment.getTask();
            Integer taskID = task.getUniqueID();
            String resourceName;
            try {
                // If getResource returned null, the resulting NullPointerException is caught, and
                // any other exception here also skips that assignment entirely.
                resourceName = assignment.getResource().getName();
            } catch (Exception e) {
                continue;
            }

            // Append resource name if task has multiple resources
            if (map.containsKey(taskID)) {
                String existing = map.get(taskID);
                resourceNames = existing;
                if (resourceName != null && resourceName.length() > 0) {
                    resourceNames = existing + "," + resourceName;
                }
            } else {
                // The first name for a task is stored as is, even when it is null or empty.
                resourceNames = resourceName;
            }

            map.put(taskID, resourceNames);
        }

        return map;
    }

    /**
     * With a null filter, every task is marked expanded. Otherwise a matching task is marked, plus
     * all its ancestors when the filter shows related summary rows. A non-matching task is set
     * false only if TaskMap does not already report it expanded. So a parent listed before its
     * matching child is first set false and then set true by the child. This method never clears a
     * flag TaskMap already reports as true, including one left by an earlier call.
     */
    void applyFilter(Filter filter) {
        for (Task task : tasks) {
            if (filter != null) {
                if (filter.evaluate(task, null)) {
                    TaskMap.setTaskExpanded(ProjectContext.taskMapOf(owner), task.getUniqueID(), true);
                    if (filter.getShowRelatedSummaryRows()) {
                        Task ancestor = task.getParentTask();
                        while (ancestor != null) {
                            TaskMap.setTaskExpanded(ProjectContext.taskMapOf(owner), ancestor.getUniqueID(), true);
                            ancestor = ancestor.getParentTask();
                        }
                    }
                } else {
                    // Only mark the task as false when it has not already been set to true
                    if (!TaskMap.isTaskExpanded(ProjectContext.taskMapOf(owner), task.getUniqueID())) {
                        TaskMap.setTaskExpanded(ProjectContext.taskMapOf(owner), task.getUniqueID(), false);
                    }
                }
            } else {
                TaskMap.setTaskExpanded(ProjectContext.taskMapOf(owner), task.getUniqueID(), true);
            }
        }
    }

    void configureFormats() {
        // Sets the owner's locale to English whatever the project holds, and derives the currency
        // format from the project file.
        ProjectContext.setLocale(owner, Locale.ENGLISH);
        ProjectContext.setCurrencyFormat(owner, CurrencyFormats.createCurrencyFormat(projectFile));
    }

    /**
     * Uses the same duplicate check as the constructor. Only the wrapper's list grows; the
     * ProjectFile is not changed here.
     */
    void addAssignments(LinkedList<ResourceAssignment> newAssignments) {
        for (ResourceAssignment assignment : newAssignments) {
            if (!assignments.contains(assignment)) {
                assignments.add(assignment);
            }
        }
    }

    ProjectHeader getProjectHeader() {
        return projectFile.getProjectHeader();
    }

    List<ProjectCalendar> getCalendars() {
        return projectFile.getCalendars();
    }

    LinkedList<Resource> getResources() {
        return resources;
    }

    LinkedList<ResourceAssignment> getAssignments() {
        return assignments;
    }

    Map getTaskFieldAliasMap() {
        return projectFile.getTaskFieldAliasMap();
    }

    List getTaskFilters() {
        return projectFile.getAllTaskFilters();
    }

    Filter getFilterByName(String name) {
        return projectFile.getFilterByName(name);
    }

    List getViews() { return projectFile.getViews(); }

    ViewState getViewState() {
        return projectFile.getViewState();
    }

    GenericCriteria newCriteria() {
        return new GenericCriteria(projectFile);
    }

    /**
     * Adding to both the file and the owner's filter set keeps the two in step. Adding to only one
     * would let them diverge.
     */
    void addFilter(Filter criteria) {
        projectFile.addFilter(criteria);
        ProjectContext.filterSetOf(owner).addFilter(criteria);
    }

    /**
     * Writes the whole project file in MSPDI format to the given path, and any IOException from
     * the writer propagates to the caller.
     */
    void writeFile(String outputFile) throws IOException {
        MSPDIWriter writer = new MSPDIWriter();
        writer.write(projectFile, outputFile);
    }

    SubProject getResourceSubProject() { return projectFile.getResourceSubProject(); }

    /**
     * Takes effect only when the owner is not merged and no resource subproject is set yet. The
     * first value kept wins, and later calls are ignored.
     */
    void setResourceSubProject(SubProject resourceSubProject) {
        if (!ProjectContext.isMerged(owner)) {
            if (getResourceSubProject() == null) {
                projectFile.setResourceSubProject(resourceSubProject);
            }
        }
    }

}
