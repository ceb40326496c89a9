/*
 * Loads a project schedule into an in-memory model of TaskRow, ResourceWrapper and
 * ResourceAssignmentWrapper objects and answers queries about it. read resets the per-load
 * instance and static state, then calls readFile, which picks readProject for project files or
 * readImported for spreadsheet imports by file suffix. Both build a ProjectWrapper, then rows,
 * resources, assignments, predecessor links, filters and views in a fixed order. loadSubProject
 * reads further files into fresh instances and merges their rows, resources and assignments into
 * this one, shifting unique IDs by a static offset. Static fields are shared by every instance, so
 * a reset in one load affects them all.
 */
package com.brabeza;

import java.io.File;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import net.sf.mpxj.AccrueType;
import net.sf.mpxj.DateOrder;
import net.sf.mpxj.Day;
import net.sf.mpxj.DayType;
import net.sf.mpxj.Duration;
import net.sf.mpxj.Filter;
import net.sf.mpxj.GenericCriteria;
import net.sf.mpxj.Priority;
import net.sf.mpxj.ProjectCalendar;
import net.sf.mpxj.ProjectDateFormat;
import net.sf.mpxj.ProjectFile;
import net.sf.mpxj.ProjectHeader;
import net.sf.mpxj.Rate;
import net.sf.mpxj.RelationType;
import net.sf.mpxj.Resource;
import net.sf.mpxj.ResourceAssignment;
import net.sf.mpxj.SubProject;
import net.sf.mpxj.Task;
import net.sf.mpxj.TaskField;
import net.sf.mpxj.TaskType;
import net.sf.mpxj.TestOperator;
import net.sf.mpxj.TimeUnit;
import net.sf.mpxj.View;
import net.sf.mpxj.ViewState;
import net.sf.mpxj.WorkContour;
import net.sf.mpxj.mpp.GanttChartView;
import net.sf.mpxj.mpp.MPPReader;
import net.sf.mpxj.mpp.SplitView9;
import net.sf.mpxj.mspdi.MSPDIReader;
import net.sf.mpxj.reader.AbstractProjectReader;

/**
 * Holds one loaded project; the static fields below carry state across instances, such as the
 * subproject ID offset and the filter ID counter, and read resets them.
 */
public class ProjectContext {
    /**
     * Source kind of the loaded file; NONE until a load succeeds, and readProject sets it back to
     * NONE when a top-level read fails. loadViews, isSpp and the update-property getters branch on
     * it.
     */
    private ProjectFormat format;
    private TaskMap taskMap;
    private ResourceMap resourceMap;
    private FilterSet filterSet;
    /**
     * Rebuilt from scratch by rebuildAssignments after every load or merge; only assignments whose
     * task and resource both resolve to wrappers appear here.
     */
    private LinkedList<ResourceAssignmentWrapper> assignments;
    /**
     * Created by readProject only when still null, so it accumulates across reads on the same
     * instance; readImported replaces it with a one-entry list.
     */
    private LinkedList<CalendarInfo> calendars;
    private NumberFormat currencyFormat;
    private Locale locale;
    private TimeUnit workUnits;
    /**
     * Date range of the project; readProject ends by taking both from the project header, and
     * loadSubProject widens them with each merged subproject's range.
     */
    private Date earliestStart;
    private Date latestFinish;
    private LinkedList<ViewInfo> views;
    /**
     * When true at the end of a top-level readProject, renumberTasks rewrites outline numbers;
     * read clears it before each load.
     */
    private boolean renumber;
    /**
     * Directory prefix of the last top-level file passed to read, including the trailing
     * separator; readProject uses it to retry a missing subproject path.
     */
    private static String projectDirectory;
    private static String appPath;
    private ProjectHeader header;
    /**
     * Zero-based: readProject subtracts one from the MPXJ Day value, so Sunday (value 1) becomes 0
     * and Monday becomes 1, the default.
     */
    private int weekStartDay;
    private DateFormatter dateFormatter;
    /**
     * Custom document properties of a top-level MPP load; stays null in subproject contexts, so
     * getDocumentValue returns an empty string there.
     */
    private HashMap<Object, Object> documentProperties;
    private Vector<FilterMarker> filterMarkers;
    private String fileName;
    /**
     * Working list that createFilter clears and refills on each call; read seeds it with the
     * any-value criterion, so read must run before any filter is created.
     */
    private LinkedList<FilterCriterion> filterCriteria;
    /**
     * Field IDs gathered by loadSppSettings when the SPP flagging property matches; cleared by
     * read.
     */
    private ArrayList<Integer> flaggedFieldIds;
    private boolean flagged;
    /**
     * Set once an SPP file is loaded; loadSubProject passes it as allowSpp, so nested files may be
     * SPP only when the top-level one was.
     */
    private static boolean subProjectFlag;
    /**
     * Rows that carry a SubProject, collected from the top-level file and from loaded subprojects;
     * shared by all instances and cleared by read.
     */
    private static LinkedList<TaskRow> subProjectTasks;
    private ProjectWrapper projectWrapper;
    /**
     * True after a standalone file was merged through loadSubProject with a null row; afterwards
     * the resource subproject is neither adopted nor reported as linked.
     */
    private boolean merged;
    /**
     * Next candidate filter ID, starting at 61440 on each read; nextFilterId skips any number
     * already used as a filter name.
     */
    private static int nextId;
    // unique-ID offset given to the tasks and resources of the next loaded subproject
    private static int idOffset;
    /**
     * Each method copies this into a local t; when it is true many loops stop after one pass and
     * several methods return early. The comments in this class follow the path taken when it is
     * false.
     */
    public static boolean flag;
    /**
     * Message texts, file suffixes and property keys used throughout, filled once by the static
     * initializer from the encoded table and referenced only by index.
     */
    private static final String[] strings;

    static {
        final String[] encoded = { "", "", "", "", "", "", "", "", "Mw8!r\u007fq=", "xj5*8mf).d\u007fw6=", "", "0{5;", "0{5<", "0n);", "0{4#", "Xj5*6pl-opqv7+", "0n)?", "", "", "\u00ba ul5.-i\u007f", "Rj:*x}fy+y{py!yj#8#zqty\u001cFN#?&z{p", "]b7!yj#+*wz#*:tnq6%s}wy", "" };
        final String[] decoded = new String[23];
        // Each of the 23 entries goes through toMaskedChars and then unscramble; callers use fixed
        // indexes, so reordering the table changes which text every caller sees.
        for (int i = 0; i < decoded.length; i++) {
            decoded[i] = unscramble(toMaskedChars(encoded[i]));
        }
        strings = decoded;
        // These are the same starting values that read restores before every load; the ID offset
        // 8388608 is 2^23, and loadSubProject adds 4194304 (2^22) per subproject.
        nextId = 61440;
        projectDirectory = null;
        ProjectContext.appPath = unscramble(toMaskedChars(""));
        subProjectFlag = false;
        subProjectTasks = new LinkedList<TaskRow>();
        idOffset = 8388608;
    }

    /**
     * Starts with no file loaded: format NONE, hours as the work unit, week start 1, and empty
     * view, marker and flagged-field lists; maps, calendars and assignments stay null until a
     * load.
     */
    public ProjectContext() {
        this.format = ProjectFormat.NONE;
        this.taskMap = null;
        this.resourceMap = null;
        this.filterSet = null;
        this.assignments = null;
        this.calendars = null;
        this.currencyFormat = null;
        this.locale = null;
        this.workUnits = TimeUnit.HOURS;
        this.earliestStart = null;
        this.latestFinish = null;
        this.renumber = false;
        this.header = null;
        this.weekStartDay = 1;
        this.dateFormatter = null;
        this.documentProperties = null;
        this.filterMarkers = new Vector<FilterMarker>();
        this.fileName = null;
        this.filterCriteria = null;
        this.flaggedFieldIds = new ArrayList<Integer>();
        this.flagged = false;
        this.views = new LinkedList<ViewInfo>();
    }

    /**
     * Writes through the ProjectWrapper, so a load must have happened first; any Throwable from
     * the writer becomes an AppException with a fixed message, and the caught Throwable is not
     * attached to it.
     */
    public void save(final String path) throws AppException {
        if (!this.isAvailable()) {
            throw new AppException(new Exception(strings[1]));
        }
        try {
            this.projectWrapper.writeFile(path);
        } catch (final Throwable t) {
            throw new AppException(new Exception(strings[0]));
        }
    }

    /**
     * Reports true unconditionally, so the check in save never throws.
     */
    public boolean isAvailable() {
        return true;
    }

