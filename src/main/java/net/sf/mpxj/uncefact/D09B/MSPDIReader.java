/*
 * Builds an MPXJ ProjectFile from a UN/CEFACT D09B network schedule object tree. read fills the
 * project header, then calendars, resources, tasks with their assignments, and finally task
 * relationships, in that order. A map from calendar ID to ProjectCalendar is filled by the
 * calendar pass and read by the resource and task passes, and assignments and relationships find
 * resources and tasks by the unique IDs assigned earlier. Almost every field copy sits in its own
 * try/catch that discards the exception, so an absent or malformed element leaves that one
 * property at its default and the read carries on. The m_outline counters live on the instance and
 * carry outline numbering from one task to the next.
 */
package net.sf.mpxj.uncefact.D09B;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

import javax.xml.datatype.XMLGregorianCalendar;

import net.sf.mpxj.ConstraintType;
import net.sf.mpxj.CostRateTable;
import net.sf.mpxj.CostRateTableEntry;
import net.sf.mpxj.Day;
import net.sf.mpxj.DayType;
import net.sf.mpxj.Duration;
import net.sf.mpxj.EarnedValueMethod;
import net.sf.mpxj.MPXJException;
import net.sf.mpxj.Priority;
import net.sf.mpxj.ProjectCalendar;
import net.sf.mpxj.ProjectFile;
import net.sf.mpxj.ProjectHeader;
import net.sf.mpxj.Relation;
import net.sf.mpxj.RelationType;
import net.sf.mpxj.Resource;
import net.sf.mpxj.ResourceAssignment;
import net.sf.mpxj.common.SplitTaskFactory;
import net.sf.mpxj.Task;
import net.sf.mpxj.TaskType;
import net.sf.mpxj.TimeUnit;
import net.sf.mpxj.WorkContour;
import net.sf.mpxj.listener.ProjectListener;
import net.sf.mpxj.uncefact.D09B.schema.BasePeriodType;
import net.sf.mpxj.uncefact.D09B.schema.CodeType;
import net.sf.mpxj.uncefact.D09B.schema.CostManagementCodeContentType;
import net.sf.mpxj.uncefact.D09B.schema.EarnedValueCalculationMethodContentType;
import net.sf.mpxj.uncefact.D09B.schema.IDType;
import net.sf.mpxj.uncefact.D09B.schema.NetworkScheduleType;
import net.sf.mpxj.uncefact.D09B.schema.ProgressMonitoredProjectType;
import net.sf.mpxj.uncefact.D09B.schema.ProjectPartyType;
import net.sf.mpxj.uncefact.D09B.schema.ProjectPeriodType;
import net.sf.mpxj.uncefact.D09B.schema.ProjectResourceAssignmentType;
import net.sf.mpxj.uncefact.D09B.schema.ProjectResourceType;
import net.sf.mpxj.uncefact.D09B.schema.ProjectScheduleCalendarType;
import net.sf.mpxj.uncefact.D09B.schema.ProjectScheduleTaskRelationshipType;
import net.sf.mpxj.uncefact.D09B.schema.ProjectScheduleTaskType;
import net.sf.mpxj.uncefact.D09B.schema.ResourcePlanMeasureTypeContentType;
import net.sf.mpxj.uncefact.D09B.schema.ScheduleReportDocumentType;
import net.sf.mpxj.uncefact.D09B.schema.ScheduleTaskRelationshipTypeContentType;
import net.sf.mpxj.uncefact.D09B.schema.ScheduleTaskTimingConstraintType;
import net.sf.mpxj.uncefact.D09B.schema.ScheduleTaskTypeContentType;
import net.sf.mpxj.common.NumberHelper;
import net.sf.mpxj.common.Pair;

/**
 * This class populates a ProjectFile instance from UN/CEFACT network schedule data.
 */
public final class MSPDIReader
{
   /**
    * Populates the supplied project from a network schedule.
    *
    * @param projectFile project to populate
    * @param networkSchedule network schedule data
    * @return populated project
    */
   public ProjectFile read(final ProjectFile projectFile, final Object networkSchedule) throws MPXJException
   {
      // Stored on the instance so every private helper writes into the same project.
      m_projectFile = projectFile;

      // This cast is outside any try block, so an argument of another type throws
      // ClassCastException out of read.
      NetworkScheduleType project = (NetworkScheduleType) networkSchedule;
      // Keyed by calendar ID as a BigInteger; readCalendars fills it and readResources and
      // readTasks look calendars up in it.
      HashMap<BigInteger, ProjectCalendar> calendarMap = new HashMap<BigInteger, ProjectCalendar>();

      // The order matters: calendars must be in the map before resources and tasks look them up,
      // and resources must exist before readTask's assignments resolve them by unique ID.
      readProjectHeader(project);
      readCalendars(project, calendarMap);
      readResources(project, calendarMap);
      readTasks(project, calendarMap);

      // Refreshes the project's unique ID counters after entities were given unique IDs taken
      // straight from the input.
      m_projectFile.updateUniqueCounters();

      return (m_projectFile);
   }

