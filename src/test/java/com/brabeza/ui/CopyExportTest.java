/*
 * Drives the resource sheet and task usage page of the opened main window through ribbon and
 * application menu buttons, then checks what reaches the clipboard and the exported files. Each
 * test first shows a page, with openResourceSheet or MainFrame.openPage, and then works on its
 * table inside edt calls. Clicks that open a modal box or a file chooser are queued with
 * invokeLater, and the test thread answers the box with answer or fills the chooser.
 * brokenColumnSettingsGiveTheDefaultColumns changes the shared column Preferences and puts them
 * back in its finally block, so later tests see the saved columns.
 */
package com.brabeza.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Toolkit;
import java.awt.datatransfer.DataFlavor;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.Test;

/**
 * The resource sheet of the main window: Copy puts the selected rows on the clipboard as tab-separated text, and
 * the table is exported to HTML and CSV files.
 */
public class CopyExportTest extends DialogTestBase {

    /**
     * Clicks the ribbon's resource sheet button and returns the first entry of
     * MainFrame.currentPage as a PlainReportSource; the cast throws ClassCastException if another
     * page ends up first.
     */
    static PlainReportSource openResourceSheet() throws Exception {
        return edt(() -> {
            ((RibbonPanel) JFrameRibbonTest.ribbon.tabContent).resourceSheetButton.doClick();
            return (PlainReportSource) MainFrame.currentPage.getFirst();
        });
    }

    @Test
    public void copyPutsSelectedRowsOnTheClipboard() throws Exception {
        PlainReportSource page = openResourceSheet();
        String copied = edt(() -> {
            JTable table = page.getTable();
            // Rows 0 to 1 and columns 0 to 2 make a 2 by 3 block: the expected text has two lines
            // of three tab-joined cells, each ending in a newline.
            table.setRowSelectionInterval(0, 1);
            table.setColumnSelectionInterval(0, 2);
            ((RibbonPanel) JFrameRibbonTest.ribbon.tabContent).displayButtonA.doClick();
            // Reads the clipboard back as plain text in the same call as the click.
            return (String) Toolkit.getDefaultToolkit().getSystemClipboard().getData(DataFlavor.stringFlavor);
        });
        assertEquals("1\tFirst Resource\tFR\n2\tSecond Resource\tSR\n", copied);
    }

    /** Saved column settings that break off part way (fewer widths than columns) give the ten columns once. */
    @Test
    public void brokenColumnSettingsGiveTheDefaultColumns() throws Exception {
        // The saved order and width lists are kept here so that the finally block can restore them
        // whatever the assertion does.
        ArrayList<Integer> order = Preferences.getColumnOrder().getList();
        ArrayList<Integer> widths = Preferences.getColumnWidths().getList();
        try {
            int columns = edt(() -> {
                // Three columns in the order but only one width, so the settings break off part
                // way; the rebuilt table must give its ten columns, not three and not one.
                Preferences.getColumnOrder().setList(new ArrayList<Integer>(Arrays.asList(1, 0, 2)));
                Preferences.getColumnWidths().setList(new ArrayList<Integer>(Arrays.asList(120)));
                MainFrame.resourceSheetPage.buildTable();
                return MainFrame.resourceSheetPage.getTable().getColumnCount();
            });
            assertEquals(10, columns);
        } finally {
            edt(() -> {
                Preferences.getColumnOrder().setList(order);
                Preferences.getColumnWidths().setList(widths);
                // Rebuilding after the lists are restored resets the columns, and loadResults
                // refills the rows from the open document so that later tests find the sheet
                // filled.
                MainFrame.resourceSheetPage.buildTable();
                MainFrame.resourceSheetPage.loadResults(MainFrame.getDocument());
                return null;
            });
        }
    }

    @Test
    public void copyWithNoCellsSelectedOnTheUsagePageSaysSo() throws Exception {
        TaskUsagePage page = edt(() -> {
            MainFrame.openPage(3, null);
            TaskUsagePage usage = (TaskUsagePage) MainFrame.currentPage.getFirst();
            usage.getTable().clearSelection();
            usage.getGrid().clearSelection();
            return usage;
        });
        // The Copy click is queued rather than run in edt because, with nothing selected, it opens
        // a message box that stays until answer closes it; the grid's own copySelection is checked
        // the same way after that.
        SwingUtilities.invokeLater(((RibbonPanel) JFrameRibbonTest.ribbon.tabContent).displayButtonA::doClick);
        answer(JOptionPane.OK_OPTION);
        SwingUtilities.invokeLater(page.getGrid()::copySelection);
        answer(JOptionPane.OK_OPTION);
    }

    /** Exports the page with the application menu's button (0 HTML, 1 CSV) into a file chosen in the save dialog. */
    static List<String> export(int method) throws Exception {
        // A fresh temporary directory for each call keeps the HTML and CSV runs apart; the name
        // has no extension because the written file is looked for with .html or .csv added.
        File file = new File(Files.createTempDirectory("export").toFile(), "resources");
        MainMenuPanel menu = JFrameRibbonTest.ribbon.appMenu;
        SwingUtilities.invokeLater((method == 0 ? menu.exportHtmlButton : menu.exportCsvButton)::doClick);
        final JFileChooser chooser = (JFileChooser) waitFor(() -> find(JFileChooser.class));
        assertEquals(JFileChooser.SAVE_DIALOG, chooser.getDialogType());
        edt(() -> {
            chooser.setSelectedFile(file);
            chooser.approveSelection();
            return null;
        });
        File written = new File(file.getPath() + (method == 0 ? ".html" : ".csv"));
        // Waits until the file is non-empty, because the export may still be writing after
        // approveSelection returns.
        waitFor(() -> written.length() > 0 ? "" : null);
        edt(() -> null);
        return Files.readAllLines(written.toPath());
    }

    @Test
    public void exportWritesHtmlAndCsv() throws Exception {
        openResourceSheet();
        List<String> html = export(0);
        // Five lines for the two resources: index 0 opens the page, 1 holds the header cells, 2
        // holds the first resource's row and 4 closes the page.
        assertEquals(5, html.size());
        assertTrue(html.get(0).startsWith("<html>"));
        assertTrue(html.get(1).startsWith("<th>ID</th><th>Resource Name</th>"));
        assertTrue(html.get(2).startsWith("<tr><td align=\"center\">1</td><td align=\"left\">First Resource</td>"));
        assertTrue(html.get(4).endsWith("</html>"));
        List<String> csv = export(1);
        // Three CSV lines, the quoted header and one line for each resource; every value is
        // quoted, and an empty one appears as "".
        assertEquals(3, csv.size());
        assertTrue(csv.get(0).startsWith("\"ID\",\"Resource Name\","));
        assertTrue(csv.get(2).startsWith("\"2\",\"Second Resource\",\"SR\",\"\","));
    }
}
