/*
 * Carries the identity, text and time frames of the project that a schedule report describes, plus
 * the calendars it uses. Four separate period fields hold baseline, actual, estimated and
 * reporting ranges, each null when its element is missing. The three repeating parts are exposed
 * through getters that create an empty list on first use, so reading code can loop over them even
 * when the input had none.
 */
package net.sf.mpxj.uncefact.D09B.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ProgressMonitoredProjectType complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ProgressMonitoredProjectType", propOrder = {
   "id",
   "contractID",
   "description",
   "name",
   "subProjectID",
   "baselinePlanProjectPeriod",
   "actualPlanProjectPeriod",
   "estimatedPlanProjectPeriod",
   "reportingPlanProjectPeriod",
   "baselineProjectScheduleCalendar",
   "baselineProjectReportingCalendar"
})
public class ProgressMonitoredProjectType
{

   @XmlElement(name = "ID")
   protected IDType id;
   @XmlElement(name = "ContractID")
   protected IDType contractID;
   @XmlElement(name = "Description")
   protected TextType description;
   @XmlElement(name = "Name")
   protected TextType name;
   // Holds every SubProjectID element in input order; an identifier may appear any number of
   // times, including none.
   @XmlElement(name = "SubProjectID")
   protected List<IDType> subProjectID;
   // All four period fields share one type, so code reading them must pick the field by meaning,
   // not by type.
   @XmlElement(name = "BaselinePlanProjectPeriod")
   protected ProjectPeriodType baselinePlanProjectPeriod;
   @XmlElement(name = "ActualPlanProjectPeriod")
   protected ProjectPeriodType actualPlanProjectPeriod;
   @XmlElement(name = "EstimatedPlanProjectPeriod")
   protected ProjectPeriodType estimatedPlanProjectPeriod;
   @XmlElement(name = "ReportingPlanProjectPeriod")
   protected ProjectPeriodType reportingPlanProjectPeriod;
   // Schedule and reporting calendars are kept in separate lists because their element names
   // differ, even though both hang off the same project.
   @XmlElement(name = "BaselineProjectScheduleCalendar")
   protected List<ProjectScheduleCalendarType> baselineProjectScheduleCalendar;
   @XmlElement(name = "BaselineProjectReportingCalendar")
   protected List<ProjectReportingCalendarType> baselineProjectReportingCalendar;

   public IDType getID()
   {
      return id;
   }

   public IDType getContractID()
   {
      return contractID;
   }

   public TextType getDescription()
   {
      return description;
   }

   public TextType getName()
   {
      return name;
   }

   public List<IDType> getSubProjectID()
   {
      // Returns the live list rather than a copy, so anything the caller adds or removes changes
      // this object.
      if (subProjectID == null)
      {
         subProjectID = new ArrayList<IDType>();
      }
      return this.subProjectID;
   }

   public ProjectPeriodType getBaselinePlanProjectPeriod()
   {
      return baselinePlanProjectPeriod;
   }

   public ProjectPeriodType getActualPlanProjectPeriod()
   {
      return actualPlanProjectPeriod;
   }

   public ProjectPeriodType getEstimatedPlanProjectPeriod()
   {
      return estimatedPlanProjectPeriod;
   }

   public ProjectPeriodType getReportingPlanProjectPeriod()
   {
      return reportingPlanProjectPeriod;
   }

   public List<ProjectScheduleCalendarType> getBaselineProjectScheduleCalendar()
   {
      if (baselineProjectScheduleCalendar == null)
      {
         baselineProjectScheduleCalendar = new ArrayList<ProjectScheduleCalendarType>();
      }
      return this.baselineProjectScheduleCalendar;
   }

   public List<ProjectReportingCalendarType> getBaselineProjectReportingCalendar()
   {
      if (baselineProjectReportingCalendar == null)
      {
         baselineProjectReportingCalendar = new ArrayList<ProjectReportingCalendarType>();
      }
      return this.baselineProjectReportingCalendar;
   }

}