    /**
     * Entry point for a top-level load: resets every per-load field, including the statics shared
     * with subproject contexts, then calls readFile with an empty parent, which readProject treats
     * as the top level.
     */
    public ProjectContext read(final String path, final boolean allowSpp) throws AppException {
        this.renumber = false;
        // Keeps everything up to and including the last separator; a path without one gives an
        // empty directory, because lastIndexOf returns -1 and the +1 makes it 0.
        ProjectContext.projectDirectory = path.substring(0, path.lastIndexOf(System.getProperty(strings[9])) + 1);
        if (null != this.documentProperties) {
            this.documentProperties.clear();
        }
        // Restores the static counters so filter IDs start again at 61440 and the first subproject
        // again gets offset 8388608.
        ProjectContext.nextId = 61440;
        this.filterCriteria = new LinkedList<FilterCriterion>();
        this.filterCriteria.add(FilterCriterion.anyValueFilter);
        this.flaggedFieldIds.clear();
        this.flagged = false;
        ProjectContext.subProjectFlag = false;
        ProjectContext.subProjectTasks.clear();
        this.merged = false;
        ProjectContext.idOffset = 8388608;
        return this.readFile(path, "", allowSpp);
    }

    /**
     * Fresh task, resource and filter maps are created on every call, which is why loadSubProject
     * uses a new instance per file. The lowercased suffix picks the path: three suffixes go to
     * readProject, two others to ExcelReader plus readImported, and any other suffix throws an
     * AppException with message strings[15].
     */
    private ProjectContext readFile(final String path, final String parent, final boolean allowSpp) throws AppException {
        final boolean t = ProjectContext.flag;
        this.taskMap = new TaskMap(this);
        this.resourceMap = new ResourceMap(this);
        this.filterSet = new FilterSet(this);
        final String lower = path.toLowerCase();
        this.fileName = path;
        if (lower.endsWith(ProjectContext.strings[16]) || lower.endsWith(ProjectContext.strings[14]) || lower.endsWith(ProjectContext.strings[13])) {
            this.readProject(path, parent, allowSpp);
            if (!t) {
                System.gc();
                return this;
            }
        }
        // Both spreadsheet suffixes take the same path; loader errors are wrapped with their own
        // message as the AppException text.
        if (lower.endsWith(ProjectContext.strings[12])) {
            final ExcelReader reader = new ExcelReader();
            ImportData imported;
            try {
                imported = reader.loadFile(path);
            } catch (Exception e) {
                throw new AppException(e, e.getMessage());
            }
            this.readImported(imported);
            if (!t) {
                System.gc();
                return this;
            }
        }
        if (lower.endsWith(ProjectContext.strings[11])) {
            final ExcelReader reader2 = new ExcelReader();
            ImportData imported2;
            try {
                imported2 = reader2.loadFile(path);
            } catch (Exception e) {
                throw new AppException(e, e.getMessage());
            }
            this.readImported(imported2);
            if (!t) {
                System.gc();
                return this;
            }
        }
        throw new AppException(new Exception(), ProjectContext.strings[15]);
    }

    private void readProject(String path, final String parent, final boolean allowSpp) throws AppException {
        final boolean t = ProjectContext.flag;
        final File f = new File(path);
        // A missing file is fatal at top level; for a subproject (non-empty parent) the name part
        // of the path is joined to the top-level directory instead. The new path is not checked
        // again here, so a second miss surfaces as a reader failure below.
        if (!f.exists()) {
            if (parent.length() <= 0) {
                throw new AppException(new Exception(ProjectContext.strings[15]));
            }
            final int slash = path.lastIndexOf(System.getProperty(ProjectContext.strings[9])) + 1;
            path = ProjectContext.projectDirectory + path.substring(slash);
            if (t) {
                throw new AppException(new Exception(ProjectContext.strings[15]));
            }
        }
        try {
            AbstractProjectReader reader;
            // Files with the suffix at strings[14] are read as MSPDI XML; every other accepted
            // suffix goes to MPPReader with note formatting preserved.
            if (path.toLowerCase().endsWith(ProjectContext.strings[14])) {
                reader = new MSPDIReader();
                if (t) {
                    final MPPReader mppReader = new MPPReader();
                    mppReader.setPreserveNoteFormatting(true);
                    reader = mppReader;
                }
            } else {
                final MPPReader mppReader = new MPPReader();
                mppReader.setPreserveNoteFormatting(true);
                reader = mppReader;
            }
            final ProjectFile projectFile = reader.read(new File(path));
            // MSPDI gives % complete as BigInteger, MPP as Double: the filters compare Doubles
            for (final Task task : projectFile.getAllTasks()) {
                if (null != task.getPercentageComplete()) {
                    task.setPercentageComplete(task.getPercentageComplete().doubleValue());
                }
            }
            this.projectWrapper = new ProjectWrapper(this, projectFile);
            this.header = this.projectWrapper.getProjectHeader();
            final String lower = path.toLowerCase();
            // Header-derived settings apply only to the two MPP suffixes; document properties and
            // the week start day are taken from the top-level file alone.
            if (lower.endsWith(ProjectContext.strings[16]) || lower.endsWith(ProjectContext.strings[13])) {
                this.format = ProjectFormat.MPP;
                if (null != this.header) {
                    final Map<?, ?> properties = this.header.getCustomProperties();
                    if (parent.length() == 0) {
                        this.documentProperties = new HashMap<Object, Object>(properties);
                        final Day weekStartDay = this.header.getWeekStartDay();
                        if (null != weekStartDay) {
                            this.weekStartDay = weekStartDay.getValue() - 1;
                        }
                    }
                    // In a subproject context documentProperties is still null, so this yields an
                    // empty string and the SPP branch is taken only for top-level files.
                    final String property = this.getDocumentText(ProjectContext.strings[22]);
                    if (property.length() > 0) {
                        // SPP files are refused unless the caller allows them; loadSppSettings
                        // needs projectWrapper, which is already set above.
                        if (!allowSpp) {
                            throw new AppException(new Exception(ProjectContext.strings[20]));
                        }
                        this.format = ProjectFormat.SPP;
                        this.loadSppSettings();
                        ProjectContext.subProjectFlag = true;
                    }
                    this.workUnits = this.header.getDefaultWorkUnits();
                    if (t) {
                        if (lower.endsWith(ProjectContext.strings[14])) {
                            this.format = ProjectFormat.MSPDI;
                        }
                    }
                }
            } else if (lower.endsWith(ProjectContext.strings[14])) {
                this.format = ProjectFormat.MSPDI;
            }
        } catch (final AppException e) {
            throw e;
        } catch (final Exception e2) {
            if (parent.length() > 0) {
                throw new AppException(e2, ProjectContext.strings[21] + path);
            }
            this.format = ProjectFormat.NONE;
            throw new AppException(e2);
        }
        // Assignments are rebuilt later from the wrapper; calendars are appended, so a second read
        // on the same instance adds to the existing list.
        this.assignments = new LinkedList<ResourceAssignmentWrapper>();
        if (null == this.calendars) {
            this.calendars = new LinkedList<CalendarInfo>();
        }
        for (final ProjectCalendar cal : this.projectWrapper.getCalendars()) {
            final CalendarInfo calendar = new CalendarInfo(cal, this);
            this.calendars.add(calendar);
            if (t) {
                break;
            }
            if (!t) {
                continue;
            }
        }
        // Tasks enter the map in two cases: local tasks (no subproject task unique ID, or 0) of a
        // top-level file, and tasks from a subproject with a nonzero ID, which start expanded.
        // Everything else, including local tasks read in a subproject context, is skipped, as is
        // any task TaskMap.isTaskExpanded rejects.
        for (final Task task : this.projectWrapper.getTasks()) {
            final boolean hasSubProject = null != task.getSubProject();
            TaskRow taskRow = null;
            final Integer subprojectId = task.getSubprojectTaskUniqueID();
            final boolean localTask = null == subprojectId || subprojectId == 0;
            if (localTask && parent.length() == 0) {
                if (!TaskMap.isTaskExpanded(this.taskMap, task.getUniqueID())) {
                    continue;
                }
                taskRow = new TaskRow(task, 0, this);
                this.taskMap.addTask(taskRow);
            } else if (!localTask && task.getID() != 0) {
                if (!TaskMap.isTaskExpanded(this.taskMap, task.getUniqueID())) {
                    continue;
                }
                taskRow = new TaskRow(task, 0, this);
                taskRow.setExpanded(true);
                this.taskMap.addTask(taskRow);
            }
            if (null == taskRow) {
                continue;
            }
            this.copyChildren(task, taskRow);
            // The parent row is found by unique ID among the rows added so far; if the parent was
            // skipped or not yet added, the row stays unparented.
            final Task parentTask = task.getParentTask();
            if (null != parentTask) {
                final TaskRow parentRow = this.getTaskById(parentTask.getUniqueID());
                if (null != parentRow) {
                    taskRow.setParent(parentRow);
                }
            }
            final Integer fileId = task.getSubprojectTaskUniqueID();
            // Rows that point to an inserted project are recorded in the shared subProjectTasks
            // list only during a top-level, non-SPP load.
            if (hasSubProject) {
                if ((null == fileId || fileId == 0) && parent.length() == 0) {
                    if (this.format != ProjectFormat.SPP) {
                        final SubProject subProject = task.getSubProject();
                        if (null != subProject) {
                            taskRow.setSubProject(subProject);
                            ProjectContext.subProjectTasks.add(taskRow);
                        }
                    }
                }
            }
            // For MSPDI files the range is widened row by row, but the lines after the loops
            // replace both dates with the header's start and finish.
            if (this.format == ProjectFormat.MSPDI) {
                if (null == this.earliestStart || taskRow.getStartDate().before(this.earliestStart)) {
                    this.earliestStart = taskRow.getStartDate();
                }
                if (null == this.latestFinish || taskRow.getFinishDate().after(this.latestFinish)) {
                    this.latestFinish = taskRow.getFinishDate();
                }
            }
            if (t) {
                break;
            }
        }
        // buildChildren runs only after the task loop has filled the map, so lookups during it can
        // see every added row.
        final LinkedList<TaskRow> list = this.taskMap.getNonPlaceholderTasks();
        for (final TaskRow row : list) {
            row.buildChildren(this);
            if (t) {
                break;
            }
            if (!t) {
                continue;
            }
        }
        this.projectWrapper.configureFormats();
        // Resources without a name are left out of the resource map, which also keeps their
        // assignments out of rebuildAssignments.
        for (final Resource resource : this.projectWrapper.getResources()) {
            final ResourceWrapper resourceWrapper = new ResourceWrapper(resource, this);
            if (t) {
                return;
            }
            if (null != resourceWrapper.getName()) {
                this.resourceMap.addResource(resourceWrapper);
            }
            if (t) {
                break;
            }
        }
        // A subproject context stops here; loadSubProject reruns assignment and predecessor
        // linking on the parent after merging.
        if (parent.length() == 0) {
            if (this.renumber) {
                this.renumberTasks(list);
            }
            // Assignments must be rebuilt before computeAllCosts, since summary costs add the
            // assignment costs held by each row.
            this.rebuildAssignments();
            this.computeAllCosts();
            for (final ResourceWrapper resourceWrapper2 : this.resourceMap.getResources()) {
                if (t) {
                    break;
                }
                // A resource with zero work gets the sum of its assignments' work: assignments of
                // 8 and 16 give 24, in the assignments' own units.
                final Double work = resourceWrapper2.getWork().getValue();
                if (work == 0.0) {
                    for (final ResourceAssignmentWrapper assignment : resourceWrapper2.getAssignments()) {
                        resourceWrapper2.getWork().addValue(assignment.getWork().getValue());
                        if (t) {
                            break;
                        }
                        if (!t) {
                            continue;
                        }
                    }
                }
                if (t) {
                    break;
                }
                if (!t) {
                    continue;
                }
            }
            // Predecessors, task-field aliases, filters, views and the date format follow;
            // loadViews relies on format, and configureDateFormat on header.
            this.linkPredecessors();
            this.refreshTasks();
            TaskFieldMap.setAliases(this.projectWrapper.getTaskFieldAliasMap());
            this.filterSet.addFilters(this.projectWrapper.getTaskFilters());
            this.loadViews();
            this.configureDateFormat();
        }
        // Header dates override whatever range the task loop gathered, for every accepted project
        // format.
        this.earliestStart = this.projectWrapper.getProjectHeader().getStartDate();
        this.latestFinish = this.projectWrapper.getProjectHeader().getFinishDate();
        this.finishLoad();
    }