   /**
    * Read the project header.
    *
    * @param project project data
    */
   private void readProjectHeader(NetworkScheduleType project)
   {
      // Stays null if the owner party lookup throws; the company, author and manager setters below
      // then hit a NullPointerException that their own catch absorbs, leaving those fields unset.
      ProjectPartyType projectParty = null;
      ScheduleReportDocumentType rd = project.getScheduleReportDocument();

      ProjectHeader header = m_projectFile.getProjectHeader();

      try
      {
         rd.getDescription();
      }
      catch (Exception ex)
      {
      }

      try
      {
         rd.getCreationDateTime();
      }
      catch (Exception ex)
      {
      }

      try
      {
         rd.getSecurityTypeCode();
      }
      catch (Exception ex)
      {
      }

      try
      {
         rd.getScheduleTypeCode();
      }
      catch (Exception ex)
      {
      }

      try
      {
         rd.getEffectiveBasePeriod();
      }
      catch (Exception ex)
      {
      }

      try
      {
         // The owner party is the only value kept from this first group of lookups; it feeds the
         // company, author and manager fields.
         projectParty = rd.getOwnerProjectParty();
      }
      catch (Exception ex)
      {
      }

      // Not guarded: an exception from this call leaves readProjectHeader. A null result only
      // makes each later pp call throw inside its own try.
      ProgressMonitoredProjectType pp = project.getProgressMonitoredProject();

      try
      {
         pp.getContractID();
      }
      catch (Exception ex)
      {
      }

      try
      {
         pp.getDescription();
      }
      catch (Exception ex)
      {
      }
      try
      {
         pp.getName();
      }
      catch (Exception ex)
      {
      }
      try
      {
         pp.getSubProjectID();
      }
      catch (Exception ex)
      {
      }
      try
      {
         pp.getBaselinePlanProjectPeriod();
      }
      catch (Exception ex)
      {
      }

      try
      {
         pp.getActualPlanProjectPeriod();
      }
      catch (Exception ex)
      {
      }

      try
      {
         pp.getEstimatedPlanProjectPeriod();
      }
      catch (Exception ex)
      {
      }

      try
      {
         pp.getReportingPlanProjectPeriod();
      }
      catch (Exception ex)
      {
      }

      try
      {
         pp.getBaselineProjectReportingCalendar();
      }
      catch (Exception ex)
      {
      }

      // The document's effective base period supplies the start and finish first. The reporting
      // plan period below overwrites them when present, because the last setter that succeeds
      // wins.
      try
      {
         header.setStartDate(rd.getEffectiveBasePeriod().getStartDateTime().getTime());
      }
      catch (Exception ex)
      {
      }
      try
      {
         header.setFinishDate(rd.getEffectiveBasePeriod().getEndDateTime().getTime());
      }
      catch (Exception ex)
      {
      }
      try
      {
         header.setCompany(projectParty.getName().getValue());
      }
      catch (Exception ex)
      {
      }
      try
      {
         // Author and manager, at the manager setter below, are both taken from the same specified
         // project person's name.
         header.setAuthor(projectParty.getSpecifiedProjectPerson().getName().getValue());
      }
      catch (Exception ex)
      {
      }
      try
      {
         header.setCreationDate(rd.getCreationDateTime().getTime());
      }
      catch (Exception ex)
      {
      }
      try
      {
         header.setProjectTitle(pp.getName().getValue());
      }
      catch (Exception ex)
      {
      }
      try
      {
         header.setManager(projectParty.getSpecifiedProjectPerson().getName().getValue());
      }
      catch (Exception ex)
      {
      }
      // Overrides the effective base period dates; if the reporting period is missing, the
      // exception is swallowed and the earlier values remain.
      try
      {
         header.setStartDate(pp.getReportingPlanProjectPeriod().getStartDateTime().getTime());
      }
      catch (Exception ex)
      {
      }
      try
      {
         header.setFinishDate(pp.getReportingPlanProjectPeriod().getEndDateTime().getTime());
      }
      catch (Exception ex)
      {
      }
      try
      {
         header.setBaselineStart(pp.getBaselinePlanProjectPeriod().getStartDateTime().getTime());
      }
      catch (Exception ex)
      {
      }
      try
      {
         header.setBaselineFinish(pp.getBaselinePlanProjectPeriod().getEndDateTime().getTime());
      }
      catch (Exception ex)
      {
      }
      try
      {
         header.setActualStart(pp.getActualPlanProjectPeriod().getStartDateTime().getTime());
      }
      catch (Exception ex)
      {
      }
      try
      {
         header.setActualFinish(pp.getActualPlanProjectPeriod().getEndDateTime().getTime());
      }
      catch (Exception ex)
      {
      }
      try
      {
         // The project's unique ID comes from the progress monitored project's ID value, not from
         // the report document.
         header.setUniqueID(pp.getID().getValue());
      }
      catch (Exception ex)
      {
      }

   }

   /**
    * Read calendar data.
    *
    * @param project project data
    * @param map calendar map
    */
   private void readCalendars(NetworkScheduleType project, HashMap<BigInteger, ProjectCalendar> map)
   {
      try
      {
         // Only the baseline schedule calendars of the progress monitored project are read, and
         // all of them are flagged as base calendars.
         List<ProjectScheduleCalendarType> calendars = project.getProgressMonitoredProject().getBaselineProjectScheduleCalendar();
         if (calendars != null)
         {
            readCalendars(calendars, map, true);
         }
      }
      catch (Exception ex)
      {
      }

      try
      {
         ProjectHeader header = m_projectFile.getProjectHeader();
         // The header's calendar name must hold a numeric calendar ID. A null or non-numeric name
         // throws here and the project calendar is left as it was; an ID absent from the map
         // passes null to setCalendar.
         BigInteger calendarID = new BigInteger(header.getCalendarName());
         ProjectCalendar calendar = map.get(calendarID);
         m_projectFile.setCalendar(calendar);
      }
      catch (Exception ex)
      {
      }

   }

