/*
 * Names MS Project's built-in filters and gives each one its list of criteria. getName returns the
 * stored name, and getListFilterCriteria maps each constant to a FilterCriterion factory method.
 */
package com.brabeza;

import java.util.LinkedList;

// MS Project's built-in filters, by the English names an MPP file stores, with their criteria.
public enum PredefinedFilter {
    COMPLETED_TASKS("Completed Tasks"),
    INCOMPLETE_TASKS("Incomplete Tasks"),
    IN_PROGRESS_TASKS("In Progress Tasks"),
    UNSTARTED_TASKS("Unstarted Tasks"),
    COST_OVERBUDGET("Cost Overbudget"),
    CRITICAL("Critical"),
    MILESTONES("Milestones"),
    SUMMARY_TASKS("Summary Tasks"),
    SLIPPING_TASKS("Slipping Tasks"),
    SLIPPED_LATE_PROGRESS("Slipped/Late Progress"),
    TASKS_WITH_DEADLINES("Tasks With Deadlines"),
    TASKS_WITH_ESTIMATED_DURATIONS("Tasks With Estimated Durations"),
    WORK_OVERBUDGET("Work Overbudget"),
    TASKS_WITH_FIXED_DATES("Tasks With Fixed Dates"),
    TOP_LEVEL_TASKS("Top Level Tasks");

    private final String name;

    PredefinedFilter(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    /**
     * Every constant has its own case except TOP_LEVEL_TASKS, which reaches the default and keeps
     * tasks whose outline level is at most 1.
     */
    public LinkedList<FilterCriterion> getListFilterCriteria() {
        switch (this) {
            case COMPLETED_TASKS:
                return FilterCriterion.completedTasks();
            case INCOMPLETE_TASKS:
                return FilterCriterion.incompleteTasks();
            case IN_PROGRESS_TASKS:
                return FilterCriterion.inProgressTasks();
            case UNSTARTED_TASKS:
                return FilterCriterion.unstartedTasks();
            case COST_OVERBUDGET:
                return FilterCriterion.costOverbudget();
            // CRITICAL, MILESTONES and SUMMARY_TASKS each test one yes/no field for true, named by
            // TaskFieldMap number: 189 is CRITICAL, 11 MILESTONE and 7 SUMMARY.
            case CRITICAL:
                return FilterCriterion.equalsTrueFilters(189);
            case MILESTONES:
                return FilterCriterion.equalsTrueFilters(11);
            case SUMMARY_TASKS:
                return FilterCriterion.equalsTrueFilters(7);
            case SLIPPING_TASKS:
                return FilterCriterion.slippingTasks();
            case SLIPPED_LATE_PROGRESS:
                return FilterCriterion.slippedLateProgress();
            case TASKS_WITH_DEADLINES:
                return FilterCriterion.tasksWithDeadlines();
            case TASKS_WITH_ESTIMATED_DURATIONS:
                return FilterCriterion.tasksWithEstimatedDurations();
            case WORK_OVERBUDGET:
                return FilterCriterion.workOverbudget();
            case TASKS_WITH_FIXED_DATES:
                return FilterCriterion.tasksWithFixedDates();
            // A constant added without its own case lands here and gets the top-level-tasks
            // criteria.
            default:
                return FilterCriterion.outlineLevelAtMost(1);
        }
    }
}
