/*
 * Drives ProjectContext the way the user interface does. It reads .mpp and MSPDI .xml files, saves
 * as MSPDI and reads the result back, and inserts a subproject file under a task. Its static
 * helpers resource, open and task are also used by the other test classes here. checkSample holds
 * the facts every form of the sample project must give, so one set of assertions covers the .mpp,
 * the .xml and a saved copy. Subproject tests first write a small master file with MSPDIWriter,
 * then open it like any user file.
 */
package com.brabeza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.util.GregorianCalendar;

import net.sf.mpxj.ProjectFile;
import net.sf.mpxj.SubProject;
import net.sf.mpxj.Task;
import net.sf.mpxj.mspdi.MSPDIWriter;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Opening, saving and inserting project files through ProjectContext, as the user interface does.
 */
public class ProjectContextTest {

    /**
     * A new empty folder for each test, removed after it.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The leading slash resolves the name from the classpath root. Going through a URI turns
     * escapes such as %20 back into characters. An unknown name makes getResource return null, so
     * toURI throws a NullPointerException.
     */
    static String resource(String name) {
        try {
            return new File(ProjectContextTest.class.getResource("/" + name).toURI()).getPath();
        } catch (java.net.URISyntaxException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Every test opens with the second argument false; any failure arrives as AppException.
     */
    static ProjectContext open(String path) throws AppException {
        return new ProjectContext().read(path, false);
    }

    /**
     * Linear search on field 1, the task name: the first match wins, and null means no row has
     * that name.
     */
    static TaskRow task(ProjectContext ctx, String name) {
        for (TaskRow row : ctx.getTasks()) {
            if (name.equals(row.getField(1))) {
                return row;
            }
        }
        return null;
    }

    // the tasks, resources, assignments and calendars that sample.mpp, sample.xml and an MSPDI save of sample.mpp all give
    private static void checkSample(ProjectContext ctx) {
        // The 23 rows include the project summary task, named sample.
        assertEquals("sample", ctx.getProjectName());
        assertEquals(23, ctx.getTasks().size());
        TaskRow first = task(ctx, "First Task");
        assertEquals("1", first.getField(10));
        // Field 8 is the outline level: 1 for First Task, 3 for Assigned Task 1 at outline 3.13.1.
        assertEquals(1, first.getField(8));
        assertEquals("50d", first.getField(4).toString());
        assertEquals(2, first.getChildren().size());
        assertEquals("Test Task Notes", first.getField(184));
        TaskRow second = task(ctx, "Second Task");
        assertEquals("1.1", second.getOutlineNumber());
        assertEquals(first, second.getParent());
        // The two names are joined by a comma with no space, and the task has an assignment for
        // each.
        assertEquals("First Resource,Second Resource", second.getField(6));
        assertEquals(2, second.getAssignments().size());
        TaskRow assigned = task(ctx, "Assigned Task 1");
        assertEquals("3.13.1", assigned.getOutlineNumber());
        assertEquals(3, assigned.getField(8));
        assertEquals(2, ctx.getResources().size());
        assertEquals(4, ctx.getAssignments().size());
        assertEquals(5, ctx.getCalendars().size());
        // A null calendar name resolves to the project's default, Standard.
        assertNotNull(ctx.getCalendar(null));
        assertEquals("Standard", ctx.getCalendar(null).getName());
        assertEquals("£1,234.50", ctx.getCurrencyFormat().format(1234.5));
    }

    @Test
    public void opensMppWithViewsAndFilters() throws Exception {
        ProjectContext ctx = open(resource("sample.mpp"));
        checkSample(ctx);
        assertFalse(ctx.isSpp());
        // The .mpp brings one view, a Gantt chart with eight columns, and defines the All Tasks
        // filter.
        assertEquals(1, ctx.getViews().size());
        ViewInfo gantt = ctx.getViews().getFirst();
        assertEquals("Gantt Chart", gantt.getName());
        assertTrue(gantt.isGanttChart());
        assertEquals(8, gantt.getColumns().getColumnList().size());
        assertNotNull(gantt.getColumn(1));
        assertTrue(ctx.hasFilter("All Tasks"));
        assertTrue(ctx.passesFilter(task(ctx, "Third task"), "All Tasks"));
    }

    @Test
    public void opensMspdiXml() throws Exception {
        ProjectContext ctx = open(resource("sample.xml"));
        checkSample(ctx);
        // Field 9 holds predecessor links as TaskRelations; Related Task 2b's first link points to
        // Related Task 2a with a lag printed as 1.0d.
        TaskRelations links = (TaskRelations) task(ctx, "Related Task 2b").getField(9);
        assertEquals("Related Task 2a", links.getRelations().getFirst().getTask().getField(1));
        assertEquals("1.0d", String.valueOf(links.getRelations().getFirst().getLag()));
        // The MSPDI sample brings no views, an empty update property and skip-update set.
        assertEquals(0, ctx.getViews().size());
        assertEquals("", ctx.getUpdateProperty());
        assertTrue(ctx.isSkipUpdate());
    }

    @Test
    public void savesMspdiAndReadsItBack() throws Exception {
        ProjectContext ctx = open(resource("sample.mpp"));
        String saved = new File(folder.getRoot(), "saved.xml").getPath();
        // The copy must pass the same checks and keep Third task's milestone flag in field 11.
        ctx.save(saved);
        ProjectContext back = open(saved);
        checkSample(back);
        TaskRow third = task(back, "Third task");
        assertEquals(Boolean.TRUE, third.getField(11));
    }

    @Test
    public void insertsSubprojectIntoTask() throws Exception {
        // A one-day master whose single outline-1 task points at sample.xml as its subproject,
        // written as MSPDI so that open reads it like any user file.
        ProjectFile master = new ProjectFile();
        master.addDefaultBaseCalendar();
        master.getProjectHeader().setStartDate(new GregorianCalendar(2003, 0, 6, 8, 0).getTime());
        master.getProjectHeader().setFinishDate(new GregorianCalendar(2003, 0, 6, 17, 0).getTime());
        Task summary = master.addTask();
        summary.setName("Master");
        summary.setOutlineNumber("1");
        summary.setOutlineLevel(1);
        summary.setID(1);
        summary.setUniqueID(1);
        SubProject sub = new SubProject();
        sub.setFullPath(resource("sample.xml"));
        summary.setSubProject(sub);
        summary.setSubprojectName(resource("sample.xml"));
        String masterPath = new File(folder.getRoot(), "master.xml").getPath();
        new MSPDIWriter().write(master, masterPath);

        ProjectContext ctx = open(masterPath);
        TaskRow row = task(ctx, "Master");
        assertTrue(row.isSubProject());
        int before = ctx.getTasks().size();
        // Inserting adds every sample task but its project summary, 23 - 1 = 22, below Master.
        // First Task goes from level 1 to 2 and becomes 1.1, and 3.13.1 becomes 1.3.13.1. The
        // master brings no resources, so there are still two.
        ProjectContext sample = ctx.loadSubProject(row, resource("sample.xml"));
        assertNotNull(sample);
        // all but the inserted file's project summary task
        assertEquals(before + 22, ctx.getTasks().size());
        TaskRow first = task(ctx, "First Task");
        assertEquals(row, first.getParent());
        assertEquals("1.1", first.getOutlineNumber());
        assertEquals(2, first.getField(8));
        assertEquals("1.3.13.1", task(ctx, "Assigned Task 1").getOutlineNumber());
        assertEquals(2, ctx.getResources().size());
    }

    @Test
    public void tasksInsertedIntoABlankRowFollowTheTasksAboveIt() throws Exception {
        ProjectFile master = new ProjectFile();
        master.addDefaultBaseCalendar();
        master.getProjectHeader().setStartDate(new GregorianCalendar(2003, 0, 6, 8, 0).getTime());
        master.getProjectHeader().setFinishDate(new GregorianCalendar(2003, 0, 6, 17, 0).getTime());
        // The second task is blank apart from its subproject, so it is read as a placeholder row.
        master.addTask().setName("Above"); // no start date, like the blank row below it
        SubProject sub = new SubProject();
        sub.setFullPath(resource("sample.xml"));
        master.addTask().setSubProject(sub);
        String masterPath = new File(folder.getRoot(), "master.xml").getPath();
        new MSPDIWriter().write(master, masterPath);

        ProjectContext ctx = open(masterPath);
        assertTrue(ctx.getTasks().getLast().isPlaceholder());
        // The inserted tasks follow Above, so among non-placeholder rows Above stays first and
        // First Task comes next.
        ctx.loadSubProject(ctx.getTasks().getLast(), resource("sample.xml"));
        assertEquals("Above", ctx.getNonPlaceholderTasks().getFirst().getField(1));
        assertEquals("First Task", ctx.getNonPlaceholderTasks().get(1).getField(1));
    }

    @Test
    public void insertIntoTaskWithoutSubprojectFails() throws Exception {
        ProjectContext ctx = open(resource("sample.xml"));
        try {
            // Third task has no subproject, so the insert must throw AppException before fail() is
            // reached.
            ctx.loadSubProject(task(ctx, "Third task"), resource("sample.mpp"));
            fail();
        } catch (AppException expected) {
        }
    }

    @Test
    public void refusesUnknownMissingAndUnreadableFiles() throws Exception {
        // Three opens that must fail, each with a message: an empty file whose extension is no
        // project format, a path with no file, and an .mpp holding plain text.
        File unknown = folder.newFile("plan.txt");
        File broken = folder.newFile("broken.mpp");
        FileOutputStream out = new FileOutputStream(broken);
        out.write("not a project".getBytes("UTF-8"));
        out.close();
        String[] paths = { unknown.getPath(), new File(folder.getRoot(), "missing.mpp").getPath(), broken.getPath() };
        for (String path : paths) {
            try {
                open(path);
                fail(path);
            } catch (AppException expected) {
                assertNotNull(expected.getMessage());
            }
        }
    }
}
