package com.brabeza.ui;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import com.brabeza.Alignment;
import com.brabeza.ColumnDef;
import com.brabeza.TaskRow;

/**
 * In link mode a click on the hyperlink cell of a task sheet opens the task's address (with its sub-address) in the
 * browser that BrowserLauncher finds with `which`, run as HelpLauncherTest runs the Help command.
 */
public class HyperlinkTest {

    static final String ADDRESS = "http://example.com/plan";

    @Test
    public void clickOnTheHyperlinkCellOpensTheAddressInTheBrowser() throws Exception {
        // The browser must get the address, then "#", then the sub-address.
        assertEquals(ADDRESS + "#part", HelpLauncherTest.browsedAddress(Click.class));
    }

    /** Opens the sample, gives Second Task a hyperlink, shows the Hyperlink column and clicks its cell. */
    public static class Click {
        /**
         * Runs in the child JVM that browsedAddress starts, so the browser found is the script on
         * that PATH.
         */
        public static void main(String[] args) throws Exception {
            OpenedProjectBase.openSample();
            OpenedProjectBase.edt(() -> {
                RecordTable table = MainFrame.getFirstPage().getTable();
                // Second Task is view row 1, mapped to its model row.
                TaskRow item = table.getItemModel().getItem(table.getItemModel().getRowIndex(1));
                item.getTask().setHyperlink("Plan");
                item.getTask().setHyperlinkAddress(ADDRESS);
                item.getTask().setHyperlinkSubAddress("part");
                table.addTableColumn(new ColumnDef(185, Alignment.LEFT, 150)); // as a view table listing Hyperlink
                // The cell shows the hyperlink text, not the address.
                assertEquals("Plan", table.getValueAt(1, OpenedProjectBase.column(table, 185)));
                PagesTest.click(table, 1, OpenedProjectBase.column(table, 185), 0);
                return null;
            });
            // Exits explicitly because the open window would keep the JVM running; the parent
            // checks exit code 0.
            System.exit(0);
        }
    }
}
