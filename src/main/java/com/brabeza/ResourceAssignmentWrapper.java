/*
 * Wraps an MPXJ resource assignment, copying its units, dates, contour, work and cost in the
 * constructor, and reads the timephased work lists only when the contour is CONTOURED. The task
 * and resource are attached later through setTask and setResource. Each of these setters
 * recomputes adjustedWork, so whichever is called second produces the value. Until a resource with
 * a calendar, a task, a start and a finish are all present, adjustedWork stays 0. Equality
 * compares the attached task and resource.
 */
package com.brabeza;

import java.util.Date;
import java.util.LinkedList;
import java.util.List;

import net.sf.mpxj.ResourceAssignment;
import net.sf.mpxj.TaskType;
import net.sf.mpxj.TimeUnit;
import net.sf.mpxj.TimephasedWork;
import net.sf.mpxj.WorkContour;

public class ResourceAssignmentWrapper {

    /**
     * Contour factors based on % work percentage values
     */
    public static final double[] contourFactors = {
            1.0f,
            0.6f, 0.6f,
            0.5f, 0.5f, 0.5f, 0.5f,
            0.7f, 0.5f
    };
    /**
     * Neither field is set by the constructor; while either is null, adjustedWork stays 0.
     */
    ResourceWrapper resource = null;
    TaskRow task = null;

    /**
     * Project the assignment belongs to
     */
    ProjectContext project;

    // actual unadjusted values
    double units = 0.0;
    Date start = null;
    Date finish = null;
    /**
     * This is used directly as the index into contourFactors for fixed-duration tasks.
     */
    int contour = 0;
    DurationValue work = null;
    Double cost = null;

    // mpxj data
    private LinkedList<TimephasedWorkEntry> timephasedWork;
    private LinkedList<TimephasedWorkEntry> timephasedActualWork;

    /**
     * Adjusted work for re-calculation of resource data
     */
    double adjustedWork;

    /**
     * Constructs an assignment wrapper from an MPXJ assignment instance.
     */
    public ResourceAssignmentWrapper(ResourceAssignment mpxjAssignment,
                                     ProjectContext currentProject) {

        this.project = currentProject;

        units = mpxjAssignment.getUnits().doubleValue();
        start = mpxjAssignment.getStart();
        finish = mpxjAssignment.getFinish();
        WorkContour contourObj = mpxjAssignment.getWorkContour();
        // A missing contour becomes 0, which selects the factor 1.0.
        contour = ((null == contourObj) ? 0 : contourObj.getValue());

        work = new DurationValue(mpxjAssignment.getWork(), currentProject);

        Number costObj = mpxjAssignment.getCost();
        // A missing cost is stored as 0.0, so getCost does not return null after construction.
        if (costObj == null)
            costObj = 0.0;
        cost = costObj.doubleValue();

        // time phased work is only read for this contour value
        if (contour == WorkContour.CONTOURED.getValue()) {
            // For any other contour both lists stay null, and getTimephasedWork then returns null.
            readTimephasedWork(mpxjAssignment);
            readTimephasedActualWork(mpxjAssignment);
        }
    }


    // setters and getters
    public ResourceWrapper getResource() {
        return resource;
    }

    public TaskRow getTask() {
        return task;
    }

    public double getUnits() {
        return units;
    }

    public Date getStart() {
        return start;
    }

    public Date getFinish() {
        return finish;
    }

    public int getContour() {
        return contour;
    }

    public DurationValue getWork() {
        return work;
    }

    /**
     * Attaching the task triggers a recomputation, so the order relative to setResource does not
     * matter.
     */
    public void setTask(TaskRow currentTask) {
        task = currentTask;
        recalculateAdjustedWork();
    }

    public double getAdjustedWork() {
        return adjustedWork;
    }

