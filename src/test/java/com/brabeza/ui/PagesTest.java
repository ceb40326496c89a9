/*
 * Tests that drive the main window's pages through MainFrame's static state (pages, currentPage,
 * document) on the sample opened by the base class. Small helpers click table cells with synthetic
 * mouse events, paint components into images to count drawn pixels, and build tiny projects in
 * code that are saved as MSPDI and read back. A test opens a page with MainFrame.openPage before
 * reading currentPage, and the slot it reads tells which page answered: getFirst for the page
 * opened, getSecond for the one a link or click brought up. Tests that change shared state
 * (filters, column order, the document, a date range, the work index) undo it in finally blocks,
 * so later tests see the sample as it was opened.
 */
package com.brabeza.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.GregorianCalendar;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import net.sf.mpxj.Duration;
import net.sf.mpxj.ProjectFile;
import net.sf.mpxj.Resource;
import net.sf.mpxj.ResourceAssignment;
import net.sf.mpxj.Task;
import net.sf.mpxj.TimeUnit;
import net.sf.mpxj.mspdi.MSPDIWriter;

import org.junit.Test;

import com.brabeza.ProjectContext;
import com.brabeza.TaskRow;

/**
 * The pages of the main window on the opened sample: task sheets with their Gantt header, outline rows and cell
 * links, the resource, usage, date, timeline and details pages.
 */
public class PagesTest extends OpenedProjectBase {