   /**
    * Process calendar data.
    *
    * @param calendars calendar data
    * @param map calendar map
    * @param isBaseCalendar true if these are base calendars
    */
   private void readCalendars(List<ProjectScheduleCalendarType> calendars, HashMap<BigInteger, ProjectCalendar> map, boolean isBaseCalendar)
   {
      if (calendars != null)
      {
         // Holds each calendar with the ID of its intended parent, so parents are linked only
         // after every calendar in the list is in the map and a calendar may name a base that
         // appears later.
         LinkedList<Pair<ProjectCalendar, BigInteger>> baseCalendars = new LinkedList<Pair<ProjectCalendar, BigInteger>>();

         for (ProjectScheduleCalendarType cal : calendars)
         {
            // An exception from one calendar escapes this loop to the outer readCalendars catch,
            // which drops the remaining calendars and skips the parent linking.
            readCalendar(cal, map, baseCalendars, isBaseCalendar);
         }

         updateBaseCalendarNames(baseCalendars, map);
      }
   }

   /**
    * Populates the base calendar name where one is specified.
    *
    * @param baseCalendars list of calendars and base calendar names
    * @param map map of calendar ids and calendar objects
    */
   private static void updateBaseCalendarNames(List<Pair<ProjectCalendar, BigInteger>> baseCalendars, HashMap<BigInteger, ProjectCalendar> map)
   {
      for (Pair<ProjectCalendar, BigInteger> pair : baseCalendars)
      {
         ProjectCalendar cal = pair.getFirst();
         BigInteger baseCalendarID = pair.getSecond();

         // A parent ID that is not in the map yields null, and the calendar is left without a
         // parent.
         ProjectCalendar baseCal = map.get(baseCalendarID);

         if (baseCal != null)
         {
            cal.setParent(baseCal);
         }
      }
   }

   /**
    * Read a single calendar.
    *
    * @param calendar calendar data
    * @param map calendar map
    * @param baseCalendars list of base calendars
    * @param isBaseCalendar true if this is a base calendar
    */
   private void readCalendar(ProjectScheduleCalendarType calendar, HashMap<BigInteger, ProjectCalendar> map, LinkedList<Pair<ProjectCalendar, BigInteger>> baseCalendars, boolean isBaseCalendar)
   {
      // The calendar is registered with the project before its fields are filled, so it stays in
      // the project even if a later step throws.
      ProjectCalendar bc = m_projectFile.addCalendar();

      // Neither ID nor name is guarded here; a missing element throws out of readCalendar and
      // stops the calendar pass as described in the caller.
      bc.setUniqueID(NumberHelper.getInteger(calendar.getID().getValue()));
      bc.setName(calendar.getName().getValue());

      List<XMLGregorianCalendar> holidays = calendar.getHolidayDate();

      // Each holiday date becomes one exception covering a whole day. The time fields are cleared
      // on the start, and the end is one day later minus one millisecond. For example, a start of
      // 00:00:00.000 on a given day gives an end of 23:59:59.999 on that same day.
      for (XMLGregorianCalendar gc : holidays)
      {
         Calendar startDate = gc.toGregorianCalendar();
         startDate.set(Calendar.HOUR, 0);
         startDate.set(Calendar.MINUTE, 0);
         startDate.set(Calendar.SECOND, 0);
         startDate.set(Calendar.MILLISECOND, 0);

         // Cloned so that moving the end date does not also move the start instance passed to
         // addCalendarException.
         Calendar endDate = (Calendar) startDate.clone();
         endDate.add(Calendar.DAY_OF_YEAR, 1);
         endDate.setTimeInMillis(endDate.getTimeInMillis() - 1);

         bc.addCalendarException(startDate.getTime(), endDate.getTime());
      }

      // All seven days are marked DEFAULT rather than working or non-working.
      bc.setWorkingDay(Day.SUNDAY, DayType.DEFAULT);
      bc.setWorkingDay(Day.MONDAY, DayType.DEFAULT);
      bc.setWorkingDay(Day.TUESDAY, DayType.DEFAULT);
      bc.setWorkingDay(Day.WEDNESDAY, DayType.DEFAULT);
      bc.setWorkingDay(Day.THURSDAY, DayType.DEFAULT);
      bc.setWorkingDay(Day.FRIDAY, DayType.DEFAULT);
      bc.setWorkingDay(Day.SATURDAY, DayType.DEFAULT);

      // The key is rebuilt from the stored unique ID as a BigInteger. Because BigInteger equality
      // is by value, the keys from BigInteger.valueOf(Long.parseLong(id)) in resources and tasks
      // match it.
      map.put(BigInteger.valueOf(bc.getUniqueID().longValue()), bc);

      // The event fires only after the holidays, day types and map entry are in place.
      m_projectFile.fireCalendarReadEvent(bc);
   }

   /**
    * This method extracts resource data from the UN/CEFACT file.
    *
    * @param project project data
    * @param calendarMap calendar map
    */
   private void readResources(NetworkScheduleType project, HashMap<BigInteger, ProjectCalendar> calendarMap)
   {
      // Resources are read in document order, and each one is added to the project even if all of
      // its fields fail.
      List<ProjectResourceType> resources = project.getProjectResource();
      for (ProjectResourceType resource : resources)
      {
         readResource(resource, calendarMap);
      }
   }

