/*
 * Models one task of the network schedule with its identity, progress figures, durations, float,
 * flags and links to a calendar, periods, resource assignments and timing constraints. JAXB fills
 * the fields straight from the child elements in propOrder sequence, leaving any missing single
 * element null. Four repeating parts are held in lists that their getters create empty on first
 * call and return without copying, so readers never see a null list. Wrapped values such as codes
 * and measures need a second null check on their inner value.
 */
package net.sf.mpxj.uncefact.D09B.schema;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;
import javax.xml.bind.annotation.adapters.XmlJavaTypeAdapter;

/**
 * <p>Java class for ProjectScheduleTaskType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProjectScheduleTaskType", propOrder = {
   "id",
   "dataNodeID",
   "name",
   "calculatedCompletionPercent",
   "assessedCompletionPercent",
   "earnedValueMethodCode",
   "scheduleLevelNumeric",
   "freeFloatDurationMeasure",
   "totalFloatDurationMeasure",
   "typeCode",
   "totalDurationMeasure",
   "remainingDurationMeasure",
   "baselineDurationMeasure",
   "finishVarianceDurationMeasure",
   "startVarianceDurationMeasure",
   "criticalPathIndicator",
   "scheduleLevel",
   "scheduleProjectScheduleCalendar",
   "currentScheduledBasePeriod",
   "actualScheduledBasePeriod",
   "requiredProjectResourceAssignment",
   "limitingScheduleTaskTimingConstraint"
})
public class ProjectScheduleTaskType
{

   @XmlElement(name = "ID")
   protected IDType id;
   // A task may carry any number of DataNodeID elements besides its single ID; they are kept in
   // input order.
   @XmlElement(name = "DataNodeID")
   protected List<IDType> dataNodeID;
   @XmlElement(name = "Name")
   protected TextType name;
   // The two completion figures are read as separate BigDecimal values with no range check, and
   // either may be null on its own.
   @XmlElement(name = "CalculatedCompletionPercent")
   protected BigDecimal calculatedCompletionPercent;
   @XmlElement(name = "AssessedCompletionPercent")
   protected BigDecimal assessedCompletionPercent;
   @XmlElement(name = "EarnedValueMethodCode")
   protected EarnedValueCalculationMethodCodeType earnedValueMethodCode;
   // The level appears twice, as a number here and as text in scheduleLevel; the two are read
   // independently and nothing keeps them in step.
   @XmlElement(name = "ScheduleLevelNumeric")
   protected BigDecimal scheduleLevelNumeric;
   // All duration fields share DurationMeasureType and differ only by element name, so each must
   // be read from its own getter.
   @XmlElement(name = "FreeFloatDurationMeasure")
   protected DurationMeasureType freeFloatDurationMeasure;
   @XmlElement(name = "TotalFloatDurationMeasure")
   protected DurationMeasureType totalFloatDurationMeasure;
   @XmlElement(name = "TypeCode")
   protected ScheduleTaskTypeCodeType typeCode;
   @XmlElement(name = "TotalDurationMeasure")
   protected DurationMeasureType totalDurationMeasure;
   @XmlElement(name = "RemainingDurationMeasure")
   protected DurationMeasureType remainingDurationMeasure;
   @XmlElement(name = "BaselineDurationMeasure")
   protected DurationMeasureType baselineDurationMeasure;
   @XmlElement(name = "FinishVarianceDurationMeasure")
   protected DurationMeasureType finishVarianceDurationMeasure;
   @XmlElement(name = "StartVarianceDurationMeasure")
   protected DurationMeasureType startVarianceDurationMeasure;
   // The XML text is taken as a String and converted to a Boolean by the adapter named here, so
   // the field is a boxed Boolean that is null when the element is absent.
   @XmlElement(name = "CriticalPathIndicator", type = String.class)
   @XmlJavaTypeAdapter(Adapter4 .class)
   protected Boolean criticalPathIndicator;
   @XmlElement(name = "ScheduleLevel")
   protected TextType scheduleLevel;
   // Holds a calendar object parsed from this task's own element, separate from the instances in
   // the project's calendar lists.
   @XmlElement(name = "ScheduleProjectScheduleCalendar")
   protected ProjectScheduleCalendarType scheduleProjectScheduleCalendar;
   // The current period may repeat while the actual period is a single element, so the two are
   // read differently.
   @XmlElement(name = "CurrentScheduledBasePeriod")
   protected List<BasePeriodType> currentScheduledBasePeriod;
   @XmlElement(name = "ActualScheduledBasePeriod")
   protected BasePeriodType actualScheduledBasePeriod;
   // Each assignment ties a resource and its amounts to this task; the list is empty when the task
   // has none.
   @XmlElement(name = "RequiredProjectResourceAssignment")
   protected List<ProjectResourceAssignmentType> requiredProjectResourceAssignment;
   @XmlElement(name = "LimitingScheduleTaskTimingConstraint")
   protected List<ScheduleTaskTimingConstraintType> limitingScheduleTaskTimingConstraint;

   public IDType getID()
   {
      return id;
   }

   public List<IDType> getDataNodeID()
   {
      if (dataNodeID == null)
      {
         dataNodeID = new ArrayList<IDType>();
      }
      return this.dataNodeID;
   }

   public TextType getName()
   {
      return name;
   }

   public BigDecimal getCalculatedCompletionPercent()
   {
      return calculatedCompletionPercent;
   }

   public BigDecimal getAssessedCompletionPercent()
   {
      return assessedCompletionPercent;
   }

   public EarnedValueCalculationMethodCodeType getEarnedValueMethodCode()
   {
      return earnedValueMethodCode;
   }

   public BigDecimal getScheduleLevelNumeric()
   {
      return scheduleLevelNumeric;
   }

   public DurationMeasureType getFreeFloatDurationMeasure()
   {
      return freeFloatDurationMeasure;
   }

   public DurationMeasureType getTotalFloatDurationMeasure()
   {
      return totalFloatDurationMeasure;
   }

   public ScheduleTaskTypeCodeType getTypeCode()
   {
      return typeCode;
   }

   public DurationMeasureType getTotalDurationMeasure()
   {
      return totalDurationMeasure;
   }

   public DurationMeasureType getRemainingDurationMeasure()
   {
      return remainingDurationMeasure;
   }

   public DurationMeasureType getBaselineDurationMeasure()
   {
      return baselineDurationMeasure;
   }

   public DurationMeasureType getFinishVarianceDurationMeasure()
   {
      return finishVarianceDurationMeasure;
   }

   public DurationMeasureType getStartVarianceDurationMeasure()
   {
      return startVarianceDurationMeasure;
   }

   // Returns the boxed value, so unboxing it directly throws a NullPointerException when the
   // indicator was missing.
   public Boolean isCriticalPathIndicator()
   {
      return criticalPathIndicator;
   }

   public TextType getScheduleLevel()
   {
      return scheduleLevel;
   }

   public ProjectScheduleCalendarType getScheduleProjectScheduleCalendar()
   {
      return scheduleProjectScheduleCalendar;
   }

   public List<BasePeriodType> getCurrentScheduledBasePeriod()
   {
      // Creates the list on first call and then returns the same instance, so elements the caller
      // adds remain in the task.
      if (currentScheduledBasePeriod == null)
      {
         currentScheduledBasePeriod = new ArrayList<BasePeriodType>();
      }
      return this.currentScheduledBasePeriod;
   }

   public BasePeriodType getActualScheduledBasePeriod()
   {
      return actualScheduledBasePeriod;
   }

   public List<ProjectResourceAssignmentType> getRequiredProjectResourceAssignment()
   {
      if (requiredProjectResourceAssignment == null)
      {
         requiredProjectResourceAssignment = new ArrayList<ProjectResourceAssignmentType>();
      }
      return this.requiredProjectResourceAssignment;
   }

   public List<ScheduleTaskTimingConstraintType> getLimitingScheduleTaskTimingConstraint()
   {
      if (limitingScheduleTaskTimingConstraint == null)
      {
         limitingScheduleTaskTimingConstraint = new ArrayList<ScheduleTaskTimingConstraintType>();
      }
      return this.limitingScheduleTaskTimingConstraint;
   }

}
