/*
 * Opens the Options dialog from the application menu, edits its tabs and checks what reaches
 * Preferences and how the task sheet then shows dates. The dialog fills its fields from the
 * preferences when it opens. OK writes the changes, Cancel or a close with the title bar leaves
 * the preferences as they were, and Reset asks a yes/no question first. Controls are reached
 * through SettingsDialog's static accessors, through findIn on the dialog, or by reflection on a
 * static field. After each test the date settings and amount are reset and
 * DateFormats.refreshPatterns is called, so a changed pattern does not carry over into other
 * tests.
 */
package com.brabeza.ui;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Container;
import java.awt.Rectangle;
import java.awt.Robot;
import java.awt.Toolkit;
import java.awt.event.WindowEvent;
import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JOptionPane;
import javax.swing.JTable;

import org.junit.After;
import org.junit.Test;

/**
 * The Options command of the main window: the dialog loads its tabs from the preferences and saves them on OK; the
 * chosen date order, separator and format change how the pages show dates; Reset restores the defaults.
 */
public class OptionsDialogTest extends DialogTestBase {

    @After
    public void defaultDates() {
        Preferences.datePatternSetting().reset();
        Preferences.dateOrderSetting().reset();
        Preferences.separatorSetting().reset();
        Preferences.amount().reset();
        // refreshPatterns comes after the resets so that the date formatters are built again from
        // the default values.
        DateFormats.refreshPatterns();
    }

    static JDialog openOptions() throws Exception {
        return open(JFrameRibbonTest.ribbon.appMenu.optionsButton::doClick);
    }

    /** The pixels of the task sheet as the screen shows them. */
    static int[] onScreen(JTable table) throws Exception {
        edt(() -> null);
        // The area is the visible part of the table in screen coordinates; sync flushes drawing
        // before Robot captures it, and getRGB returns one int for each pixel, row after row.
        Rectangle area = edt(() -> new Rectangle(table.getLocationOnScreen(), table.getVisibleRect().getSize()));
        Toolkit.getDefaultToolkit().sync();
        return new Robot().createScreenCapture(area).getRGB(0, 0, area.width, area.height, null, 0, area.width);
    }

    @Test
    public void optionsChangeHowPagesShowDates() throws Exception {
        showTaskSheet();
        // 42 is set before the dialog opens, so the amount field showing "42" proves that the
        // dialog loads its fields from the preferences.
        Preferences.amount().set(42);
        JDialog dialog = openOptions();
        edt(() -> {
            assertEquals("42", findIn(dialog, AmountField.class).getText());
            // Index 2 of the tab list is taken as the tab that holds the separator box and the
            // date order buttons.
            findIn(dialog, JList.class).setSelectedIndex(2);
            SettingsDialog.getSeparatorBox().setSelectedItem("-");
            button(dialog, "Month Day Year").doClick();
            return null;
        });
        press(dialog, "OK");
        waitClosed(dialog);
        // Month Day Year with the separator "-" gives the order MDY and the pattern MM-dd-yy.
        assertEquals("MDY", Preferences.dateOrderSetting().get());
        assertEquals("MM-dd-yy", Preferences.datePatternSetting().get());
        edt(() -> {
            JTable table = MainFrame.getFirstPage().getTable();
            int col = 0;
            // Finds the first column whose row 0 value is a Date; if there is none, the loop runs
            // past the last column and getValueAt throws.
            while (!(table.getValueAt(0, col) instanceof Date)) {
                col++;
            }
            // prepareRenderer returns the label as the cell would be painted, so its text is the
            // date as the sheet shows it.
            JLabel cell = (JLabel) table.prepareRenderer(table.getCellRenderer(0, col), 0, col);
            assertEquals(new SimpleDateFormat("MM-dd-yy").format(table.getValueAt(0, col)), cell.getText());
            return null;
        });
        JTable table = MainFrame.getFirstPage().getTable();
        int[] shown = onScreen(table);
        edt(() -> {
            // Repainting at once and capturing again must give the same pixels, which shows that
            // the screen already had the new format before the repaint.
            table.paintImmediately(table.getVisibleRect());
            return null;
        });
        assertArrayEquals(onScreen(table), shown);
    }

    /** The options dialog's date formats, on the row under the separator choice. */
    static JComboBox<?> dateFormats() {
        // The separator box sits in a row of the tab; the format combo is the first JComboBox
        // inside the next child of that tab, found at the row's index plus one.
        Container row = SettingsDialog.getSeparatorBox().getParent();
        Container tab = row.getParent();
        return findIn((Container) tab.getComponent(Arrays.asList(tab.getComponents()).indexOf(row) + 1), JComboBox.class);
    }