    /**
     * Starts the recursive cost roll-up at rows whose field 8 equals Integer 1; computeCost then
     * descends through their children, so deeper rows are covered from those roots.
     */
    private void computeAllCosts() {
        final boolean t = ProjectContext.flag;
        for (final TaskRow taskRow : this.taskMap.getNonPlaceholderTasks()) {
            final Object costMethodRaw = taskRow.getField(8);
            if (null != costMethodRaw) {
                if (costMethodRaw.equals(1)) {
                    this.computeCost(taskRow);
                }
            }
            if (t) {
                break;
            }
            if (!t) {
                continue;
            }
        }
    }

    /**
     * A row with children gets the sum of each child's field 27, read after that child is
     * recomputed, plus its own assignment costs; a leaf takes the MPXJ task cost, or 0 when that
     * is null. Example: children at 100 and 50 with one assignment costing 25 give 175. Null child
     * or assignment costs add nothing.
     */
    private void computeCost(final TaskRow taskRow) {
        final boolean t = ProjectContext.flag;
        final LinkedList<TaskRow> children = taskRow.getChildren();
        if (null != children) {
            if (children.size() > 0) {
                double total = 0.0;
                for (final TaskRow child : children) {
                    this.computeCost(child);
                    final Double cost = (Double) child.getField(27);
                    if (t) {
                        return;
                    }
                    if (null != cost) {
                        total += cost;
                    }
                    if (t) {
                        break;
                    }
                    if (!t) {
                        continue;
                    }
                }
                if (null != taskRow.getAssignments()) {
                    for (final ResourceAssignmentWrapper assignment : taskRow.getAssignments()) {
                        final Double cost = assignment.getCost();
                        if (t) {
                            break;
                        }
                        if (null != cost) {
                            total += cost;
                        }
                        if (t) {
                            break;
                        }
                        if (!t) {
                            continue;
                        }
                    }
                }
                taskRow.setCost(new Double(total));
                if (!t) {
                    return;
                }
            }
        }
        if (null != taskRow.getTask().getCost()) {
            taskRow.setCost(new Double(taskRow.getTask().getCost().doubleValue()));
            if (!t) {
                return;
            }
        }
        taskRow.setCost(new Double(0.0));
    }

