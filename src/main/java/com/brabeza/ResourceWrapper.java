/*
 * Takes a snapshot of an MPXJ resource in the constructor, copying its fields and filling any
 * gaps. A null name becomes an empty string, a missing resource calendar becomes a CalendarInfo
 * built from the project, and a missing accrual type becomes PRORATED. Both rates are resolved
 * through RateFormat.getOrCreate with the project's number format. The wrapper keeps the original
 * Resource and collects assignment wrappers added through addAssignment. Its description is the
 * name, and equality compares name and initials.
 */
package com.brabeza;

import java.text.NumberFormat;
import java.util.LinkedList;
import java.util.Vector;

import net.sf.mpxj.AccrueType;
import net.sf.mpxj.ProjectCalendar;
import net.sf.mpxj.Resource;

public class ResourceWrapper implements Describable {

    private String name = null;
    private Integer id = null;
    private CalendarInfo calendar = null;
    private String initials = null;
    private String group = null;
    private Number maxUnits = null;
    private RateFormat standardRate = null;
    private RateFormat overtimeRate = null;
    private Number costPerUse = null;
    private AccrueType accrueType = null;
    private String code = null;
    private DurationValue work = null;
    private String notes = null;

    private Integer uniqueId = null;

    private Resource resource = null;

    private LinkedList<ResourceAssignmentWrapper> assignments = new LinkedList<>();

    private NumberFormat numberFormat = null;

    /**
     * Construct a resource wrapper from a Resource object
     */
    public ResourceWrapper(Resource resourceObj, ProjectContext currentProject) {

        // The name is normalised to an empty string so that getDescription and equals never see a
        // null name.
        name = (resourceObj.getName() == null) ? "" : resourceObj.getName();
        id = resourceObj.getID();
        ProjectCalendar calendarObj = resourceObj.getResourceCalendar();
        // Without a resource calendar, CalendarInfo is built from the project alone, so
        // getCalendar is non-null after construction.
        if (null != calendarObj) {
            calendar = new CalendarInfo(calendarObj, currentProject);
        } else {
            calendar = new CalendarInfo(currentProject);
        }
        initials = resourceObj.getInitials();
        group = resourceObj.getGroup();
        maxUnits = resourceObj.getMaxUnits();
        // numberFormat is still null at this point, so the project's format is taken and used for
        // both rate conversions.
        if (null == numberFormat)
            numberFormat = currentProject.getNumberFormat();
        standardRate = RateFormat.getOrCreate(
                resourceObj.getStandardRate(),
                numberFormat, currentProject);
        overtimeRate = RateFormat.getOrCreate(
                resourceObj.getOvertimeRate(),
                numberFormat, currentProject);
        costPerUse = resourceObj.getCostPerUse();
        AccrueType accrueTypeObj = resourceObj.getAccrueAt();
        // A missing accrual type defaults to PRORATED.
        if (accrueTypeObj == null)
            accrueTypeObj = AccrueType.PRORATED;
        accrueType = accrueTypeObj;

        code = resourceObj.getCode();
        work = new DurationValue(
                resourceObj.getWork(), currentProject);
        notes = resourceObj.getNotes();
        uniqueId = resourceObj.getUniqueID();
        // The original MPXJ object is kept for getResource; the copied fields are not refreshed
        // from it afterwards.
        resource = resourceObj;
    }

    // setters and getters

    public String getName() {
        return name;
    }

    public Integer getId() {
        return id;
    }

    public CalendarInfo getCalendar() {
        return calendar;
    }

    public String getInitials() {
        return initials;
    }

    public String getGroup() {
        return group;
    }

    public Number getMaxUnits() {
        return maxUnits;
    }

    public RateFormat getStandardRate() {
        return standardRate;
    }

    public RateFormat getOvertimeRate() {
        return overtimeRate;
    }

    public Number getCostPerUse() {
        return costPerUse;
    }

    public AccrueType getAccrueType() {
        return accrueType;
    }

    public String getCode() {
        return code;
    }

    public DurationValue getWork() {
        return work;
    }


    public Integer getUniqueId() {
        return uniqueId;
    }

    /**
     * This replaces the unique ID copied at construction, but the stored Resource is left
     * unchanged.
     */
    public void setUniqueId(Integer uniqueId) {
        this.uniqueId = uniqueId;
    }

    /**
     * Checks the name of this resource against the argument vector of strings
     */
    public boolean isNameUnique(Vector nameStrings)
            throws IllegalArgumentException {
        // The result and any exception come straight from TextAndDateUtils.containsAll, called
        // with the given vector and this wrapper's name.
        return TextAndDateUtils.containsAll(nameStrings, name);
    }

    /**
     * Describe this object, needed for Describable interface
     */
    @Override
    public String getDescription() {
        return name;
    }

    /**
     * Return the number of assignments currently managed by this wrapper
     */
    public int getAssignmentCount() {
        return assignments.size();
    }

    /**
     * Add an assignment to this resource wrapper.
     */
    void addAssignment(ResourceAssignmentWrapper assignment) {
        // Assignments are appended without a duplicate check, so adding the same one twice counts
        // it twice.
        assignments.add(assignment);
    }

    /**
     * Return the assignments associated with this resource
     */
    public LinkedList<ResourceAssignmentWrapper> getAssignments() {
        // This returns the internal list itself, so changes made by callers alter this wrapper's
        // assignments and count.
        return assignments;
    }

    /**
     * Returns the resource object for this wrapper
     */
    public Resource getResource() {
        return resource;
    }

    /**
     * Compares two resource wrappers for equality based on name and initials
     */
    @Override
    public boolean equals(Object o) {
        if (o instanceof ResourceWrapper) {
            ResourceWrapper resource = (ResourceWrapper) o;

            // A null initials on this wrapper throws inside the comparison, and the catch turns
            // that into false. The name cannot be null here, because the constructor replaces null
            // with an empty string. Example: equal names with initials null and "AB" compare false
            // in either order.
            try {
                return name.equals(resource.name) &&
                        initials.equals(resource.initials);
            } catch (NullPointerException e) {
                return false;
            }

        } else
            return false;

    }
}