    private void recalculateAdjustedWork() {

        // The value is reset first so that every early return below leaves 0 instead of an earlier
        // result.
        adjustedWork = 0;

        // if the resource is not yet set
        if (resource == null) {
            return;
        }

        CalendarInfo calendar = resource.getCalendar();

        // if the calendar is not set
        if (calendar == null) {
            return;
        }

        // if task is not yet set
        if (task == null) {
            return;
        }

        // if the start or end date are badly set, for now
        if (getStart() == null || getFinish() == null)
            return;

        int contour = getContour();

        // Work is converted to minutes before scaling, whatever unit it was stored in.
        double workInMinutes =
                getWork().convertTo(TimeUnit.MINUTES).getValue();

        // Field 180 of the task is cast to TaskType, and the switch below picks the formula from
        // it.
        TaskType t =
                (TaskType) task.getField(180);

        switch (t) {
            case FIXED_DURATION:
                // Work is scaled by the contour factor and then divided by 10. Example: 600
                // minutes with contour 1 (factor 0.6f) gives 600 * 0.6 / 10, about 36; the float
                // literal makes the factor slightly above 0.6.
                adjustedWork = workInMinutes * contourFactors[contour] / 10.0;
                break;

            case FIXED_WORK:
                // The contour is ignored here, so 600 work minutes give 60.
                adjustedWork = workInMinutes / 10.0;
                break;

            default:
            case FIXED_UNITS:
                // Fixed units and any other type ignore the stored work. They use the calendar's
                // working minutes between start and finish, divided by 10.
                adjustedWork = calendar.calculateWorkMinutes(
                        getStart().getTime(), getFinish().getTime()
                ) / 10.0;
                break;
        }

    }

    /**
     * Attaching the resource triggers the same recomputation as setTask.
     */
    public void setResource(ResourceWrapper currentResource) {
        resource = currentResource;
        recalculateAdjustedWork();
    }

    Double getCost() {
        return cost;
    }

    public List<TimephasedWorkEntry> getTimephasedWork() {
        return timephasedWork;
    }

    /**
     * Read time phased work data from a resource assignment
     */
    @SuppressWarnings("unchecked")
    private void readTimephasedWork(ResourceAssignment assignment) {
        // The list is cleared first and is only created when MPXJ returns at least one entry, so
        // an empty source also leaves it null.
        timephasedWork = null;
        if (assignment != null) {
            // Any exception during reading is swallowed. The list is then left null or holds the
            // entries converted before the failure.
            try {
                List<TimephasedWork> rawData = assignment.getTimephasedWork();
                if (rawData.size() > 0) {
                    timephasedWork = new LinkedList<>();
                    for (TimephasedWork wrapped : rawData) {
                        TimephasedWorkEntry entry =
                                new TimephasedWorkEntry(wrapped, project);
                        timephasedWork.add(entry);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Read time phased actual work from a resource assignment
     */
    @SuppressWarnings("unchecked")
    private void readTimephasedActualWork(ResourceAssignment assignment) {
        // This repeats the steps of readTimephasedWork, applied to the actual-work data.
        timephasedActualWork = null;
        if (assignment != null) {
            try {
                List<TimephasedWork> rawData = assignment.getTimephasedActualWork();
                if (rawData.size() > 0) {
                    timephasedActualWork = new LinkedList<>();
                    for (TimephasedWork wrapped : rawData) {
                        TimephasedWorkEntry entry =
                                new TimephasedWorkEntry(wrapped, project);
                        timephasedActualWork.add(entry);
                    }
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Checks instances of this class for equality
     */
    @Override
    public boolean equals(Object obj) {
        // The result is false unless this wrapper has both a task and a resource and the other
        // object is the same type. The tasks are compared first, and the resources only when the
        // tasks match.
        boolean eval = false;
        if (task != null && resource != null
                && obj instanceof ResourceAssignmentWrapper) {
            ResourceAssignmentWrapper assignment =
                    (ResourceAssignmentWrapper) obj;
            eval = task.equals(assignment.task);
            if (eval)
                eval = resource.equals(assignment.resource);
        }
        return eval;
    }
}