    /**
     * Builds an MPXJ ProjectFile by hand from spreadsheet data, then wraps it like a project file.
     * Order matters: tasks first so predecessor IDs resolve, resources before assignments, and the
     * wrapper only after all of them so rebuildAssignments and linkPredecessors see the full set.
     */
    private void readImported(final ImportData imported) throws AppException {
        final boolean t = ProjectContext.flag;
        final ProjectFile projectFile = new ProjectFile();
        // Currency figures use the pattern in strings[19] with the default locale's currency;
        // Currency.getInstance throws when that locale has no country.
        this.currencyFormat = new DecimalFormat(ProjectContext.strings[19]);
        this.currencyFormat.setCurrency(Currency.getInstance(Locale.getDefault()));
        // One base calendar with unique ID 1 serves every resource; each weekday 1 to 7 is working
        // unless CalendarInfo reports day type 0 for it.
        final ProjectCalendar defaultCalendar = projectFile.addDefaultBaseCalendar();
        final CalendarInfo customCalendar = new CalendarInfo(this);
        defaultCalendar.setName(customCalendar.getName());
        defaultCalendar.setUniqueID(1);
        for (int dayIndex = 1; dayIndex <= 7; ++dayIndex) {
            final int dayType = customCalendar.getDayType(dayIndex);
            if (t) {
                break;
            }
            final DayType type = (dayType == 0) ? DayType.NON_WORKING : DayType.WORKING;
            if (t) {
                break;
            }
            defaultCalendar.setWorkingDay(Day.getInstance(dayIndex), type);
            if (t) {
                break;
            }
            if (!t) {
                continue;
            }
        }
        (this.calendars = new LinkedList<CalendarInfo>()).add(customCalendar);
        // This local taskMap maps each imported task to its created Task and is separate from the
        // field; rowMap maps each row back to its import and is used later to find children.
        final HashMap<ImportedTask, Task> taskMap = new HashMap<ImportedTask, Task>();
        final HashMap<TaskRow, ImportedTask> rowMap = new HashMap<TaskRow, ImportedTask>();
        this.locale = Locale.ENGLISH;
        this.taskMap = new TaskMap(this);
        for (final ImportedTask imp : imported.getTasks()) {
            final Task task = projectFile.addTask();
            this.copyTaskFields(imp, task);
            taskMap.put(imp, task);
            final TaskRow taskRow = new TaskRow(task, 0, this);
            rowMap.put(taskRow, imp);
            this.taskMap.addTask(taskRow);
            if (t) {
                break;
            }
            // The project range is the earliest start and latest finish over all imported tasks,
            // written into the header after the loop.
            if (null == this.earliestStart || taskRow.getStartDate().before(this.earliestStart)) {
                this.earliestStart = taskRow.getStartDate();
            }
            if (null == this.latestFinish || taskRow.getFinishDate().after(this.latestFinish)) {
                this.latestFinish = taskRow.getFinishDate();
            }
            if (t) {
                break;
            }
            if (!t) {
                continue;
            }
        }
        projectFile.getProjectHeader().setStartDate(this.earliestStart);
        projectFile.getProjectHeader().setFinishDate(this.latestFinish);
        final Iterator taskIterator;
        final Iterator<ImportedTask> iterator2;
        iterator2 = taskIterator = imported.getTasks().iterator();
    predecessorLoop:
        while (true) {
            if (taskIterator.hasNext()) {
                final ImportedTask imp = iterator2.next();
                // Each link names its predecessor by task ID, the same number copyTaskFields took
                // from getCode, and its mode is read as an MPXJ RelationType value.
                final PredecessorLinkList predecessors = imp.getChapters();
                final Task task = taskMap.get(imp);
                if (null != predecessors) {
                    for (final PredecessorLink link : predecessors.getSlots()) {
                        final Task predecessor = projectFile.getTaskByID(link.getIndex());
                        final RelationType type = RelationType.getInstance(link.getMode());
                        task.addPredecessor(predecessor, type, null);
                        if (t) {
                            break predecessorLoop;
                        }
                        if (!t) {
                            continue;
                        }
                    }
                }
                if (t) {
                    break;
                }
                if (!t) {
                    continue;
                }
            }
            break;
        }
        final Duration duration = Duration.getInstance(0.0, TimeUnit.HOURS);
        final Rate rate = new Rate(0.0, TimeUnit.HOURS);
        final AccrueType accrueType = AccrueType.PRORATED;
        final Iterator resourceIterator;
        final Iterator<ImportedResource> iterator3;
        iterator3 = resourceIterator = imported.getResources().iterator();
        while (true) {
            if (resourceIterator.hasNext()) {
                final ImportedResource imp2 = iterator3.next();
                final Resource resource = projectFile.addResource();
                // ID and unique ID both come from the imported number, so assignments below can
                // refer to resources by it; rates, work and cost are zero, and initials are the
                // first character of the name.
                resource.setID(imp2.getNumber());
                resource.setUniqueID(imp2.getNumber());
                resource.setName(imp2.getText());
                resource.setInitials(imp2.getText().substring(0, 1));
                resource.setGroup("");
                resource.setMaxUnits(0);
                resource.setStandardRate(rate);
                resource.setOvertimeRate(rate);
                resource.setCostPerUse(0);
                resource.setAccrueAt(accrueType);
                resource.setWork(duration);
                resource.setCode("");
                resource.setNotes("");
                resource.setResourceCalendar(defaultCalendar);
                final ResourceWrapper aResource = new ResourceWrapper(resource, this);
                this.resourceMap.addResource(aResource);
                if (t) {
                    break;
                }
                if (!t) {
                    continue;
                }
            }
            break;
        }
        this.assignments = new LinkedList<ResourceAssignmentWrapper>();
        final Iterator assignmentIterator;
        final Iterator<ImportedAssignment> iterator4;
        iterator4 = assignmentIterator = imported.getAssignments().iterator();
        while (true) {
            if (assignmentIterator.hasNext()) {
                final ImportedAssignment imp3 = iterator4.next();
                // The row is looked up by the imported task's code, which copyTaskFields used as
                // the ID; assignments whose task has no row are skipped.
                final TaskRow taskRow2 = this.getTaskById(imp3.getTask().getCode());
                if (t) {
                    break;
                }
                if (null != taskRow2) {
                    final Task task = taskRow2.getTask();
                    if (null != task) {
                        // The assignment starts without a resource object and is tied to one by
                        // unique ID; it spans the task at 100 units, takes the task's work, and
                        // counts that work as actual when the task is 100 percent complete.
                        final ResourceAssignment assignment = task.addResourceAssignment((Resource) null);
                        assignment.setResourceUniqueID(imp3.getResource().getNumber());
                        assignment.setStart(task.getStart());
                        assignment.setFinish(task.getFinish());
                        assignment.setUnits(100.0);
                        assignment.setWork(task.getWork());
                        assignment.setWorkContour(WorkContour.FLAT);
                        assignment.setCost(0.0);
                        if (task.getPercentageComplete().equals(100)) {
                            assignment.setActualWork(task.getWork());
                        }
                    }
                }
                if (t) {
                    break;
                }
                if (!t) {
                    continue;
                }
            }
            // Runs once, after the assignment iterator is exhausted, so the wrapper sees every
            // task, resource and assignment.
            this.projectWrapper = new ProjectWrapper(this, projectFile);
            this.rebuildAssignments();
            this.linkPredecessors();
            final List<Task> tasks = new LinkedList<Task>();
            final Iterator rowIterator;
            final Iterator<TaskRow> iterator5;
            iterator5 = rowIterator = this.taskMap.getNonPlaceholderTasks().iterator();
        childLoop:
            while (true) {
                if (rowIterator.hasNext()) {
                    final TaskRow taskRow2 = iterator5.next();
                    // Resource names come from the row's RESOURCES field, read after the
                    // assignments were just rebuilt.
                    taskRow2.getTask().setResourceNames((String) taskRow2.getField(TaskFieldMap.RESOURCES));
                    tasks.clear();
                    final ImportedTask importedTask = rowMap.get(taskRow2);
                    if (t) {
                        return;
                    }
                    Object o = null;
                    // Each imported child is mapped to its Task and its row is parented to this
                    // row; the collected Task list then becomes this row's children before
                    // buildChildren.
                    while (o != importedTask) {
                        for (final ImportedTask child : importedTask.getChildren()) {
                            final Task subTask = taskMap.get(child);
                            o = null;
                            if (t) {
                                break childLoop;
                            }
                            if (o != subTask) {
                                final TaskRow subRow = this.getTaskRow(subTask);
                                if (null != subRow) {
                                    subRow.setParent(taskRow2);
                                }
                                tasks.add(subTask);
                            }
                            if (t) {
                                break;
                            }
                        }
                        break;
                    }
                    taskRow2.setChildTasks(tasks);
                    taskRow2.buildChildren(this);
                    if (t) {
                        break;
                    }
                    if (!t) {
                        continue;
                    }
                }
                break;
            }
            break;
        }
        // SXLS is set only when the whole import finishes; an exception earlier leaves the
        // previous format in place.
        this.format = ProjectFormat.SXLS;
    }

    /**
     * Maps imported fields onto the Task: code is both ID and unique ID, created and modified are
     * start and finish, count is the outline level, and weight is a duration in days used for both
     * duration and work.
     */
    private void copyTaskFields(final ImportedTask imp, final Task task) {
        final boolean t = ProjectContext.flag;
        task.setName(imp.getTitle());
        task.setID(imp.getCode());
        task.setUniqueID(imp.getCode());
        task.setStart(imp.getCreated());
        task.setFinish(imp.getModified());
        // Completion is capped at 100: a page count of 130 gives 100 percent and 40 gives 40, used
        // for both percent complete and percent work complete.
        final int completion = Math.min(imp.getPageCount(), 100);
        task.setPercentageComplete(completion);
        task.setPercentageWorkComplete(completion);
        task.setSummary(imp.getEnabled());
        task.setOutlineNumber(imp.getName());
        final String wbs = imp.getSubtitle();
        // An empty or missing subtitle falls back to the name for the WBS, the same value used as
        // outline number.
        if (wbs == null || wbs.length() == 0) {
            task.setWBS(imp.getName());
            if (t) {
                task.setWBS(wbs);
            }
        } else {
            task.setWBS(wbs);
        }
        task.setOutlineLevel(imp.getCount());
        // Actual start is set once any progress exists, actual finish only at exactly 100.
        if (completion > 0) {
            task.setActualStart(imp.getCreated());
            if (completion == 100) {
                task.setActualFinish(imp.getModified());
            }
        }
        final double duration = imp.getWeight().getValue();
        final Duration mppDuration = Duration.getInstance(duration, TimeUnit.DAYS);
        task.setDuration(mppDuration);
        task.setWork(mppDuration);
        task.setMilestone(imp.getFlagged());
        task.setNotes(imp.getNote());
        task.setPriority(Priority.getInstance(Priority.MEDIUM));
        task.setType(TaskType.FIXED_UNITS);
        task.setCritical(imp.getLocked());
        // Up to 30 text pages go into custom task fields: page i lands on the field TaskFieldMap
        // id 150+i maps to, so page 0 goes to 150 and page 29 to 179; null pages are skipped.
        for (int i = 0; i < 30; ++i) {
            final String text = imp.getPage(i);
            if (text != null) {
                final int num = 150 + i;
                final TaskFieldMap taskFieldMap = TaskFieldMap.getInstance(num);
                final TaskField projectField = TaskField.getInstance(taskFieldMap.getTaskFieldValue());
                task.set(projectField, text);
            }
            if (t) {
                break;
            }
        }
    }

