/*
 * Serves as the root object that JAXB creates when a NetworkSchedule element is unmarshalled,
 * gathering a report document, one monitored project and flat lists of resources, tasks and task
 * relationships. JAXB writes to the fields directly, so the getters are only for reading code.
 * Single-valued parts are null when their element is absent, while the list getters never return
 * null because they create an empty list on demand.
 */
package net.sf.mpxj.uncefact.D09B.schema;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for NetworkScheduleType complex type. The document root.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "NetworkScheduleType", propOrder = {
   "scheduleReportDocument",
   "progressMonitoredProject",
   "projectResource",
   "projectScheduleTask",
   "projectScheduleTaskRelationship"
})
@XmlRootElement(name = "NetworkSchedule")
public class NetworkScheduleType
{

   @XmlElement(name = "ScheduleReportDocument")
   protected ScheduleReportDocumentType scheduleReportDocument;
   @XmlElement(name = "ProgressMonitoredProject")
   protected ProgressMonitoredProjectType progressMonitoredProject;
   // Repeated child elements collect here in document order; the field stays null until JAXB or a
   // getter creates the list.
   @XmlElement(name = "ProjectResource")
   protected List<ProjectResourceType> projectResource;
   @XmlElement(name = "ProjectScheduleTask")
   protected List<ProjectScheduleTaskType> projectScheduleTask;
   @XmlElement(name = "ProjectScheduleTaskRelationship")
   protected List<ProjectScheduleTaskRelationshipType> projectScheduleTaskRelationship;

   public ScheduleReportDocumentType getScheduleReportDocument()
   {
      return scheduleReportDocument;
   }

   public ProgressMonitoredProjectType getProgressMonitoredProject()
   {
      return progressMonitoredProject;
   }

   public List<ProjectResourceType> getProjectResource()
   {
      // Creating the list lazily lets callers iterate or add without a null check; the same list
      // object is returned each time, so additions stick.
      if (projectResource == null)
      {
         projectResource = new ArrayList<ProjectResourceType>();
      }
      return this.projectResource;
   }

   public List<ProjectScheduleTaskType> getProjectScheduleTask()
   {
      if (projectScheduleTask == null)
      {
         projectScheduleTask = new ArrayList<ProjectScheduleTaskType>();
      }
      return this.projectScheduleTask;
   }

   public List<ProjectScheduleTaskRelationshipType> getProjectScheduleTaskRelationship()
   {
      if (projectScheduleTaskRelationship == null)
      {
         projectScheduleTaskRelationship = new ArrayList<ProjectScheduleTaskRelationshipType>();
      }
      return this.projectScheduleTaskRelationship;
   }

}