   /**
    * This method extracts data for a single resource from a UN/CEFACT file.
    *
    * @param xml resource data
    * @param calendarMap calendar map
    */
   private void readResource(ProjectResourceType xml, HashMap<BigInteger, ProjectCalendar> calendarMap)
   {
      // Added first, so a resource with no readable fields still appears in the project with
      // default values.
      Resource mpx = m_projectFile.addResource();

      xml.getAvailabilityQuantity();
      xml.getCrossReferenceID();
      xml.getPlanMeasureTypeCode();
      xml.getUnitCostMeasureCode();
      xml.getAvailabilityProjectPeriod();

      // Setable

      try
      {
         // ID and unique ID are both taken from the same XML ID, so readAssignment's lookup by
         // unique ID matches this value.
         mpx.setID(NumberHelper.getInteger(xml.getID().getValue()));
      }
      catch (Exception ex)
      {
      }
      try
      {
         mpx.setUniqueID(NumberHelper.getInteger(xml.getID().getValue()));
      }
      catch (Exception ex)
      {
      }
      try
      {
         mpx.setName(xml.getName().getValue());
      }
      catch (Exception ex)
      {
      }
      try
      {
         // The resource code is the string value of the cost category enum, not its Java constant
         // name.
         mpx.setCode(xml.getCostCategoryCode().getValue().value());
      }
      catch (Exception ex)
      {
      }
      try
      {
         mpx.setCost(xml.getUnitCostAmount().getValue());
      }
      catch (Exception ex)
      {
      }
      try
      {
         // An empty description is skipped, leaving the notes unset rather than set to an empty
         // string.
         if (xml.getDescription() != null && xml.getDescription().getValue().length() != 0)
         {
            mpx.setNotes(xml.getDescription().getValue());
         }
      }
      catch (Exception ex)
      {
      }

      List<ProjectScheduleCalendarType> calendars = xml.getScheduleProjectScheduleCalendar();

      if (calendars != null)
      {
         try
         {
            // Only the first schedule calendar is used. An empty list throws here and the resource
            // gets no calendar. A non-numeric ID is rejected by parseLong, and an ID not in the
            // map sets a null calendar.
            ProjectScheduleCalendarType calendar = calendars.get(0);
            BigInteger calendarID = BigInteger.valueOf(Long.parseLong(calendar.getID().getValue()));
            mpx.setResourceCalendar(calendarMap.get(calendarID));
         }
         catch (Exception ex)
         {
         }
      }

      // Every resource gets the same default cost rate tables whatever the input holds.
      setDefaultCostRateTables(mpx);

      m_projectFile.fireResourceReadEvent(mpx);
   }

   /**
    * Populates the resource with default cost rate tables.
    *
    * @param resource resource instance
    */
   private void setDefaultCostRateTables(Resource resource)
   {
      CostRateTable table;

      // Five tables, indexes 0 to 4, are each built as a new instance holding the single default
      // entry, so no table object is shared between indexes.
      table = new CostRateTable();
      table.add(CostRateTableEntry.DEFAULT_ENTRY);
      resource.setCostRateTable(0, table);
      table = new CostRateTable();
      table.add(CostRateTableEntry.DEFAULT_ENTRY);
      resource.setCostRateTable(1, table);
      table = new CostRateTable();
      table.add(CostRateTableEntry.DEFAULT_ENTRY);
      resource.setCostRateTable(2, table);
      table = new CostRateTable();
      table.add(CostRateTableEntry.DEFAULT_ENTRY);
      resource.setCostRateTable(3, table);
      table = new CostRateTable();
      table.add(CostRateTableEntry.DEFAULT_ENTRY);
      resource.setCostRateTable(4, table);

   }

   /**
    * This method extracts task data from an UN/CEFACT file.
    *
    * @param project project data
    * @param map calendar map
    */
   private void readTasks(NetworkScheduleType project, HashMap<BigInteger, ProjectCalendar> map)
   {
      // One factory instance is shared by every task and passed down to each assignment read.
      SplitTaskFactory splitFactory = new SplitTaskFactory();
      // Task IDs are sequential in document order and independent of the XML IDs. The first task
      // gets 1, the next 2, and so on; unique IDs come from the XML.
      int taskId = 1;

      final List<ProjectScheduleTaskType> tasks = project.getProjectScheduleTask();
      if (tasks != null)
      {
         for (final ProjectScheduleTaskType task : tasks)
         {
            readTask(task, map, taskId++, splitFactory);
         }

         // Relationships are read only after every task exists, because both ends are resolved by
         // unique ID.
         readTaskRelationships(project);
      }
      // Runs even when the task list is null, so the project structure is always refreshed.
      m_projectFile.updateStructure();
   }