    /**
     * Reads two custom properties of an SPP file: one switches on flagging and collects field IDs,
     * the other names the filter to apply. It calls createFilter, so filterCriteria must already
     * have been set up by read.
     */
    private void loadSppSettings() {
        final boolean t = ProjectContext.flag;
        final ProjectHeader header = this.projectWrapper.getProjectHeader();
        if (null != header) {
            final Map<?, ?> map = header.getCustomProperties();
            final HashMap<Object, Object> map2 = new HashMap<Object, Object>(map);
            String filterName = (String) map2.get(ProjectContext.strings[5]);
            if (null != filterName) {
                // When the first property matches strings[4] in lowercase, every TaskFieldMap
                // entry whose value type maps to 1 in costValueMap has its ID added to
                // flaggedFieldIds.
                if (filterName.toLowerCase().equals(ProjectContext.strings[4])) {
                    this.flagged = true;
                    for (final TaskFieldMap map3 : TaskFieldMap.getAll()) {
                        final int[] switchMap = EnumOrdinalMap.costValueMap;
                        if (t) {
                            break;
                        }
                        switch (switchMap[map3.getValueType().ordinal()]) {
                            case 1: {
                                this.flaggedFieldIds.add(map3.getId());
                                break;
                            }
                        }
                        if (t) {
                            break;
                        }
                        if (!t) {
                            continue;
                        }
                    }
                }
            }
            filterName = (String) map2.get(ProjectContext.strings[3]);
            // The named filter is taken from the project first; failing that, a PredefinedFilter
            // with that name is turned into a real filter through createFilter and then looked up.
            // If neither exists, applyFilter receives null.
            Filter filter = this.projectWrapper.getFilterByName(filterName);
            if (null == filter) {
                final PredefinedFilter[] values;
                final int length = (values = PredefinedFilter.values()).length;
                int i = 0;
                while (i < length) {
                    final PredefinedFilter predefined = values[i];
                    if (t) {
                        break;
                    }
                    if (predefined.getName().equals(filterName)) {
                        filterName = this.createFilter(filterName, predefined.getListFilterCriteria());
                        if (t) {
                            ++i;
                        } else if (!t) {
                            filter = this.projectWrapper.getFilterByName(filterName);
                            break;
                        }
                    } else {
                        ++i;
                    }
                    if (t) {
                        break;
                    }
                    if (!t) {
                        continue;
                    }
                }
            }
            this.projectWrapper.applyFilter(filter);
        }
    }