    @Test
    public void theYearFirstDateFormatIsOfferedSavedAndShownAgain() throws Exception {
        // The format combo lists today's date in each format, so the item to pick is today written
        // as yyyy/MM/dd.
        String today = new SimpleDateFormat("yyyy/MM/dd").format(new Date());
        JDialog dialog = openOptions();
        edt(() -> {
            findIn(dialog, JList.class).setSelectedIndex(2);
            dateFormats().setSelectedItem(today);
            assertEquals(today, dateFormats().getSelectedItem());
            return null;
        });
        press(dialog, "OK");
        waitClosed(dialog);
        assertEquals("yyyy/MM/dd", Preferences.datePatternSetting().get());
        JDialog reopened = openOptions();
        // Reopening must select the same item, which shows that the saved pattern is read back
        // when the dialog loads.
        assertEquals(today, edt(() -> dateFormats().getSelectedItem()));
        press(reopened, "Cancel");
        waitClosed(reopened);
    }

    @Test
    public void theAccountTabSavesTheTypedNames() throws Exception {
        Preferences.userName().reset();
        // Known values for limit and amount that the blank entries below must leave unchanged.
        Preferences.limit().set(5);
        Preferences.amount().set(7);
        // Opens the dialog directly on tab 3, the one holding the name and limit fields.
        JDialog dialog = open(() -> SettingsDialog.showOnTab(MainFrame.instance, 3));
        edt(() -> {
            // The text inputs are taken at child indexes 0, 2 and 4 of the parent of the first
            // TextInput found.
            Container fields = findIn(dialog, TextInput.class).getParent();
            ((TextInput) fields.getComponent(0)).setText("planner");
            ((TextInput) fields.getComponent(2)).setText("mail.example.org");
            ((TextInput) fields.getComponent(4)).setText(""); // a limit that is no number keeps the saved one
            // countField is a private static field, so it is read by reflection with a null
            // target.
            Field count = SettingsDialog.class.getDeclaredField("countField"); // and so does an empty count
            count.setAccessible(true);
            ((AmountField) count.get(null)).setText("");
            return null;
        });
        press(dialog, "OK");
        waitClosed(dialog);
        // Only the user name changes: limit stays 5 and amount stays 7 because empty texts are not
        // taken.
        assertEquals("planner", Preferences.userName().get());
        assertEquals(5, (int) Preferences.limit().get());
        assertEquals(7, (int) Preferences.amount().get());
        Preferences.limit().reset();
        Preferences.amount().reset();
        Preferences.userName().reset();
        Preferences.secondName().reset();
    }

    @Test
    public void cancelOrTheTitleBarCloseKeepsTheSeparator() throws Exception {
        String pattern = DateFormats.dateFormatter().toPattern();
        JDialog dialog = openOptions();
        edt(() -> {
            findIn(dialog, JList.class).setSelectedIndex(2);
            SettingsDialog.getSeparatorBox().setSelectedItem("-");
            return null;
        });
        press(dialog, "Cancel");
        waitClosed(dialog);
        // After Cancel, the separator is still / and the formatter keeps its earlier pattern.
        assertEquals("/", Preferences.separatorSetting().get());
        assertEquals(pattern, DateFormats.dateFormatter().toPattern());
        JDialog closed = openOptions();
        edt(() -> {
            SettingsDialog.getSeparatorBox().setSelectedItem("-");
            // Dispatching WINDOW_CLOSING does what the title bar's close button does, and it must
            // leave the separator unchanged just as Cancel does.
            closed.dispatchEvent(new WindowEvent(closed, WindowEvent.WINDOW_CLOSING));
            return null;
        });
        waitClosed(closed);
        assertEquals("/", Preferences.separatorSetting().get());
        JDialog reopened = openOptions();
        press(reopened, "Cancel");
        waitClosed(reopened);
    }

    @Test
    public void resetRestoresTheDefaults() throws Exception {
        // yy.MM.dd and 7 differ from the defaults, so the isDefault checks below show that Reset
        // changed them.
        Preferences.datePatternSetting().set("yy.MM.dd");
        Preferences.amount().set(7);
        JDialog dialog = openOptions();
        press(dialog, "Reset");
        // Reset asks for confirmation first; YES lets it go on, and the amount field then shows
        // 10.
        answer(JOptionPane.YES_OPTION);
        edt(() -> {
            assertEquals("10", findIn(dialog, AmountField.class).getText());
            return null;
        });
        press(dialog, "Cancel");
        waitClosed(dialog);
        // The defaults hold even though the dialog was cancelled, so Reset writes the preferences
        // at once rather than waiting for OK.
        assertTrue(Preferences.datePatternSetting().isDefault());
        assertTrue(Preferences.amount().isDefault());
    }
}
