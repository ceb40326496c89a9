package com.brabeza.ui;

import static org.junit.Assert.assertEquals;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import net.sf.mpxj.ProjectFile;
import net.sf.mpxj.mspdi.MSPDIReader;
import net.sf.mpxj.mspdi.MSPDIWriter;

/**
 * The filter tool bar of a task page, worked through the ribbon's filter band: the combos, the date dialogs,
 * highlight mode and the filters kept in the history.
 */
public class FilterToolBarTest extends OpenedProjectBase {

    private RibbonPanel band;
    private RecordTable table;

    @Before
    @After
    public void openTaskPage() throws Exception {
        edt(() -> {
            MainFrame.openPage(0, null); // resets the filters
            band = JFrameRibbonTest.ribbon.getTabContent();
            table = MainFrame.getFirstPage().getTable();
            return null;
        });
    }

    /** The IDs of the shown rows. */
    static String ids(RecordTable table) {
        StringBuilder text = new StringBuilder();
        for (int r = 0; r < table.getRowCount(); r++) {
            text.append(r == 0 ? "" : ",").append(table.getValueAt(r, column(table, 0)));
        }
        return text.toString();
    }

    /** Picks a choice of a ribbon combo whose choice opens a dialog, fills the dialog's fields and presses OK. */
    void choose(JComboBox combo, int index, Class<? extends Window> dialogType, GregorianCalendar... days)
            throws Exception {
        SwingUtilities.invokeLater(() -> combo.setSelectedIndex(index));
        Window dialog = (Window) waitFor(() -> showing(dialogType));
        edt(() -> {
            SimpleDateFormat format = DateFormats.dateFormatter();
            List<Component> parts = new ArrayList<Component>();
            collect(dialog, parts);
            for (int i = 0; i < days.length; i++) {
                ((JTextField) parts.get(i)).setText(format.format(days[i].getTime()));
            }
            ((JButton) parts.get(days.length)).doClick(); // OK comes before Cancel
            return null;
        });
        waitFor(() -> dialog.isShowing() ? null : "");
        edt(() -> null);
    }

    static void collect(Container parent, List<Component> parts) {
        for (Component child : parent.getComponents()) {
            if (child instanceof JTextField || child instanceof JButton) {
                parts.add(child);
            } else if (child instanceof Container) {
                collect((Container) child, parts);
            }
        }
    }

    @Test
    public void theRibbonBandFiltersTheTaskPageThroughTheToolBar() throws Exception {
        edt(() -> {
            FilterToolBar bar = MainFrame.getFirstPage().getFilterBar();
            band.levelCombo.setSelectedIndex(3); // outline levels up to 2
            assertEquals(3, bar.getLevelCombo(true).getSelectedIndex());
            band.resourceCombo.setSelectedIndex(1); // and First Resource
            assertEquals("First Resource", bar.getResourceCombo(true).getSelectedItem());
            assertEquals("1,2,7,20", ids(table));
            band.levelCombo.setSelectedIndex(0);
            assertEquals("1,2,7,20,21", ids(table));
            return null;
        });
    }

    @Test
    public void theOnDateAndDateRangeDialogsFilterByTheirDates() throws Exception {
        choose(band.dateFilterCombo, 7, DateInputDialog.class, new GregorianCalendar(2003, 0, 8));
        assertEquals("1,2,7,9,18,19,20,21,22", edt(() -> ids(table))); // in progress on 8 January 2003
        choose(band.dateFilterCombo, 2, DateRangeDialog.class, new GregorianCalendar(2003, 0, 8),
                new GregorianCalendar(2003, 0, 9));
        assertEquals("1,2,7,9,11,18,19,20,21,22", edt(() -> ids(table)));
    }

    @Test
    public void theYearFiltersStartOnTheFirstOfJanuary() throws Exception {
        edt(() -> {
            // on 15 February 2003 every task of the sample starts this year, most of them in January
            MainFrame.getFirstPage().getFilterBar().applyDateFilter(FilterToolBar.dateChoice18,
                    new GregorianCalendar(2003, 1, 15));
            assertEquals(22, table.getRowCount());
            return null;
        });
    }

    @Test
    public void theWeekFiltersHoldADayBeforeTheWeekStartDay() throws Exception {
        // as read from an .mpp file whose week starts on Tuesday (ProjectContext keeps it as Calendar.MONDAY)
        Field weekStart = com.brabeza.ProjectContext.class.getDeclaredField("weekStartDay");
        weekStart.setAccessible(true);
        weekStart.setInt(MainFrame.getDocument(), Calendar.MONDAY);
        try {
            edt(() -> {
                // Sunday 12 January 2003 ends the week of 6 January, in which most tasks start
                MainFrame.getFirstPage().getFilterBar().applyDateFilter(FilterToolBar.dateChoice4,
                        new GregorianCalendar(2003, 0, 12));
                assertEquals("1,2,3,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22", ids(table));
                return null;
            });
        } finally {
            weekStart.setInt(MainFrame.getDocument(), Calendar.SUNDAY);
        }
    }

    @Test
    public void highlightModeKeepsTheRowsAndMarksTheMatches() throws Exception {
        edt(() -> {
            band.typeCombo.setSelectedIndex(1); // summary tasks
            assertEquals("1,4,7,20", ids(table));
            band.filterCheckBox.doClick();
            assertEquals(22, table.getRowCount());
            ItemTableModel model = table.getItemModel();
            StringBuilder marks = new StringBuilder();
            for (int r = 0; r < table.getRowCount(); r++) {
                marks.append(Color.YELLOW.equals(model.getColor(model.getRowIndex(r))) ? 'Y' : '-');
            }
            assertEquals("Y--Y--Y------------Y--", marks.toString());
            band.filterCheckBox.doClick();
            assertEquals("1,4,7,20", ids(table));
            return null;
        });
    }