   /**
    * This method extracts data for a single task from an UN/CEFACT file.
    *
    * @param xml task data
    */
   private void readTask(ProjectScheduleTaskType xml, HashMap<BigInteger, ProjectCalendar> map, int taskId, SplitTaskFactory splitFactory)
   {
      Task mpx = m_projectFile.addTask();

      m_projectFile.getProjectHeader();

      // The task is marked as a real task before any field is filled.
      mpx.setNull(false);
      mpx.setID(taskId);

      try
      {
         mpx.setUniqueID(NumberHelper.getInteger(xml.getID().getValue()));
      }
      catch (Exception ex)
      {
      }

      try
      {
         mpx.setName(xml.getName().getValue());
      }
      catch (Exception ex)
      {
      }

      // These defaults apply when nothing in the input overrides them. WBS "1", outline "1" and
      // level 1 are placeholders that the CWBS, numeric level and schedule level blocks below may
      // replace, in that order.
      mpx.setActive(true);
      mpx.setType(TaskType.FIXED_UNITS);
      mpx.setPriority(Priority.getInstance(Priority.MEDIUM));
      mpx.setWBS("1");
      mpx.setOutlineNumber("1");
      mpx.setOutlineLevel(1);

      boolean bDetail = false;

      int index;

      List<IDType> dataNodes = xml.getDataNodeID();
      for (final IDType dataNode : dataNodes)
      {
         String s = dataNode.getValue();

         // Only the first data node with this prefix is used; the break after the try stops the
         // loop even when parsing that node failed.
         if (s.startsWith("CWBS_"))
         {
            try
            {

               // Drops the five-character prefix, so "CWBS_1.2.3" gives a WBS of "1.2.3".
               mpx.setWBS(s.substring(5));

               String compressWBS2, compressWBS = mpx.getWBS().replaceAll(" ", "");

               // A WBS with no dot, or whose only dot is at the end, makes the task fixed
               // duration. For example, "3" and "3." do, while "1.2" keeps fixed units.
               index = compressWBS.indexOf('.');
               if (index == -1 || index == (compressWBS.length() - 1))
               {
                  mpx.setType(TaskType.FIXED_DURATION);
               }

               compressWBS2 = compressWBS.replaceAll("\\.", "");
               // The level is the number of dots plus one. For "1.2.3" the stripped string "123"
               // is 2 characters shorter, so the level is 3.
               int wbsLevel = compressWBS.length() - compressWBS2.length() + 1;
               // rejects non-numeric WBS values
               Integer.parseInt(compressWBS2);

               mpx.setOutlineNumber(compressWBS);
               mpx.setOutlineLevel(wbsLevel);

            }
            catch (Exception ex)
            {
            }

            break;
         }
      }

      // Try using the schedule level. If it is not being used, try
      // setting it from ScheduleTaskType

      try
      {
         // The counter list is created on first use with one slot; -1 in a slot means no task has
         // been numbered at that level yet.
         if (m_outline == null)
         {
            m_outline = new ArrayList<Integer>();
            m_outline.add(Integer.valueOf(-1));
         }
         // A numeric schedule level overrides the level taken from the CWBS. If it is absent,
         // intValue throws, and the CWBS outline number and level are kept.
         mpx.setOutlineLevel(xml.getScheduleLevelNumeric().intValue());
         int outlineLevel = mpx.getOutlineLevel();
         int i;
         // Grows the list so that slot outlineLevel exists before it is reset below.
         while (m_outline.size() < (outlineLevel + 1))
         {
            m_outline.add(Integer.valueOf(-1));
         }
         // Increments the counter for this level and resets the next deeper slot, so the next
         // child restarts at 1. Tracing levels 1, 2, 2, 1 gives the outline numbers "1", "1.1",
         // "1.2" and "2". Level 0 sets the level but leaves the outline number alone.
         if (outlineLevel > 0)
         {
            i = m_outline.get(outlineLevel - 1).intValue();
            i = (i < 0 ? 1 : (i + 1));
            m_outline.set(outlineLevel - 1, Integer.valueOf(i));
            m_outline.set(outlineLevel, Integer.valueOf(-1));
            StringBuilder b = new StringBuilder();
            for (i = 0; i < outlineLevel - 1; i++)
            {
               b.append(m_outline.get(i).toString());
               b.append(".");
            }
            // After the loop, i equals outlineLevel - 1, so this appends the counter for the
            // task's own level without a trailing dot.
            b.append(m_outline.get(i).toString());
            mpx.setOutlineNumber(b.toString());
         }
      }
      catch (Exception ex)
      {
      }

      try
      {
         // A string schedule level, when present, overrides both earlier outline numbers. It
         // follows the CWBS rules for level and fixed duration, but spaces are not removed first.
         String scheduleLevel = xml.getScheduleLevel().getValue();
         if (scheduleLevel != null)
         {
            String compressWBS2;

            compressWBS2 = scheduleLevel.replaceAll("\\.", "");
            int wbsLevel = scheduleLevel.length() - compressWBS2.length() + 1;
            // rejects non-numeric schedule levels
            Integer.parseInt(compressWBS2);

            index = scheduleLevel.indexOf('.');
            if (index == -1 || index == (scheduleLevel.length() - 1))
            {
               mpx.setType(TaskType.FIXED_DURATION);
            }

            mpx.setOutlineNumber(scheduleLevel);
            mpx.setOutlineLevel(wbsLevel);
         }
      }
      catch (Exception ex)
      {
      }

      // At most the first two base periods are read. A period described as "late" supplies the
      // late dates and any other description supplies the early dates. The second overrides the
      // first when both are of the same kind, and a period with no description throws and is
      // ignored.
      List<BasePeriodType> schedules = xml.getCurrentScheduledBasePeriod();

      Calendar earlyStartDate = null;
      Calendar earlyEndDate = null;
      Calendar lateStartDate = null;

      Calendar lateEndDate = null;

      try
      {
         if (!schedules.get(0).getDescription().getValue().equals("late"))
         {
            earlyStartDate = schedules.get(0).getStartDateTime();
            earlyEndDate = schedules.get(0).getEndDateTime();
         }
         else
         {
            lateStartDate = schedules.get(0).getStartDateTime();
            lateEndDate = schedules.get(0).getEndDateTime();
         }
      }
      catch (Exception ex)
      {
      }

      try
      {
         if (!schedules.get(1).getDescription().getValue().equals("late"))
         {
            earlyStartDate = schedules.get(1).getStartDateTime();
            earlyEndDate = schedules.get(1).getEndDateTime();
         }
         else
         {
            lateStartDate = schedules.get(1).getStartDateTime();
            lateEndDate = schedules.get(1).getEndDateTime();
         }
      }
      catch (Exception ex)
      {
      }

      try
      {
         // If the early start is null, nothing in this block is set. If only the early finish is
         // null, the early start is set but the finish and the start/finish copies are not.
         mpx.setEarlyStart(earlyStartDate.getTime());
         mpx.setEarlyFinish(earlyEndDate.getTime());
         mpx.setStart(mpx.getEarlyStart());
         mpx.setFinish(mpx.getEarlyFinish());
      }
      catch (Exception ex)
      {
      }

      try
      {
         mpx.setLateStart(lateStartDate.getTime());
         mpx.setLateFinish(lateEndDate.getTime());
      }
      catch (Exception ex)
      {
      }

      // The unit code of the total duration measure is reused for every duration on this task,
      // including slack, variance and remaining duration.
      TimeUnit durationFormat = null;
      try
      {
         durationFormat = DatatypeConverter.parseDurationTimeUnits(xml.getTotalDurationMeasure().getUnitCode());
      }
      catch (Exception ex)
      {
      }

      Duration duration = null;

      try
      {
         // A failure at any step skips the rest of this block. Start and finish slack are both set
         // to the free float value; the actual dates below may clear them again.
         duration = DatatypeConverter.parseDuration(m_projectFile, durationFormat, xml.getTotalFloatDurationMeasure());
         mpx.setTotalSlack(duration);

         duration = DatatypeConverter.parseDuration(m_projectFile, durationFormat, xml.getFreeFloatDurationMeasure());
         mpx.setFreeSlack(duration);

         mpx.setStartSlack(duration);
         mpx.setFinishSlack(duration);
      }
      catch (Exception ex)
      {
      }

      try
      {
         mpx.setPercentageComplete(xml.getCalculatedCompletionPercent());
      }
      catch (Exception ex)
      {
      }

      try
      {
         // The assessed percentage is truncated toward zero, so 42.7 becomes 42.
         mpx.setPhysicalPercentComplete(xml.getAssessedCompletionPercent().toBigInteger().intValue());
      }
      catch (Exception ex)
      {
      }

      try
      {
         // STD maps to percent complete and PTC to physical percent complete; any other code
         // leaves the earned value method unchanged.
         EarnedValueCalculationMethodContentType earnedValueMethod = xml.getEarnedValueMethodCode().getValue();

         if (earnedValueMethod.equals(EarnedValueCalculationMethodContentType.STD))
         {
            mpx.setEarnedValueMethod(EarnedValueMethod.PERCENT_COMPLETE);
         }

         if (earnedValueMethod.equals(EarnedValueCalculationMethodContentType.PTC))
         {
            mpx.setEarnedValueMethod(EarnedValueMethod.PHYSICAL_PERCENT_COMPLETE);
         }
      }
      catch (Exception ex)
      {
      }

      try
      {
         duration = DatatypeConverter.parseDuration(m_projectFile, durationFormat, xml.getTotalDurationMeasure());
         mpx.setDuration(duration);

         // Zero or negative duration marks a milestone. A duration that cannot be read also lands
         // in the catch, which marks the task a milestone.
         if (duration.getDuration() <= 0)
         {
            mpx.setMilestone(true);
         }
         else
         {

            mpx.setMilestone(false);
         }

      }
      catch (Exception ex)
      {
         mpx.setMilestone(true);
      }

      try
      {
         // The type code overrides the milestone flag taken from the duration. SUM and HAM make a
         // rolled-up summary that is not a milestone, MS and CM force a milestone, and any other
         // code keeps the earlier flag.
         ScheduleTaskTypeContentType typeCode = xml.getTypeCode().getValue();

         if (typeCode.value().equals(ScheduleTaskTypeContentType.SUM.value()))
         {
            mpx.setSummary(true);
            mpx.setRollup(true);
            mpx.setMilestone(false);
         }
         else if (typeCode.value().equals(ScheduleTaskTypeContentType.HAM.value()))
         {
            mpx.setSummary(true);
            mpx.setRollup(true);
            mpx.setMilestone(false);
         }

         else
         {
            if (typeCode.value().equals(ScheduleTaskTypeContentType.MS.value()))
            {
               mpx.setMilestone(true);
            }
            else if (typeCode.value().equals(ScheduleTaskTypeContentType.CM.value()))
            {
               mpx.setMilestone(true);
            }
         }
      }
      catch (Exception ex)
      {
      }

      try
      {
         mpx.setRemainingDuration(DatatypeConverter.parseDuration(m_projectFile, durationFormat, xml.getRemainingDurationMeasure()));
      }
      catch (Exception ex)
      {
      }

      try
      {
         mpx.setCritical(xml.isCriticalPathIndicator());
      }
      catch (Exception ex)
      {
      }

      try
      {
         mpx.setBaselineDuration(DatatypeConverter.parseDuration(m_projectFile, durationFormat, xml.getBaselineDurationMeasure()));
      }
      catch (Exception ex)
      {
      }

      try
      {
         duration = DatatypeConverter.parseDuration(m_projectFile, durationFormat, xml.getFinishVarianceDurationMeasure());
         mpx.setFinishVariance(duration);
      }
      catch (Exception ex)
      {
      }

      try
      {
         duration = DatatypeConverter.parseDuration(m_projectFile, durationFormat, xml.getStartVarianceDurationMeasure());
         mpx.setStartVariance(duration);
      }
      catch (Exception ex)
      {
      }

      try
      {
         // Same lookup as for resources: a non-numeric ID is rejected by parseLong, and an ID not
         // in the map sets a null calendar.
         BigInteger calendarID = BigInteger.valueOf(Long.parseLong(xml.getScheduleProjectScheduleCalendar().getID().getValue()));
         mpx.setCalendar(map.get(calendarID));
      }
      catch (Exception ex)
      {
      }

      // Recording an actual start clears the start slack, and an actual finish clears the finish
      // slack, so the slack copied above survives only for dates not yet actualised.
      BasePeriodType actualSchedule = xml.getActualScheduledBasePeriod();

      try
      {
         mpx.setActualStart(actualSchedule.getStartDateTime().getTime());
         mpx.setStartSlack(null);
      }
      catch (Exception ex)
      {
      }

      try
      {
         mpx.setActualFinish(actualSchedule.getEndDateTime().getTime());
         mpx.setFinishSlack(null);
      }
      catch (Exception ex)
      {
      }

      List<ScheduleTaskTimingConstraintType> constraints;
      ScheduleTaskTimingConstraintType constraint;

      try
      {
         // Only the first limiting constraint is used. Its date is set before the type code is
         // checked, so a constraint without a code keeps its date but falls back to as soon as
         // possible.
         constraints = xml.getLimitingScheduleTaskTimingConstraint();
         constraint = constraints.get(0);
         mpx.setConstraintDate(constraint.getLimitDateTime().getTime());
         CodeType codeType = constraint.getTypeCode();

         if (codeType.getValue().equals("SNET"))
         {
            mpx.setConstraintType(ConstraintType.START_NO_EARLIER_THAN);
         }
         else if (codeType.getValue().equals("SNLT"))

         {
            mpx.setConstraintType(ConstraintType.START_NO_LATER_THAN);
         }
         else if (codeType.getValue().equals("FNET"))
         {
            mpx.setConstraintType(ConstraintType.FINISH_NO_EARLIER_THAN);
         }
         else if (codeType.getValue().equals("FNLT"))
         {
            mpx.setConstraintType(ConstraintType.FINISH_NO_LATER_THAN);
         }
         else if (codeType.getValue().equals("MSON"))
         {
            mpx.setConstraintType(ConstraintType.MUST_START_ON);
         }
         else if (codeType.getValue().equals("MFON"))
         {
            mpx.setConstraintType(ConstraintType.MUST_FINISH_ON);
         }
         else
         {
            // Codes other than the six listed fall back to as soon as possible, as does any
            // failure to read the constraint.
            mpx.setConstraintType(ConstraintType.AS_SOON_AS_POSSIBLE);
         }
      }
      catch (Exception ex)
      {
         mpx.setConstraintType(ConstraintType.AS_SOON_AS_POSSIBLE);
      }

      List<ProjectResourceAssignmentType> resourceAssignments = xml.getRequiredProjectResourceAssignment();

      // Each required assignment is linked to this task; an assignment whose resource cannot be
      // resolved is skipped inside readAssignment.
      for (ProjectResourceAssignmentType resourceAssignment : resourceAssignments)
      {
         readAssignment(mpx, resourceAssignment, splitFactory);
      }

      // The event fires after the task's assignments are added but before relationships exist,
      // since those are read after all tasks.
      m_projectFile.fireTaskReadEvent(mpx);
   }

