/*
 * Checks how MSPDIReader maps a network schedule XML into an MPXJ ProjectFile. The resource is
 * unmarshalled once per class by JAXB into a NetworkScheduleType tree and converted, and the
 * resulting project sits in a static field that both tests only read. The first test covers the
 * header, calendar, resource, task hierarchy, assignment and relation; the second covers late
 * dates, constraint, milestone and variance fields of two tasks.
 */
package net.sf.mpxj.uncefact.D09B;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.InputStream;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.xml.bind.JAXBContext;

import net.sf.mpxj.ConstraintType;
import net.sf.mpxj.Duration;
import net.sf.mpxj.ProjectCalendar;
import net.sf.mpxj.ProjectFile;
import net.sf.mpxj.Relation;
import net.sf.mpxj.RelationType;
import net.sf.mpxj.Resource;
import net.sf.mpxj.ResourceAssignment;
import net.sf.mpxj.Task;
import net.sf.mpxj.TimeUnit;
import net.sf.mpxj.uncefact.D09B.schema.NetworkScheduleType;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Reads src/test/resources/d09b/network-schedule.xml through JAXB and MSPDIReader.
 */
public class MSPDIReaderTest
{
   /**
    * Filled once by read() before any test and shared by both tests.
    */
   private static ProjectFile project;

   @BeforeClass public static void read() throws Exception
   {
      // The XML is read from the classpath, and try-with-resources closes the stream after
      // unmarshalling.
      try (InputStream in = MSPDIReaderTest.class.getResourceAsStream("/d09b/network-schedule.xml"))
      {
         Object networkSchedule = JAXBContext.newInstance(NetworkScheduleType.class).createUnmarshaller().unmarshal(in);
         // Reads into a fresh ProjectFile; the returned project is what the tests inspect.
         project = new MSPDIReader().read(new ProjectFile(), networkSchedule);
      }
   }

   private static Date date(int day, int hour)
   {
      // Month index 0 is January in GregorianCalendar, so date(8, 8) is the 8th of that month at
      // 08:00 local time.
      return new GregorianCalendar(2024, 0, day, hour, 0).getTime();
   }

   @Test public void readsCalendarResourceTasksAssignmentAndRelation()
   {
      assertEquals("Warehouse", project.getProjectHeader().getProjectTitle());
      assertEquals("Acme", project.getProjectHeader().getCompany());

      ProjectCalendar calendar = project.getCalendarByUniqueID(Integer.valueOf(1));
      assertEquals("Standard", calendar.getName());
      // The single exception covers the 15th: noon that day falls inside it, noon on the next day
      // does not.
      assertEquals(1, calendar.getCalendarExceptions().size());
      assertNotNull(calendar.getException(date(15, 12)));
      assertNull(calendar.getException(date(16, 12)));

      List<Resource> resources = project.getAllResources();
      assertEquals(1, resources.size());
      assertEquals("Worker", resources.get(0).getName());
      assertEquals("LAB", resources.get(0).getCode());

      // Unique IDs 10, 11 and 12 are the summary task and its two children.
      Task summary = project.getTaskByUniqueID(Integer.valueOf(10));
      Task foundations = project.getTaskByUniqueID(Integer.valueOf(11));
      Task handover = project.getTaskByUniqueID(Integer.valueOf(12));
      assertEquals(3, project.getAllTasks().size());
      assertTrue(summary.getSummary());
      assertEquals(Integer.valueOf(1), summary.getOutlineLevel());
      assertEquals(2, summary.getChildTasks().size());
      assertEquals(summary, foundations.getParentTask());
      // The second child gets WBS 1.2 at outline level 2, under the level-1 summary.
      assertEquals("1.2", handover.getWBS());
      assertEquals(Integer.valueOf(2), handover.getOutlineLevel());
      // The summary spans 08:00 on the 8th to 17:00 on the 19th.
      assertEquals(date(8, 8), summary.getStart());
      assertEquals(date(19, 17), summary.getFinish());
      assertEquals(date(12, 17), foundations.getEarlyFinish());
      // The task's duration is in days, while the assignment's work below is in hours.
      assertEquals(Duration.getInstance(5, TimeUnit.DAYS), foundations.getDuration());
      assertEquals(50, foundations.getPercentageComplete().intValue());
      assertTrue(foundations.getCritical());

      ResourceAssignment assignment = foundations.getResourceAssignments().get(0);
      assertEquals(resources.get(0), assignment.getResource());
      assertEquals(Duration.getInstance(40, TimeUnit.HOURS), assignment.getWork());

      Relation relation = handover.getPredecessors().get(0);
      // The predecessor relation points at foundations, finish-to-start, with 480 minutes of lag,
      // which is 8 hours.
      assertEquals(foundations, relation.getTargetTask());
      assertEquals(RelationType.FINISH_START, relation.getType());
      assertEquals(Duration.getInstance(480, TimeUnit.MINUTES), relation.getLag());
   }

   @Test public void appliesBasePeriodConstraintAndMilestoneRules()
   {
      Task foundations = project.getTaskByUniqueID(Integer.valueOf(11));
      // The late start on the 10th lies two days after the early start on the 8th, the same two
      // days the start variance holds.
      assertEquals(date(10, 8), foundations.getLateStart());
      assertEquals(date(16, 17), foundations.getLateFinish());
      assertEquals(date(8, 8), foundations.getEarlyStart());
      assertEquals(date(8, 8), foundations.getStart());
      // The start-no-earlier-than constraint is dated at the task's start, 08:00 on the 8th.
      assertEquals(ConstraintType.START_NO_EARLIER_THAN, foundations.getConstraintType());
      assertEquals(date(8, 8), foundations.getConstraintDate());
      assertFalse(foundations.getMilestone());
      assertEquals(Duration.getInstance(2, TimeUnit.DAYS), foundations.getStartVariance());
      assertEquals(date(12, 17), foundations.getActualFinish());
      // Finish slack must differ from the start variance, so the two fields are not filled from
      // the same value.
      assertNotEquals(foundations.getStartVariance(), foundations.getFinishSlack());

      Task handover = project.getTaskByUniqueID(Integer.valueOf(12));
      // Handover has no duration and is read as a milestone with an as-soon-as-possible
      // constraint.
      assertNull(handover.getDuration());
      assertTrue(handover.getMilestone());
      assertEquals(ConstraintType.AS_SOON_AS_POSSIBLE, handover.getConstraintType());
   }
}