    /** A left click on a table cell, with the given modifiers. */
    static void click(JTable table, int row, int column, int modifiers) {
        // The event is aimed at the centre of the cell's rectangle, so a listener that maps the
        // point back to a row and column finds this cell.
        Rectangle cell = table.getCellRect(row, column, true);
        // dispatchEvent hands the event to the table's listeners on the calling thread, so its
        // effects can be checked on the next line.
        table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_CLICKED, System.currentTimeMillis(), modifiers,
                cell.x + cell.width / 2, cell.y + cell.height / 2, 1, false, MouseEvent.BUTTON1));
    }

    /** Paints a component at its preferred size and counts the pixels drawn (not in the corner's colour). */
    static int paint(Component component) {
        // A component that sits in no laid-out window may have a zero size, so it is sized to its
        // preferred size first; Math.max(1, ...) still guards the image, since BufferedImage
        // refuses a zero width or height.
        component.setSize(component.getPreferredSize());
        BufferedImage image = new BufferedImage(Math.max(1, component.getWidth()), Math.max(1, component.getHeight()),
                BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        component.paint(g);
        g.dispose();
        // Pixel (0, 0) is taken as the background: a blank component gives 0, and a 100 by 20
        // image with 150 pixels of another colour gives 150.
        int drawn = 0;
        for (int x = 0; x < image.getWidth(); x++) {
            for (int y = 0; y < image.getHeight(); y++) {
                drawn += image.getRGB(x, y) == image.getRGB(0, 0) ? 0 : 1;
            }
        }
        return drawn;
    }

    /**
     * Joins the row's cells, each followed by '|'; a null cell appears as "null" and an empty
     * string as nothing, so cells 1, "First Resource", "240h" give "1|First Resource|240h|".
     */
    static String row(JTable table, int row) {
        StringBuilder text = new StringBuilder();
        for (int c = 0; c < table.getColumnCount(); c++) {
            text.append(table.getValueAt(row, c)).append('|');
        }
        return text.toString();
    }

    /** A project built in code with the given number of tasks, numbered from 1 and otherwise empty. */
    static ProjectFile numberedTasks(int count) {
        ProjectFile file = new ProjectFile();
        // ID and unique ID are both the loop counter, so numberedTasks(3) gives tasks 1, 2 and 3
        // that getTaskByID finds, and numberedTasks(0) gives a project with no tasks.
        file.addDefaultBaseCalendar();
        for (int id = 1; id <= count; id++) {
            Task task = file.addTask();
            task.setID(id);
            task.setUniqueID(id);
        }
        return file;
    }

    /** Saves a project built in code as an MSPDI file and reads it back as the Open command does. */
    static ProjectContext open(ProjectFile file) throws Exception {
        File saved = File.createTempFile("plan", ".xml");
        // The temporary file is removed when the JVM exits, so repeated runs leave no plan files
        // behind.
        saved.deleteOnExit();
        new MSPDIWriter().write(file, saved.getPath());
        return new ProjectContext().read(saved.getPath(), false);
    }

    @Test
    public void eachViewShowsItsTaskSheetWithTheTimeScaleHeader() throws Exception {
        edt(() -> {
            assertEquals(3, MainFrame.pages.size()); // the file's Gantt Chart and the two built-in pages
            for (ScheduleView view : MainFrame.pages) {
                MainFrame.openPage(0, new NamedValues(view.getPageName(), view.getConfig().getFilterName()));
                // An identity check: the view just opened must be the page object in the first
                // slot.
                assertTrue(MainFrame.currentPage.getFirst() == view);
                RecordTable table = view.getTable();
                // 22 is every row of the sample with its outline fully open; the collapse test
                // comes back to this count.
                assertEquals(22, table.getRowCount());
                assertEquals("First Task", table.getValueAt(0, column(table, 1)));
                assertEquals("First Resource,Second Resource", table.getValueAt(1, column(table, 6)));
                if (view.getConfig().isGanttChart()) {
                    // Only a Gantt chart view is checked for the split pane whose right side
                    // scrolls the chart under the time-scale header.
                    JScrollPane chart = (JScrollPane) view.getComponent().getRightComponent();
                    Component header = chart.getColumnHeader().getView();
                    assertTrue(header instanceof GanttTimeScale);
                    assertTrue(paint(header) > 0);
                    assertTrue(paint(chart.getViewport().getView()) > 0);
                }
            }
            return null;
        });
    }

    @Test
    public void outlineRowsCollapseAndExpand() throws Exception {
        edt(() -> {
            MainFrame.openPage(0, null);
            RecordTable table = MainFrame.getFirstPage().getTable();
            // Collapsing row 0 hides two rows (22 to 20), so the task that was at row 3 now sits
            // at row 1.
            click(table, 0, column(table, 1), InputEvent.ALT_DOWN_MASK); // outside link mode: open/close
            assertEquals(20, table.getRowCount());
            assertEquals("Recurring Task", table.getValueAt(1, column(table, 1)));
            // The value shown at row 19 must match the model's item at that row, so the table and
            // the model stay aligned after rows are hidden.
            assertEquals(table.getValueAt(19, column(table, 1)), table.getItemModel().getItemAtRow(19).getField(1));
            click(table, 0, column(table, 1), InputEvent.ALT_DOWN_MASK);
            assertEquals(22, table.getRowCount());
            assertTrue(table.getItemModel().describe().contains("First Task")); // rows with no colour
            return null;
        });
    }

    @Test
    public void previousWithoutASelectedTaskGivesNoTask() throws Exception {
        ProjectContext plan = open(numberedTasks(2));
        edt(() -> {
            ItemTableModel model = new ItemTableModel();
            model.loadData(plan, true, null);
            // A fresh model has no selection, and asking for the previous item must give null
            // rather than fail.
            assertEquals(null, model.previousItem());
            return null;
        });
    }

    @Test
    public void blankRowsAtTheTopTakeTheirColour() throws Exception {
        ProjectFile file = numberedTasks(3);
        // Only task 3 gets a name, an outline number and a start; tasks 1 and 2 stay blank rows at
        // the top of the sheet.
        file.getTaskByID(3).setName("Task");
        file.getTaskByID(3).setOutlineNumber("1");
        file.getTaskByID(3).setStart(new GregorianCalendar(2003, 0, 6, 8, 0).getTime());
        ProjectContext plan = open(file);
        edt(() -> {
            ItemTableModel sheet = MainFrame.getFirstPage().getTableModel();
            int sheetRows = sheet.getItemCount();
            ItemTableModel model = new ItemTableModel();
            model.loadData(plan, true, null);
            // Loading a second model must not change the rows of the sheet that is already open.
            assertEquals(sheetRows, sheet.getItemCount()); // the open sheet keeps its own rows
            // As the assertions below expect, setColor takes the task ID while getColor takes the
            // row index: task 2 sits at row 1, and row 0 (task 1) stays uncoloured.
            model.setColor(2, Color.YELLOW); // the second blank row
            assertEquals(3, model.getRowCount());
            assertEquals(null, model.getColor(0));
            assertEquals(Color.YELLOW, model.getColor(1));
            return null;
        });
    }

    @Test
    public void aBlankRowAfterATaskWithoutSubtasksTakesItsColour() throws Exception {
        ProjectFile file = numberedTasks(3);
        // Task 2 stays blank between First (outline 1, no subtasks) and Last (outline 2).
        file.getTaskByID(1).setName("First");
        file.getTaskByID(1).setOutlineNumber("1");
        file.getTaskByID(3).setName("Last");
        file.getTaskByID(3).setOutlineNumber("2");
        TaskTree tree = new TaskTree();
        for (TaskRow row : open(file).getTasks()) {
            tree.add(row);
        }
        // Task ID 3 is the third row, so its colour appears at index 2 of getColors.
        tree.setColor(3, Color.YELLOW);
        assertEquals("[true, true, true]", Arrays.toString(tree.getActiveFlags()));
        assertEquals(Color.YELLOW, tree.getColors()[2]);
    }

    @Test
    public void aColumnOfAnUnusedFieldNumberHasAnEmptyName() throws Exception {
        // field numbers 196-199 are unused
        assertEquals("", edt(() -> MainFrame.getFirstPage().getTable().getItemModel().getColumnName(196)));
    }

    @Test
    public void resourceAndDateCellsOpenTheirPages() throws Exception {
        edt(() -> {
            MainFrame.openPage(0, null);
            RecordTable table = MainFrame.getFirstPage().getTable();
            assertEquals("Assigned Task 1", table.getValueAt(20, column(table, 1)));
            // Column 6 holds the task's resources; clicking it brings the resource usage page up
            // in the second slot with the three resource rows.
            click(table, 20, column(table, 6), 0);
            JTable resources = ((ResourceUsagePage) MainFrame.currentPage.getSecond()).getTable();
            assertEquals(3, resources.getRowCount());
            assertEquals("First Resource", resources.getValueAt(0, 1));
            // The task sheet is opened again so the next click lands on the sheet and not on the
            // page the link just showed.
            MainFrame.openPage(0, null);
            click(table, 20, column(table, 2), 0);
            assertTrue(MainFrame.currentPage.getSecond() instanceof DateViewPanel);
            return null;
        });
    }

    @Test
    public void resourcePageShowsResourcesWithTheirAssignments() throws Exception {
        edt(() -> {
            MainFrame.openPage(2, null);
            JTable table = ((ResourceUsagePage) MainFrame.currentPage.getFirst()).getTable();
            // Each resource row is followed by its assignment rows; First Resource's 240h is the
            // sum of its assignments, 200h + 40h.
            assertEquals(6, table.getRowCount());
            assertEquals("1|First Resource|240h|", row(table, 0));
            assertEquals("|Second Task|200h|", row(table, 1));
            assertEquals("|Assigned Task 1|40h|", row(table, 2));
            ResourceUsageTableModel groups = (ResourceUsageTableModel) table.getModel();
            assertTrue(groups.isGroupOpen(1));
            // Closing the first resource's group hides its two assignment rows (6 to 4), so Second
            // Resource moves up to row 1.
            click(table, 0, 1, 0); // closes the resource's group
            assertEquals(4, table.getRowCount());
            assertEquals("2|Second Resource|340h|", row(table, 1));
            assertFalse(groups.isGroupOpen(1));
            click(table, 0, 1, 0);
            assertEquals(6, table.getRowCount());
            // Row 2 is an assignment, and clicking it brings up the details of its task, not of
            // the resource.
            click(table, 2, 1, 0); // an assignment shows its task's details
            assertTrue(MainFrame.currentPage.getSecond() instanceof TaskDetailPanel);
            return null;
        });
    }

    @Test
    public void usagePageShowsTheWorkPerDay() throws Exception {
        edt(() -> {
            MainFrame.openPage(3, null);
            TaskUsagePage page = (TaskUsagePage) MainFrame.currentPage.getFirst();
            JTable tasks = page.getTable();
            JTable days = page.getGrid();
            assertEquals("Second Task", tasks.getValueAt(2, 1));
            assertEquals("First Resource", tasks.getValueAt(3, 1));
            // the grid starts on Sunday 5 January 2003; the assignment starts on Tuesday with 4h a day
            assertEquals("null|null|4|4|4|4|||", row(days, 3).substring(0, 20));
            assertEquals("5.25", String.valueOf(days.getValueAt(4, 3)));
            // the task row adds up its assignments (4h + 5.25h)
            assertTrue(row(days, 2).startsWith("||4|9.25|9.25|9.25|5.25||"));
            assertTrue(paint(page.getHeaderPanel()) > 0);
            tasks.changeSelection(1, 1, false, false); // '-' on First Task closes it
            // The event carries only the key character with VK_UNDEFINED as its code, and the task
            // rows and the day grid must shrink together, from 27 rows to 23.
            page.getTable().keyPressed(new KeyEvent(tasks, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_UNDEFINED, '-'));
            assertEquals(23, tasks.getRowCount());
            assertEquals(23, days.getRowCount());
            page.getTable().keyPressed(new KeyEvent(tasks, KeyEvent.KEY_PRESSED, 0, 0, KeyEvent.VK_UNDEFINED, '+'));
            assertEquals(27, tasks.getRowCount());
            click(tasks, 3, 1, 0); // an assignment's resource
            assertTrue(MainFrame.currentPage.getSecond() instanceof ResourceUsagePage);
            MainFrame.openPage(3, null);
            click(tasks, 2, 4, 0); // a start date
            assertTrue(MainFrame.currentPage.getSecond() instanceof DateViewPanel);
            return null;
        });
    }

    @Test
    public void aResourceKeepsTheWorkOfADayOnWhichItsNextAssignmentHasNone() throws Exception {
        ProjectFile file = new ProjectFile();
        file.addDefaultBaseCalendar();
        Resource resource = file.addResource();
        // Task 6 works 8h from 8:00 to 17:00 on Monday, while Task 7 starts at 17:00 on Monday and
        // finishes on Tuesday, so it has no work on Monday; the ternary picks the start hour and
        // the loop variable picks the finish day.
        for (int day = 6; day <= 7; day++) { // 8h on Monday 6 January 2003, then 8h from Monday evening on
            Task task = file.addTask();
            task.setName("Task " + day);
            ResourceAssignment assignment = task.addResourceAssignment(resource);
            assignment.setStart(new GregorianCalendar(2003, 0, 6, day == 6 ? 8 : 17, 0).getTime());
            assignment.setFinish(new GregorianCalendar(2003, 0, day, 17, 0).getTime());
            assignment.setWork(Duration.getInstance(8, TimeUnit.HOURS));
            assignment.setUnits(100);
        }
        ProjectContext plan = open(file);
        double monday = edt(() -> {
            // The work index is filled from this throwaway plan, and the finally block puts the
            // sample back in it even when the lookup throws.
            WorkCalculator.indexPlan(plan);
            try {
                return WorkCalculator.dailyAmountsOf(plan.getResources().getFirst())
                        .get(new GregorianCalendar(2003, 0, 6).getTime()).getAmount();
            } finally {
                WorkCalculator.indexPlan(MainFrame.getDocument()); // the opened sample again
            }
        });
        // The Monday of the shared resource must keep Task 6's 8h and must not be overwritten by
        // Task 7's empty Monday; 0.01 allows for rounding.
        assertEquals(8, monday, 0.01);
    }

    @Test
    public void nextOnTheLastTaskOfTheUsagePageStaysThere() throws Exception {
        edt(() -> {
            MainFrame.openPage(3, null);
            ListingTable tasks = ((TaskUsagePage) MainFrame.currentPage.getFirst()).getTable();
            TaskRow last = MainFrame.getDocument().getTasks().getLast();
            assertEquals("Second Resource", tasks.getValueAt(tasks.getRowCount() - 1, 1)); // an assignment follows it
            tasks.selectItem(last);
            // The last row is an assignment, not a task, so moving to the next item from the last
            // task must stay on that task.
            assertEquals(last, tasks.nextItem());
            return null;
        });
    }

    @Test
    public void theUsagePageOfADocumentWithoutTasksHasNoRows() throws Exception {
        ProjectContext empty = open(numberedTasks(0));
        edt(() -> {
            MainFrame.openPage(3, null);
            TaskUsageTableModel rows = ((TaskUsagePage) MainFrame.currentPage.getFirst()).getResultModel();
            ProjectContext opened = MainFrame.document;
            // The page model reads MainFrame.document, so the empty plan is swapped in, and the
            // finally block restores the sample and reloads the rows from it.
            MainFrame.document = empty;
            try {
                rows.onUpdate(empty, null);
                assertEquals(0, rows.getRowCount());
            } finally {
                MainFrame.document = opened;
                rows.onUpdate(opened, null);
            }
            return null;
        });
    }

    @Test
    public void aUsageCellLinkFollowsItsColumnWhereverItStands() throws Exception {
        edt(() -> {
            MainFrame.openPage(3, null);
            ListingTable tasks = ((TaskUsagePage) MainFrame.currentPage.getFirst()).getTable();
            // The view now shows work at column 1 and the names at column 2; the click at view
            // column 2 must still follow the name column's link.
            tasks.moveColumn(1, 2); // the task names after the work
            try {
                assertFalse(MainFrame.currentPage.getSecond() instanceof TaskDetailPanel);
                click(tasks, 1, 2, 0);
                assertTrue(MainFrame.currentPage.getSecond() instanceof TaskDetailPanel);
            } finally {
                // Column order is kept by the shared table, so it is put back even if an assertion
                // fails.
                tasks.moveColumn(2, 1);
            }
            return null;
        });
    }

    @Test
    public void aTaskBelowAClosedTaskOfTheUsagePageCanBeSelected() throws Exception {
        edt(() -> {
            MainFrame.openPage(3, null);
            TaskUsagePage page = (TaskUsagePage) MainFrame.currentPage.getFirst();
            Integer firstTask = ((TaskRow) page.getResultModel().getRowObject(1)).getUniqueId();
            TaskRow last = MainFrame.getDocument().getTasks().getLast();
            // applyFilter with the same unique ID toggles the task, closing it here and opening it
            // again in the finally block.
            page.getResultModel().applyFilter(firstTask); // closes First Task
            try {
                // The row index comes from the model's full row list, and selecting it must land
                // on the last task even though the closed task's rows above it are hidden.
                page.getTable().selectRow(TaskUsageTableModel.getRows().indexOf(last));
                assertEquals(last, page.getTable().currentItem());
            } finally {
                page.getResultModel().applyFilter(firstTask);
            }
            return null;
        });
    }

    @Test
    public void dateViewShowsTasksOfTheDayWeekMonthQuarterAndYear() throws Exception {
        edt(() -> {
            MainFrame.openPage(0, null);
            RecordTable table = MainFrame.getFirstPage().getTable();
            // The date cell of row 1 opens the date view on Tuesday 7 January 2003.
            click(table, 1, column(table, 2), 0); // Tuesday 7 January 2003
            DateViewPanel view = DateViewPanel.getInstance();
            JTabbedPane tabs = findIn(view, JTabbedPane.class);
            JComboBox period = findIn(view, JComboBox.class);
            // tasks starting, finishing and in progress (with their outline parents)
            int[][] counts = {{16, 11, 16}, {19, 15, 19}, {19, 18, 19}, {22, 22, 22}, {22, 22, 22}};
            for (int p = 0; p < counts.length; p++) {
                period.setSelectedIndex(p);
                for (int t = 0; t < 3; t++) {
                    tabs.setSelectedIndex(t);
                    assertEquals("period " + p + " tab " + t, counts[p][t], view.getTable().getRowCount());
                }
            }
            return null;
        });
    }

    @Test
    public void timelineDrawsTheTasksPickedInTheDialog() throws Exception {
        edt(() -> {
            MainFrame.openPage(11, null);
            return null;
        });
        final TimelinePage page = TimelinePage.getInstance();
        // Before the dialog, the timeline holds only the milestone.
        assertEquals(1, page.getItems().size()); // the milestone
        // invokeLater lets this thread go on and wait until the dialog is showing.
        SwingUtilities.invokeLater(() -> new ItemSelectDialog().open(page.getItemsCopy()));
        final ItemSelectDialog dialog = (ItemSelectDialog) waitFor(() -> showing(ItemSelectDialog.class));
        int before = edt(() -> paint(page));
        edt(() -> {
            JTable tasks = findIn(dialog.getContentPane(), JTable.class);
            assertTrue(String.valueOf(tasks.getValueAt(2, 2)).contains("Second Task"));
            // Column 0 of row 2, Second Task, is a check box: editing the cell and clicking its
            // editor ticks it.
            assertTrue(tasks.editCellAt(2, 0)); // a click on the check box
            ((javax.swing.AbstractButton) tasks.getEditorComponent()).doClick();
            // Of the buttons in the content pane's second component, only the one whose action is
            // TaskSelectOkAction is clicked.
            for (Component c : ((java.awt.Container) dialog.getContentPane().getComponent(1)).getComponents()) {
                if (c instanceof JButton && ((JButton) c).getAction() instanceof TaskSelectOkAction) {
                    ((JButton) c).doClick();
                }
            }
            return null;
        });
        edt(() -> {
            assertEquals(2, page.getItems().size());
            assertEquals("Second Task", page.getItems().get(0).getField(1));
            assertTrue(paint(page) > before);
            Dimension landscape = page.getPreferredSize();
            // Portrait turns the chart, so its preferred height equals the landscape width;
            // landscape is set back afterwards for the other tests.
            page.setOrientation(Orientation.PORTRAIT, true);
            assertEquals(landscape.width, page.getPreferredSize().height);
            page.setOrientation(Orientation.LANDSCAPE, true);
            return null;
        });
    }

    @Test
    public void timelineLeavesOutATaskWithoutADate() throws Exception {
        edt(() -> {
            MainFrame.openPage(11, null);
            TimelinePage page = TimelinePage.getInstance();
            // Two copies are taken: one gets the undated task, and the other restores the
            // selection afterwards.
            Vector<TaskRow> before = page.getItemsCopy();
            Vector<TaskRow> picked = page.getItemsCopy();
            picked.add(0, new TaskRow()); // no start, no finish
            page.applySelection(picked, true);
            int drawn = paint(page);
            page.applySelection(before, true);
            // The undated task must draw nothing, so both paintings count the same pixels.
            assertEquals(paint(page), drawn);
            return null;
        });
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aTimelineOfOneDayPlacesItsTicks() throws Exception {
        edt(() -> {
            MainFrame.openPage(11, null);
            // The chart and its tick list sit in private fields, which are reached by reflection.
            Field field = TimelinePage.class.getDeclaredField("timeline");
            field.setAccessible(true);
            TimelineChart chart = (TimelineChart) field.get(TimelinePage.getInstance());
            ProjectContext plan = MainFrame.getDocument();
            // A range that starts and ends at the same moment has zero length; Float.isFinite
            // rejects the NaN and infinite offsets that such a range would give if an offset were
            // divided by its length.
            chart.setDateRange(plan.getEarliestStart(), plan.getEarliestStart());
            try {
                Field ticks = TimelineChart.class.getDeclaredField("ticks");
                ticks.setAccessible(true);
                for (TickMark tick : (Vector<TickMark>) ticks.get(chart)) {
                    assertTrue(Float.isFinite(tick.getOffset()));
                }
            } finally {
                chart.setDateRange(plan.getEarliestStart(), plan.getLatestFinish());
            }
            return null;
        });
    }

    @Test
    public void theTimelineToolBarShowsWhenTheTimelineOpensFromTheResourcePage() throws Exception {
        final RibbonPanel band = (RibbonPanel) JFrameRibbonTest.ribbon.tabContent;
        edt(() -> {
            // The two button clicks run in separate calls, so the resource page is showing before
            // the timeline is opened.
            band.resourceUsageButton.doClick();
            return null;
        });
        edt(() -> {
            band.timelineButton.doClick();
            return null;
        });
        final Component bar = JFrameRibbonTest.ribbon.toolbarPanel;
        // The page's split pane must start at or below the tool bar's height, so the shown bar
        // sits above the page.
        assertTrue(edt(() -> bar.getHeight() > 0 && MainFrame.splitPane.getY() >= bar.getHeight())); // above the page
    }

    @Test
    public void detailsShowTheAssignmentsAndSuccessorsOfATask() throws Exception {
        edt(() -> {
            MainFrame.openPage(0, null);
            RecordTable table = MainFrame.getFirstPage().getTable();
            click(table, 1, column(table, 1), 0);
            TaskDetailPanel hub = (TaskDetailPanel) MainFrame.currentPage.getSecond();
            JTable assignments = findIn(hub, JTable.class);
            // Row 1 is Second Task, whose two assignments show their units as 50.0 and 75.0.
            assertEquals(2, assignments.getRowCount()); // Second Task: resource, units
            assertEquals("1|First Resource|50.0|", row(assignments, 0));
            assertEquals("2|Second Resource|75.0|", row(assignments, 1));
            MainFrame.openPage(0, null);
            click(table, 7, column(table, 1), 0); // Related Task 1a
            // The successors table is found by position: the scroll pane that is component 1 of
            // the details panel's component 1.
            JTable successors = (JTable) ((JScrollPane) ((java.awt.Container) hub.getComponent(1)).getComponent(1))
                    .getViewport().getView();
            assertEquals(1, successors.getRowCount());
            assertEquals("9|Related Task 1b|", row(successors, 0));
            return null;
        });
    }
}