   /**
    * This method extracts data for a single resource assignment from an UN/CEFACT file
    * and uses it to connect the resource to the task.
    */
   private void readAssignment(Task task, ProjectResourceAssignmentType assignment, SplitTaskFactory splitFactory)
   {
      ProjectResourceType projectResource = assignment.getAllocatedProjectResource();
      Resource resource = null;

      try
      {
         // The resource must already be in the project, so readResources has to run first. A
         // non-numeric ID or an unknown resource returns without creating an assignment.
         resource = m_projectFile.getResourceByUniqueID(Integer.valueOf(projectResource.getID().getValue()));
         if (resource == null)
         {
            return;
         }

      }
      catch (Exception ex)
      {
         return;
      }

      ResourceAssignment mpx = task.addResourceAssignment(resource);

      try
      {
         // The cost management code chooses which figures are filled: ACP fills actuals, BCP fills
         // budget, and EST fills planned values. The dates come from the first availability period
         // of the allocated resource, not of the assignment.
         if (assignment.getCostManagementCode().getValue().equals(CostManagementCodeContentType.ACP))
         {
            ProjectPeriodType period = projectResource.getAvailabilityProjectPeriod().get(0);
            mpx.setActualStart(period.getStartDateTime().getTime());
            mpx.setActualFinish(period.getEndDateTime().getTime());
            // For ACP and BCP, start and finish are filled only when not already set; EST below
            // always overwrites them.
            if (mpx.getStart() == null)
            {
               mpx.setStart(period.getStartDateTime().getTime());
            }
            if (mpx.getFinish() == null)
            {
               mpx.setFinish(period.getEndDateTime().getTime());
            }

            // The resource's plan measure type decides the figure. DC stores the resource amount
            // as a cost, and HR stores the hour quantity as work in hours.
            if (projectResource.getPlanMeasureTypeCode().getValue().equals(ResourcePlanMeasureTypeContentType.DC))
            {
               mpx.setActualCost(assignment.getResourceAmount().getValue());
            }
            else if (projectResource.getPlanMeasureTypeCode().getValue().equals(ResourcePlanMeasureTypeContentType.HR))
            {
               mpx.setActualWork(DatatypeConverter.parseDuration(m_projectFile, TimeUnit.HOURS, assignment.getHourResourceQuantity().getValue().doubleValue()));
            }
         }
         else if (assignment.getCostManagementCode().getValue().equals(CostManagementCodeContentType.BCP))
         {
            ProjectPeriodType period = projectResource.getAvailabilityProjectPeriod().get(0);

            if (mpx.getStart() == null)
            {
               mpx.setStart(period.getStartDateTime().getTime());
            }
            if (mpx.getFinish() == null)
            {
               mpx.setFinish(period.getEndDateTime().getTime());
            }
            if (projectResource.getPlanMeasureTypeCode().getValue().equals(ResourcePlanMeasureTypeContentType.DC))
            {
               mpx.setBudgetCost(assignment.getResourceAmount().getValue());
            }
            else if (projectResource.getPlanMeasureTypeCode().getValue().equals(ResourcePlanMeasureTypeContentType.HR))
            {
               mpx.setBudgetWork(DatatypeConverter.parseDuration(m_projectFile, TimeUnit.HOURS, assignment.getHourResourceQuantity().getValue().doubleValue()));
            }
         }
         else if (assignment.getCostManagementCode().getValue().equals(CostManagementCodeContentType.EST))

         {
            ProjectPeriodType period = projectResource.getAvailabilityProjectPeriod().get(0);
            {
               mpx.setStart(period.getStartDateTime().getTime());
               mpx.setFinish(period.getEndDateTime().getTime());
            }
            if (projectResource.getPlanMeasureTypeCode().getValue().equals(ResourcePlanMeasureTypeContentType.DC))
            {
               mpx.setCost(assignment.getResourceAmount().getValue());
            }
            else if (projectResource.getPlanMeasureTypeCode().getValue().equals(ResourcePlanMeasureTypeContentType.HR))
            {
               mpx.setWork(DatatypeConverter.parseDuration(m_projectFile, TimeUnit.HOURS, assignment.getHourResourceQuantity().getValue().doubleValue()));
            }

         }
      }
      catch (Exception ex)
      {
      }

      // Every assignment gets a flat contour regardless of the input.
      mpx.setWorkContour(WorkContour.FLAT);

      try
      {
         // The delay is read from the duration of the assignment's allocated period, in that
         // measure's own units; a missing period leaves the delay unset.
         ProjectPeriodType period = assignment.getAllocatedProjectPeriod();
         TimeUnit durationFormat = DatatypeConverter.parseDurationTimeUnits(period.getDurationMeasure().getUnitCode());
         mpx.setDelay(DatatypeConverter.parseDuration(m_projectFile, durationFormat, period.getDurationMeasure()));
      }
      catch (Exception ex)
      {

      }

      m_projectFile.fireAssignmentReadEvent(mpx);
   }