    /**
     * Walks the rows in order and sets each outline number from the previous row's number,
     * choosing a branch by comparing the two rows' field 8 nest levels: equal, shallower, or
     * deeper.
     */
    private void renumberTasks(final LinkedList<TaskRow> list) {
        final boolean t = ProjectContext.flag;
        TaskRow previous = null;
        this.renumber = false;
        for (final TaskRow task : list) {
            if (null != previous) {
                try {
                    final Integer nestLevel = (Integer) previous.getField(8);
                    final Integer newNestLevel = (Integer) task.getField(8);
                    final String outline = previous.getOutlineNumber();
                    if (nestLevel.equals(newNestLevel)) {
                        final int lastDelimiter = outline.lastIndexOf("");
                        if (lastDelimiter > -1) {
                            final int tail = Integer.parseInt(outline.substring(lastDelimiter + 1));
                            final StringBuilder sb = new StringBuilder(outline.substring(0, lastDelimiter + 1));
                            sb.append(tail + 1);
                            task.setOutlineNumber(sb.toString());
                            if (t) {
                                task.setOutlineNumber(String.valueOf(Integer.parseInt(outline) + 1));
                            }
                        } else {
                            task.setOutlineNumber(String.valueOf(Integer.parseInt(outline) + 1));
                        }
                    } else if (nestLevel > newNestLevel) {
                        final String trimOutline = this.truncateOutline(outline, newNestLevel);
                        final int lastDelimiter = trimOutline.lastIndexOf("");
                        if (lastDelimiter > -1) {
                            final int tail = Integer.parseInt(trimOutline.substring(lastDelimiter + 1));
                            final StringBuffer sb2 = new StringBuffer(trimOutline);
                            sb2.replace(lastDelimiter + 1, sb2.length(), String.valueOf(tail + 1));
                            task.setOutlineNumber(sb2.toString());
                            if (t) {
                                task.setOutlineNumber(String.valueOf(Integer.parseInt(sb2.toString()) + 1));
                            }
                        } else {
                            task.setOutlineNumber(String.valueOf(Integer.parseInt(trimOutline) + 1));
                        }
                    } else {
                        task.setOutlineNumber(outline + ProjectContext.strings[7]);
                    }
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
            } else {
                // The first row is skipped while its nest level is 0 and does not become previous;
                // the first row above level 0 gets an empty outline number and starts the chain.
                final Integer nestLevel = (Integer) task.getField(8);
                if (nestLevel == 0) {
                    continue;
                }
                task.setOutlineNumber("");
            }
            previous = task;
            if (t) {
                break;
            }
        }
    }

    /**
     * Returns the part of outline before the dot that ends its first level segments. Example: for
     * 1.2.3 at level 1 the dot count reaches 1 at index 2 and the result is 1; at level 2 it is
     * 1.2. If the outline has too few dots, an empty string comes back.
     */
    private String truncateOutline(final String outline, final Integer level) {
        final boolean t = ProjectContext.flag;
        int count = 0;
        for (int here = 0; here < outline.length(); ++here) {
            if (t) {
                break;
            }
            if (count == (int) level) {
                return outline.substring(0, here - 1);
            }
            if (t) {
                break;
            }
            final char ch = outline.charAt(here);
            if (ch == '.') {
                ++count;
            }
            if (t) {
                break;
            }
            if (!t) {
                continue;
            }
        }
        return "";
    }

    /**
     * Recreates every wrapper from the ProjectWrapper's assignments and links each to its row and
     * resource in both directions; an assignment whose task or resource has no wrapper is left
     * out. The list is cleared first, so after a merge it holds exactly one wrapper per linked
     * assignment.
     */
    private void rebuildAssignments() {
        final boolean t = ProjectContext.flag;
        this.assignments.clear();
        for (final ResourceAssignment entry : this.projectWrapper.getAssignments()) {
            final TaskRow taskRow = this.taskMap.findTask(entry.getTask());
            final ResourceWrapper resourceWrapper = this.resourceMap.findResource(entry.getResource());
            if (null != taskRow) {
                if (null != resourceWrapper) {
                    final ResourceAssignmentWrapper assignment = new ResourceAssignmentWrapper(entry, this);
                    taskRow.addAssignment(assignment);
                    assignment.setTask(taskRow);
                    resourceWrapper.addAssignment(assignment);
                    assignment.setResource(resourceWrapper);
                    this.assignments.add(assignment);
                }
            }
            if (t) {
                break;
            }
            if (!t) {
                continue;
            }
        }
    }

    /**
     * For each row, buildPredecessors fills field 9, and each relation found there is registered
     * as a successor on the predecessor row; the MPXJ predecessor link is added only when
     * addSuccessor returns true. An exception from one relation is caught, so the remaining
     * relations are still processed.
     */
    private void linkPredecessors() {
        final boolean t = ProjectContext.flag;
        for (final TaskRow taskRow : this.taskMap.getNonPlaceholderTasks()) {
            taskRow.buildPredecessors(this);
            final TaskRelations holder = (TaskRelations) taskRow.getField(9);
            Object o = null;
            // A null field 9 holder makes this loop run zero times, so rows without relations are
            // passed over.
            while (o != holder) {
                final Iterator<PredecessorEntry> iterator = holder.getRelations().iterator();
                while (true) {
                    if (iterator.hasNext()) {
                        final PredecessorEntry relationInfo = iterator.next();
                        try {
                            final TaskRow predecessor = relationInfo.getTask();
                            o = null;
                            if (t) {
                                break;
                            }
                            if (o != predecessor) {
                                if (predecessor.addSuccessor(Integer.valueOf(taskRow.getUniqueId().intValue()))) {
                                    taskRow.getTask().addPredecessor(predecessor.getTask(), RelationType.getInstance(relationInfo.getType()), null);
                                }
                            }
                        } catch (Exception ex) {
                        }
                        if (t) {
                            break;
                        }
                        if (!t) {
                            continue;
                        }
                    }
                    break;
                }
                break;
            }
            if (t) {
                break;
            }
        }
    }

    public LinkedList<ResourceWrapper> getResources() {
        return this.resourceMap.getResources();
    }

    public LinkedList<TaskRow> getTasks() {
        return this.taskMap.getTasks();
    }

    public LinkedList<TaskRow> getNonPlaceholderTasks() {
        return this.taskMap.getNonPlaceholderTasks();
    }

    public LinkedList<ResourceAssignmentWrapper> getAssignments() {
        return this.assignments;
    }

    public Set<String> getGroupNames() {
        return this.resourceMap.getGroupNames();
    }

    public LinkedList<ResourceWrapper> getResourcesInGroup(final String group) {
        return this.resourceMap.getResourcesInGroup(group);
    }

    public LinkedList<CalendarInfo> getCalendars() {
        return this.calendars;
    }

    /**
     * A null name means the calendar named strings[8]; the search matches names linearly and
     * returns null when nothing matches.
     */
    public CalendarInfo getCalendar(String name) {
        final boolean t = ProjectContext.flag;
        if (null == name) {
            name = ProjectContext.strings[8];
        }
        final Iterator<CalendarInfo> iterator = this.calendars.iterator();
        while (iterator.hasNext()) {
            final CalendarInfo calendar = iterator.next();
            if (name.equals(calendar.getName())) {
                return calendar;
            }
            if (t) {
                break;
            }
        }
        return null;
    }

    public NumberFormat getCurrencyFormat() {
        return this.currencyFormat;
    }

    public Locale getLocale() {
        return this.locale;
    }

    public TimeUnit getWorkUnits() {
        return this.workUnits;
    }

    public TaskRow getTaskById(final Integer id) {
        return this.taskMap.getTaskById(id);
    }

    public TaskRow getTaskRow(final Task task) {
        return this.taskMap.findTask(task);
    }

    public Date getLatestFinish() {
        return this.latestFinish;
    }

    public Date getEarliestStart() {
        return this.earliestStart;
    }

    /**
     * Only formats that carry view information are scanned. A view becomes a ViewInfo when its
     * name is among the known view types, it is a GanttChartView and it has a table; only the view
     * named in the saved view state receives the expanded-task list, the others get null.
     */
    private void loadViews() {
        final boolean t = ProjectContext.flag;
        if (!this.format.containsViewInformation()) {
            return;
        }
        final List<View> rawViews = this.projectWrapper.getViews();
        final HashMap<?, ?> views = ViewInfo.getViewTypes(rawViews);
        final ViewState viewState = this.projectWrapper.getViewState();
        for (final View rawView : rawViews) {
            if (views.containsKey(rawView.getName())) {
                if (rawView instanceof SplitView9) {
                }
                if (rawView instanceof GanttChartView) {
                    final GanttChartView view2 = (GanttChartView) rawView;
                    if (null != view2.getTable()) {
                        List<Integer> expandedTaskList = null;
                        if (null != viewState) {
                            final String selectedView = viewState.getViewName();
                            if (null != selectedView && selectedView.equals(view2.getName())) {
                                expandedTaskList = viewState.getUniqueIdList();
                            }
                        }
                        final ViewInfo gvs = new ViewInfo(view2, expandedTaskList, this);
                        this.views.add(gvs);
                    }
                }
            }
            if (t) {
                break;
            }
        }
    }

    public LinkedList<ViewInfo> getViews() {
        return this.views;
    }

    public static void setAppPath(final String path) {
        ProjectContext.appPath = path;
    }

    public static String getAppPath() {
        return ProjectContext.appPath;
    }

    /**
     * Prefers the header name, then the project title; with no header, the part of the file name
     * after the last separator is returned.
     */
    public String getProjectName() {
        if (null != this.header) {
            String name = this.header.getName();
            if (null == name || name.length() == 0) {
                name = this.header.getProjectTitle();
            }
            return name;
        }
        final int slash = this.fileName.lastIndexOf(System.getProperty(ProjectContext.strings[9])) + 1;
        return this.fileName.substring(slash);
    }

    /**
     * Reads the property at strings[10]; a ClassCastException yields an empty string.
     */
    public String getTitleProperty() {
        try {
            return this.getDocumentText(ProjectContext.strings[10]);
        } catch (ClassCastException ex) {
            return "";
        }
    }

    /**
     * Returns the property only for formats that can send task updates; otherwise, or when a
     * ClassCastException occurs, an empty string.
     */
    public String getUpdateProperty() {
        try {
            return this.format.canSendTaskUpdate() ? this.getDocumentText(ProjectContext.strings[2]) : "";
        } catch (ClassCastException ex) {
            return "";
        }
    }

    /**
     * Updates are skipped when the format can't send them, when the property at strings[18] is
     * null or equals strings[17] ignoring case, or on ClassCastException.
     */
    public boolean isSkipUpdate() {
        try {
            if (!this.format.canSendTaskUpdate()) {
                return true;
            }
            final String property = this.getDocumentText(ProjectContext.strings[18]);
            return null == property || property.equalsIgnoreCase(ProjectContext.strings[17]);
        } catch (ClassCastException ex) {
            return true;
        }
    }

    /**
     * Returns an empty string rather than null when no properties were loaded or the key is
     * absent, so getDocumentText can call toString without a check.
     */
    public Object getDocumentValue(final String name) {
        if (null != this.documentProperties) {
            if (this.documentProperties.containsKey(name)) {
                return this.documentProperties.get(name);
            }
        }
        return "";
    }

    public String getDocumentText(final String name) {
        return this.getDocumentValue(name).toString();
    }

    /**
     * Turns numbered custom properties into a label-to-value map: key 200 holds a map of Long
     * indexes to labels, and each label's value sits at 200 plus its index. Example: label index 3
     * reads the value stored under 203. Null labels or values are dropped; without key 200 the
     * result is empty.
     */
    private HashMap<Object, Object> flattenProperties(final Map<?, ?> properties) {
        final boolean t = ProjectContext.flag;
        final HashMap<Object, Object> flat = new HashMap<Object, Object>();
        final HashMap<?, ?> metaMap = (HashMap<?, ?>) properties.get(200);
        if (null == metaMap) {
            return flat;
        }
        for (final Object label : metaMap.keySet()) {
            final Integer labelIndex = 200 + (int) ((Long) label).longValue();
            if (t) {
                break;
            }
            final Object labelText = metaMap.get(label);
            final Object labelValue = properties.get(labelIndex);
            if (null != labelText && null != labelValue) {
                flat.put(labelText, labelValue);
            }
            if (t) {
                break;
            }
            if (!t) {
                continue;
            }
        }
        return flat;
    }

    /**
     * Builds the split segments of every non-placeholder row; in a top-level load this runs after
     * predecessor linking.
     */
    private void refreshTasks() {
        this.refreshTaskList(TaskMap.getNonPlaceholderTasksOf(this.taskMap));
    }

    private void refreshTaskList(final LinkedList<TaskRow> list) {
        final boolean t = ProjectContext.flag;
        for (final TaskRow taskRow : list) {
            taskRow.buildSplits(this);
            if (t) {
                break;
            }
        }
    }

    public String getFileName() {
        return this.fileName;
    }

    public int getWeekStartDay() {
        return this.weekStartDay;
    }

    /**
     * Picks the header's date format, or DD_MM_YY when none is set, then sets the field order from
     * the header's DateOrder through dateOrderMap and the separator from the header. It needs
     * header, and readProject calls it only at the end of a top-level load.
     */
    private void configureDateFormat() {
        final boolean t = ProjectContext.flag;
        final ProjectDateFormat projectDateFormat = this.header.getDateFormat();
        this.dateFormatter = DateFormatter.getInstance((projectDateFormat == null) ? DateFormatter.DD_MM_YY.getValue() : projectDateFormat.getValue());
        switch (EnumOrdinalMap.dateOrderMap[this.header.getDateOrder().ordinal()]) {
            case 1: {
                this.dateFormatter.setFormatFirst(DateOrder.DMY);
                if (!t) {
                    break;
                }
            }
            case 2: {
                this.dateFormatter.setFormatFirst(DateOrder.MDY);
                if (!t) {
                    break;
                }
            }
            case 3: {
                this.dateFormatter.setFormatFirst(DateOrder.YMD);
                break;
            }
        }
        this.dateFormatter.setDateSeparator(String.valueOf(this.header.getDateSeparator()));
    }

    public DateFormatter getDateFormatter() {
        return this.dateFormatter;
    }

    /**
     * Without a header the default is 480 minutes, an 8-hour day.
     */
    public double getMinutesPerDay() {
        if (this.header != null) {
            return this.header.getMinutesPerDay().doubleValue();
        }
        return 480.0;
    }

    /**
     * The default 2400 minutes is five 480-minute days.
     */
    double getMinutesPerWeek() {
        if (this.header != null) {
            return this.header.getMinutesPerWeek().doubleValue();
        }
        return 2400.0;
    }

    public ArrayList<Integer> getFlaggedFieldIds() {
        return this.flaggedFieldIds;
    }

    public boolean isFlagged() {
        return this.flagged;
    }

    public boolean isSpp() {
        return this.format == ProjectFormat.SPP;
    }

    /**
     * With a null row, reads a standalone file as its own top level and merges its resources and
     * assignments here, marking this context merged. With a row, reads the file its SubProject
     * points to, shifts unique IDs by idOffset, hangs the rows under that row, merges resources,
     * assignments and dates, and advances idOffset. Returns the loaded context, or null when the
     * row is itself a subproject task.
     */
    public ProjectContext loadSubProject(final TaskRow taskRow, final String subProjectFile) throws AppException {
        final boolean t = ProjectContext.flag;
        if (null == taskRow) {
            final ProjectContext onFlyContext = new ProjectContext().readFile(subProjectFile, "", false);
            for (final ResourceWrapper res : onFlyContext.resourceMap.getResources()) {
                if (t) {
                    return this;
                }
                // Resources already present or with ID 0 are not added, and in this mode their
                // unique IDs are not shifted.
                if (!this.resourceMap.getResources().contains(res)) {
                    if (res.getId() != 0) {
                        this.resourceMap.addResource(res);
                    }
                }
                if (t) {
                    break;
                }
                if (!t) {
                    continue;
                }
            }
            this.projectWrapper.addAssignments(onFlyContext.projectWrapper.getAssignments());
            this.rebuildAssignments();
            this.merged = true;
            return onFlyContext;
        }
        final Task task = taskRow.getTask();
        // A row without a SubProject can't be expanded and raises an AppException with message
        // strings[6].
        if (null == taskRow.getSubProject()) {
            throw new AppException(new Exception(), ProjectContext.strings[6]);
        }
        final Integer fileId = task.getSubprojectTaskUniqueID();
        if (null == fileId || fileId == 0) {
            // The parent argument is the task's subproject unique-ID offset as text, which marks
            // the new context as a subproject; SPP is allowed only if the top-level file was SPP.
            final ProjectContext subContext = new ProjectContext().readFile(subProjectFile, String.valueOf(task.getSubprojectTasksUniqueIDOffset()), ProjectContext.subProjectFlag);
            // The resource subproject is adopted from the loaded file unless a standalone merge
            // already happened.
            if (!this.merged) {
                final SubProject rSubProject = subContext.projectWrapper.getResourceSubProject();
                if (null != rSubProject) {
                    this.projectWrapper.setResourceSubProject(rSubProject);
                }
            }
            LinkedList<Task> taskList = null;
            attachChildren:
            {
                if (subContext.format != ProjectFormat.NONE) {
                    taskList = new LinkedList<Task>();
                    for (final Task projectTask : subContext.projectWrapper.getTasks()) {
                        if (t) {
                            break;
                        }
                        final Integer taskFileId = projectTask.getSubprojectTaskUniqueID();
                        // Tasks with ID 0 are skipped, and so are tasks that come from a further
                        // nested subproject (nonzero subproject task unique ID).
                        if (ProjectContext.idOffset <= 0 || projectTask.getID() == 0) {
                            if (!t) {
                                continue;
                            }
                            break;
                        } else if (null != taskFileId) {
                            if (taskFileId != 0) {
                                if (t) {
                                    break;
                                }
                                if (!t) {
                                    continue;
                                }
                            }
                        }
                        final TaskRow subRow = new TaskRow(projectTask, ProjectContext.idOffset, this);
                        final boolean hasSubProject = null != projectTask.getSubProject();
                        if (hasSubProject) {
                            if ((null == taskFileId || taskFileId == 0) && this.format != ProjectFormat.SPP) {
                                final SubProject subProject = projectTask.getSubProject();
                                if (null != subProject) {
                                    subRow.setSubProject(subProject);
                                    ProjectContext.subProjectTasks.add(subRow);
                                }
                            }
                        }
                        String outlineNumber = "";
                        // Non-placeholder rows keep their own outline number for the check below
                        // and are pushed down by the parent's outline level (field 8).
                        if (!subRow.isPlaceholder()) {
                            outlineNumber = (String) subRow.getField(10);
                            subRow.addOutlineLevel((Integer) taskRow.getField(8));
                        }
                        // Unique IDs are shifted so merged rows don't collide with the parent's:
                        // with offset 8388608, ID 7 becomes 8388615, and the next subproject
                        // starts at 12582912. Blocks stay apart while a file's own unique IDs stay
                        // below 4194304.
                        final int uniqueId = subRow.getUniqueId();
                        subRow.setUniqueId(ProjectContext.idOffset + uniqueId);
                        // Only rows that TaskMap.isTaskExpanded accepts enter the subproject's
                        // map, and only those are inserted into this map below.
                        if (TaskMap.isTaskExpanded(subContext.taskMap, projectTask.getUniqueID())) {
                            subContext.taskMap.addTask(subRow);
                        }
                        this.copyChildren(projectTask, subRow);
                        // Rows whose outline number lacks the decoded marker character, or that
                        // have no parent yet, are the subproject's top rows and become direct
                        // children of taskRow. Every row's outline number then gets taskRow's
                        // number and that marker in front.
                        if (outlineNumber.indexOf(unscramble(toMaskedChars("&"))) == -1 || null == subRow.getParent()) {
                            final Task addTask = subRow.getTask();
                            taskList.add(addTask);
                            subRow.setParent(taskRow);
                        }
                        subRow.setOutlineNumber(taskRow.getOutlineNumber() + unscramble(toMaskedChars("&")) + subRow.getOutlineNumber());
                        if (t) {
                            break;
                        }
                        if (!t) {
                            continue;
                        }
                        break;
                    }
                }
                // taskList stays null when the subproject failed to load (format NONE), and then
                // no children are attached.
                if (null == taskList) {
                    break attachChildren;
                }
                if (taskList.size() > 0) {
                    taskRow.setChildTasks(taskList);
                    taskRow.buildChildren(subContext);
                }
            }
            for (final TaskRow row : subContext.taskMap.getNonPlaceholderTasks()) {
                row.buildChildren(subContext);
                if (t) {
                    break;
                }
                if (!t) {
                    continue;
                }
            }
            // Rows whose MPXJ parent is missing or has unique ID 0 hang under taskRow; the others
            // under their parent's row in the subproject map.
            for (final TaskRow taskRow2 : subContext.taskMap.getTasks()) {
                if (t) {
                    break;
                }
                final TaskRow subRow = taskRow2;
                final Task projectTask = subRow.getTask();
                final Task pTask = projectTask.getParentTask();
                if (null == pTask || pTask.getUniqueID().equals(0)) {
                    subRow.setParent(taskRow);
                    if (t) {
                        subRow.setParent(subContext.taskMap.findTask(pTask));
                    }
                } else {
                    subRow.setParent(subContext.taskMap.findTask(pTask));
                }
                if (t) {
                    break;
                }
                if (!t) {
                    continue;
                }
            }
            // The subproject's rows are placed into this map relative to taskRow.
            this.taskMap.insertTasks(taskRow, subContext.taskMap.getTasks());
            for (final ResourceWrapper res2 : subContext.resourceMap.getResources()) {
                // Resources with ID above 0 get the same unique-ID shift as tasks and join this
                // resource map; ID 0 resources are left out.
                if (res2.getId() > 0) {
                    if (ProjectContext.idOffset > 0) {
                        final int uniqueResId = res2.getUniqueId();
                        res2.setUniqueId(ProjectContext.idOffset + uniqueResId);
                    }
                    this.resourceMap.addResource(res2);
                }
                if (t) {
                    break;
                }
            }
            // The overall range widens to include the subproject's dates; both contexts need
            // non-null dates at this point.
            if (subContext.earliestStart.before(this.earliestStart)) {
                this.earliestStart = subContext.earliestStart;
            }
            if (subContext.latestFinish.after(this.latestFinish)) {
                this.latestFinish = subContext.latestFinish;
            }
            // Assignments are merged at the wrapper level and all wrappers rebuilt, so the new
            // ones find the shifted rows and resources; predecessor links are then rerun for the
            // combined set.
            this.projectWrapper.addAssignments(subContext.projectWrapper.getAssignments());
            this.rebuildAssignments();
            this.linkPredecessors();
            // Advances by 2^22 so the next subproject gets a fresh block of unique IDs.
            ProjectContext.idOffset += 4194304;
            return subContext;
        }
        return null;
    }

    /**
     * Copies the Task's child list into a new list and gives it to the row only when non-empty; a
     * Task without children leaves the row's child tasks as they were.
     */
    private void copyChildren(final Task subTask, final TaskRow subRow) {
        final boolean t = ProjectContext.flag;
        final List<Task> taskList = subTask.getChildTasks();
        final List<Task> newList = new LinkedList<Task>();
        if (null != taskList) {
            if (taskList.size() > 0) {
                for (final Task task : taskList) {
                    if (t) {
                        break;
                    }
                    newList.add(task);
                    if (t) {
                        break;
                    }
                    if (!t) {
                        continue;
                    }
                }
                if (newList.size() > 0) {
                    subRow.setChildTasks(newList);
                }
                if (t) {
                    return;
                }
            }
        }
    }

    public boolean hasFilter(final String filterName) {
        return this.filterSet.hasFilter(filterName);
    }

    private void finishLoad() {
    }

    /**
     * Wraps a single criterion in a list and registers it under a generated numeric name.
     */
    public String createFilter(final FilterCriterion criteria) {
        final LinkedList<FilterCriterion> linkedList = new LinkedList<FilterCriterion>();
        linkedList.add(criteria);
        return this.createFilter(linkedList);
    }

    /**
     * Takes the next value of the shared counter and keeps advancing while a filter with that
     * number as its name exists. Example: if 61440 is taken, 61441 is returned and the counter
     * moves on to 61442.
     */
    private int nextFilterId() {
        final boolean t = ProjectContext.flag;
        Integer id = ProjectContext.nextId++;
        String name = id.toString();
        while (this.projectWrapper.getFilterByName(name) != null) {
            id = ProjectContext.nextId++;
            if (t) {
                break;
            }
            name = id.toString();
            if (t) {
                return id;
            }
        }
        return id;
    }

    /**
     * The filter's name is its generated ID as text, for example 61440.
     */
    public String createFilter(final LinkedList<FilterCriterion> list) {
        final int id = this.nextFilterId();
        return this.createFilter(id, String.valueOf(id), list);
    }

    /**
     * Keeps the given name but still draws a fresh ID from the shared counter.
     */
    public String createFilter(final String name, final LinkedList<FilterCriterion> list) {
        return this.createFilter(this.nextFilterId(), name, list);
    }

    /**
     * Builds one GenericCriteria tree. With more than one criterion, the first criterion's
     * combineWithAnd makes the root AND, else OR, and every criterion becomes a child of that
     * root; with exactly one, that criterion is the root. Example: two criteria, the first with
     * combineWithAnd true, give an AND root with two children.
     */
    private String createFilter(final Integer id, final String name, final LinkedList<FilterCriterion> list) {
        final boolean t = ProjectContext.flag;
        final Filter filter = new Filter();
        filter.setID(id);
        filter.setName(name);
        this.filterCriteria.clear();
        this.filterCriteria.addAll(list);
        GenericCriteria trueCrit = null;
        int ord = 0;
        final Iterator<FilterCriterion> iterator = this.filterCriteria.iterator();
        while (iterator.hasNext()) {
            final FilterCriterion crit = iterator.next();
            ++ord;
            if (t) {
                return name;
            }
            if (ord == 1) {
                if (ord < this.filterCriteria.size()) {
                    final GenericCriteria orCrit = this.projectWrapper.newCriteria();
                    if (crit.combineWithAnd) {
                        orCrit.setOperator(TestOperator.AND);
                        if (t) {
                            orCrit.setOperator(TestOperator.OR);
                        }
                    } else {
                        orCrit.setOperator(TestOperator.OR);
                    }
                    if (null == trueCrit) {
                        trueCrit = orCrit;
                        if (t) {
                            trueCrit.addCriteria(orCrit);
                        }
                    } else {
                        trueCrit.addCriteria(orCrit);
                    }
                }
            }
            final GenericCriteria thisCrit = this.projectWrapper.newCriteria();
            thisCrit.setLeftValue(TaskField.getInstance(TaskFieldMap.getInstance(crit.fieldId).getTaskFieldValue()));
            // A criterion with no values and a compare field other than 230 compares against that
            // field: its TaskField is written into crit.value, changing the caller's
            // FilterCriterion.
            if (null != crit.value || null != crit.upperValue || crit.compareFieldId == 230) {
            } else {
                crit.value = TaskField.getInstance(TaskFieldMap.getInstance(crit.compareFieldId).getTaskFieldValue());
            }
            // Slot 0 holds the value or lower bound and slot 1 the upper bound, which may be null.
            thisCrit.setRightValue(0, crit.value);
            thisCrit.setRightValue(1, crit.upperValue);
            thisCrit.setOperator(crit.operator);
            if (null == trueCrit) {
                trueCrit = thisCrit;
                if (t) {
                    trueCrit.addCriteria(thisCrit);
                }
            } else {
                trueCrit.addCriteria(thisCrit);
            }
            if (t) {
                break;
            }
        }
        // An empty list leaves the criteria null. The filter also shows related summary rows and
        // is registered on the wrapper, so getFilterByName finds it afterwards.
        filter.setCriteria(trueCrit);
        filter.setShowRelatedSummaryRows(true);
        this.projectWrapper.addFilter(filter);
        return name;
    }

    public boolean passesFilter(final TaskRow taskRow, final String filterName) {
        return this.filterSet.passesFilter(taskRow, filterName);
    }

    public boolean passesCriteria(final TaskRow taskRow, final String filterName) {
        return this.filterSet.passesCriteria(taskRow, filterName);
    }

    public boolean isAnyValueFilter(final String filterName) {
        return this.filterSet.isAnyValueFilter(filterName);
    }

    /**
     * Returns null when the wrapper has no resource subproject.
     */
    public String getSubProjectFileName() {
        final SubProject sp = this.projectWrapper.getResourceSubProject();
        if (null != sp) {
            return sp.getFileName();
        }
        return null;
    }

    /**
     * Linked only while a resource subproject exists and no standalone merge has happened.
     */
    public boolean isSubProjectLinked() {
        return !this.merged && null != this.projectWrapper.getResourceSubProject();
    }

    /**
     * Shared by every instance; setFontName changes it for all later callers.
     */
    private static String defaultFontName = "Arial";

    public static String getDefaultFontName() {
        return ProjectContext.defaultFontName;
    }

    public static void setFontName(final String name) {
        ProjectContext.defaultFontName = name;
    }

    public NumberFormat getNumberFormat() {
        return this.currencyFormat;
    }

    /**
     * Package-level accessors give collaborating classes direct access to this context's maps,
     * format and settings.
     */
    static TaskMap taskMapOf(final ProjectContext ctx) {
        return ctx.taskMap;
    }

    static ProjectFormat projectFormatOf(final ProjectContext ctx) {
        return ctx.format;
    }

    static ResourceMap resourceMapOf(final ProjectContext ctx) {
        return ctx.resourceMap;
    }

    static void setLocale(final ProjectContext ctx, final Locale locale) {
        ctx.locale = locale;
    }

    static void setCurrencyFormat(final ProjectContext ctx, final NumberFormat format) {
        ctx.currencyFormat = format;
    }

    static boolean isMerged(final ProjectContext ctx) {
        return ctx.merged;
    }

    static FilterSet filterSetOf(final ProjectContext ctx) {
        return ctx.filterSet;
    }

    // first stage of string decoding: a single character is masked with a fixed key
    private static char[] toMaskedChars(final String s) {
        final char[] c = s.toCharArray();
        // Only one-character inputs are masked here, with 0x16; longer strings pass through
        // unchanged to unscramble.
        if (c.length == 1) {
            c[0] = (char) (c[0] ^ 0x16);
        }
        return c;
    }

    // second stage of string decoding: each character is masked with a key chosen by its position
    private static String unscramble(final char[] c) {
        // The key cycles every five positions through 30, 3, 89, 79 and 22, so positions 0, 5 and
        // 10 use 30 and positions 4 and 9 use 22. A one-character input thus gets 0x16 and then
        // 30, a net XOR of 8.
        for (int n = 0; n < c.length; n++) {
            int key;
            switch (n % 5) {
                case 0: {
                    key = 30;
                    break;
                }
                case 1: {
                    key = 3;
                    break;
                }
                case 2: {
                    key = 89;
                    break;
                }
                case 3: {
                    key = 79;
                    break;
                }
                default: {
                    key = 22;
                    break;
                }
            }
            c[n] = (char) (c[n] ^ key);
        }
        // Interned, so equal texts share one String instance.
        return new String(c).intern();
    }
}
