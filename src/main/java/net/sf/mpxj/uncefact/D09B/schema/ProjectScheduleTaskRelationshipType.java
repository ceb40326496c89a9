/*
 * Describes a dependency between tasks: a type code, an optional lag and the tasks on each side.
 * Successor and predecessor are both lists of full task objects, so one relationship element can
 * name several tasks per side, and either list may be empty.
 */
package net.sf.mpxj.uncefact.D09B.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ProjectScheduleTaskRelationshipType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProjectScheduleTaskRelationshipType", propOrder = {
   "typeCode",
   "lagTimeMeasure",
   "successorSpecifiedProjectScheduleTask",
   "predecessorSpecifiedProjectScheduleTask"
})
public class ProjectScheduleTaskRelationshipType
{

   // Wraps the enumerated relationship kind; both this field and its inner value can be null.
   @XmlElement(name = "TypeCode")
   protected ScheduleTaskRelationshipTypeCodeType typeCode;
   // Null when the input gives no lag element.
   @XmlElement(name = "LagTimeMeasure")
   protected DurationMeasureType lagTimeMeasure;
   @XmlElement(name = "SuccessorSpecifiedProjectScheduleTask")
   protected List<ProjectScheduleTaskType> successorSpecifiedProjectScheduleTask;
   @XmlElement(name = "PredecessorSpecifiedProjectScheduleTask")
   protected List<ProjectScheduleTaskType> predecessorSpecifiedProjectScheduleTask;

   public ScheduleTaskRelationshipTypeCodeType getTypeCode()
   {
      return typeCode;
   }

   public DurationMeasureType getLagTimeMeasure()
   {
      return lagTimeMeasure;
   }

   // Returns the live list created on first call; callers that need one successor must check the
   // size themselves.
   public List<ProjectScheduleTaskType> getSuccessorSpecifiedProjectScheduleTask()
   {
      if (successorSpecifiedProjectScheduleTask == null)
      {
         successorSpecifiedProjectScheduleTask = new ArrayList<ProjectScheduleTaskType>();
      }
      return this.successorSpecifiedProjectScheduleTask;
   }

   public List<ProjectScheduleTaskType> getPredecessorSpecifiedProjectScheduleTask()
   {
      if (predecessorSpecifiedProjectScheduleTask == null)
      {
         predecessorSpecifiedProjectScheduleTask = new ArrayList<ProjectScheduleTaskType>();
      }
      return this.predecessorSpecifiedProjectScheduleTask;
   }

}