   /**
    * This method extracts relationship data from an UN/CEFACT file.
    *
    * @param project project data
    */
   private void readTaskRelationships(NetworkScheduleType project)
   {
      List<ProjectScheduleTaskRelationshipType> taskRelationships = project.getProjectScheduleTaskRelationship();

      for (ProjectScheduleTaskRelationshipType taskRelationship : taskRelationships)
      {
         Task task = null;
         Task predecessor = null;

         ProjectScheduleTaskType xmlTask = null;

         try
         {
            // Only the first successor and first predecessor are used. If either is missing or
            // does not resolve to a task, the relationship is skipped.
            xmlTask = taskRelationship.getSuccessorSpecifiedProjectScheduleTask().get(0);
            task = m_projectFile.getTaskByUniqueID(NumberHelper.getInteger(xmlTask.getID().getValue()));
            xmlTask = taskRelationship.getPredecessorSpecifiedProjectScheduleTask().get(0);
            predecessor = m_projectFile.getTaskByUniqueID(NumberHelper.getInteger(xmlTask.getID().getValue()));
         }
         catch (Exception ex)
         {
         }

         if (task != null && predecessor != null)
         {
            RelationType type;
            try

            {
               // F_2_S, F_2_F, S_2_F and S_2_S map to the matching relation types; an unknown or
               // unreadable code falls back to finish-to-start.
               ScheduleTaskRelationshipTypeContentType content = taskRelationship.getTypeCode().getValue();

               if (content.equals(ScheduleTaskRelationshipTypeContentType.F_2_S))
               {
                  type = RelationType.FINISH_START;
               }
               else if (content.equals(ScheduleTaskRelationshipTypeContentType.F_2_F))
               {
                  type = RelationType.FINISH_FINISH;
               }
               else if (content.equals(ScheduleTaskRelationshipTypeContentType.S_2_F))
               {
                  type = RelationType.START_FINISH;
               }
               else if (content.equals(ScheduleTaskRelationshipTypeContentType.S_2_S))
               {
                  type = RelationType.START_START;
               }
               else
               {
                  type = RelationType.FINISH_START;
               }
            }
            catch (Exception ex)
            {
               type = RelationType.FINISH_START;
            }
            TimeUnit lagUnits = null;
            Duration lagDuration = null;

            try
            {
               lagUnits = DatatypeConverter.parseDurationTimeUnits(taskRelationship.getLagTimeMeasure().getUnitCode());
               // The lag is converted to minutes before it is stored; for example, a lag of 2
               // hours becomes 120 minutes. If the lag is missing or its units cannot be read,
               // lagDuration stays null and is passed as it is.
               lagDuration = Duration.convertUnits(taskRelationship.getLagTimeMeasure().getValue().doubleValue(), lagUnits, TimeUnit.MINUTES, m_projectFile.getProjectHeader());
            }
            catch (Exception ex)
            {
            }

            Relation relation = task.addPredecessor(predecessor, type, lagDuration);
            // An event fires for each relation that is added; skipped relationships fire none.
            m_projectFile.fireRelationReadEvent(relation);
         }
      }
   }

   /**
    * Tracks the level of outlining required. Used to generate outline numbers
    */
   private List<Integer> m_outline = null;

   /**
    * Reference to the current project.
    */
   private ProjectFile m_projectFile;

   /**
    * Listeners for notification purposes.
    */
   private List<ProjectListener> m_projectListeners;

}