    @Test
    public void backAndForwardKeepTheFilters() throws Exception {
        edt(() -> {
            band.typeCombo.setSelectedIndex(1); // summary tasks
            band.levelCombo.setSelectedIndex(1); // top level
            assertEquals("1,4,7", ids(table));
            ActionHost menu = MainFrame.getMenuBuilder();
            menu.backItem.doClick();
            assertEquals("1,4,7,20", ids(MainFrame.getFirstPage().getTable()));
            assertEquals(0, band.levelCombo.getSelectedIndex());
            assertEquals(1, band.typeCombo.getSelectedIndex());
            menu.forwardItem.doClick();
            assertEquals("1,4,7", ids(MainFrame.getFirstPage().getTable()));
            assertEquals(1, band.levelCombo.getSelectedIndex());
            return null;
        });
    }

    @Test
    public void eachChoiceSelectsTheTasksOfItsCriteria() throws Exception {
        // ribbon combo, choice, IDs shown (a match brings its outline parents); nothing in the sample has started
        Object[][] rules = {
            {band.statusCombo, 1, ""}, // complete
            {band.statusCombo, 2, "1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22"}, // incomplete
            {band.statusCombo, 3, ""}, // in progress
            {band.statusCombo, 4, "1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22"}, // not started
            {band.statusCombo, 5, ""}, // slipping
            {band.statusCombo, 6, "1,2,7,20,21,22"}, // cost over budget: the tasks with assignments
            {band.statusCombo, 7, ""}, // work over budget
            {band.typeCombo, 1, "1,4,7,20"}, // summary tasks
            {band.typeCombo, 2, "1,3"}, // milestones
            {band.typeCombo, 3, "1,2"}, // critical
            {band.typeCombo, 4, ""}, // estimated durations
            {band.dateFilterCombo, 1, ""}, // in progress today
            {band.dateFilterCombo, 3, ""}, // starting this week
            {band.dateFilterCombo, 6, ""}, // finishing this month
            {band.dateFilterCombo, 8, ""}, // finishing late
            {band.dateFilterCombo, 9, ""}, // starting late
            {band.dateFilterCombo, 10, ""}, // with a deadline
            {band.dateFilterCombo, 11, "4,5,6,7,18,19"}, // with fixed dates (constraints)
            {band.dateFilterCombo, 12, ""}, // started, not finished
            {band.levelCombo, 1, "1,4,7"}, // top level
            {band.levelCombo, 2, "1,4,7"}, // level 1
            {band.levelCombo, 3, "1,2,3,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20"}, // levels 1 and 2
            {band.resourceCombo, 2, "1,2,7,20,22"}, // Second Resource
        };
        edt(() -> {
            for (Object[] rule : rules) {
                JComboBox combo = (JComboBox) rule[0];
                combo.setSelectedIndex((Integer) rule[1]);
                assertEquals(combo.getSelectedItem().toString(), rule[2], ids(table));
                combo.setSelectedIndex(0);
                assertEquals(22, table.getRowCount());
            }
            return null;
        });
        // complete and incomplete on MSPDI, whose reader gives % complete as BigInteger
        ProjectFile project = new MSPDIReader().read(new File("src/test/resources/sample.xml"));
        project.getTaskByID(3).setPercentageComplete(100);
        File done = new File(Files.createTempDirectory("done").toFile(), "done.xml");
        new MSPDIWriter().write(project, done);
        MainWindowTest.open(done.getPath());
        try {
            openTaskPage();
            edt(() -> {
                band.statusCombo.setSelectedIndex(1);
                assertEquals("1,3", ids(table));
                band.statusCombo.setSelectedIndex(2);
                assertEquals("1,2,4,5,6,7,8,9,10,11,12,13,14,15,16,17,18,19,20,21,22", ids(table));
                return null;
            });
        } finally {
            MainWindowTest.open(MainWindowTest.SAMPLE);
        }
    }

    /** A resource group (the sample has none): the resource page's group choice and the tool bar's "Group:" choice. */
    @Test
    public void aResourceGroupPicksItsResourcesAndTheirTasks() throws Exception {
        ProjectFile project = new MSPDIReader().read(new File("src/test/resources/sample.xml"));
        project.getResourceByID(2).setGroup("Crew");
        File grouped = new File(Files.createTempDirectory("grouped").toFile(), "grouped.xml");
        new MSPDIWriter().write(project, grouped);
        MainWindowTest.open(grouped.getPath());
        try {
            edt(() -> {
                MainFrame.openPage(2, null);
                ResourceUsagePage page = (ResourceUsagePage) MainFrame.currentPage.getFirst();
                JComboBox groups = findIn(page.getSelectionPanel(), JComboBox.class);
                assertEquals(2, groups.getItemCount()); // all resources, Crew
                groups.setSelectedItem("Crew");
                JTable resources = page.getTable();
                assertEquals(3, resources.getRowCount()); // Second Resource and its two assignments
                assertEquals("Second Resource", resources.getValueAt(0, 1));
                MainFrame.openPage(0, null);
                JFrameRibbonTest.ribbon.getTabContent().resourceCombo.setSelectedItem("Group: Crew");
                assertEquals("1,2,7,20,22", ids(MainFrame.getFirstPage().getTable()));
                return null;
            });
        } finally {
            MainWindowTest.open(MainWindowTest.SAMPLE);
        }
    }
}
