/*
 * Picks the task sheet's date filter choices, types into the dialogs they open and checks the
 * parsed dates, the dialog result codes and the row count of the filtered table. Each test starts
 * on the Gantt page. Each one ends by resetting the date order and putting the date combo back on
 * its first choice, so a filter left by one test does not narrow the rows of the next. Dialog
 * fields are found by walking the component tree, so field 0 and field 1 are the first and second
 * text fields met.
 */
package com.brabeza.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.text.SimpleDateFormat;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/**
 * The date filters of the task sheet ask for a date, or a range, in the date format chosen in the options; a date
 * in another form is refused. These dialogs, and the value picker of a column, count a close with the title bar as
 * Cancel.
 */
public class DateDialogTest extends DialogTestBase {

    @Before
    public void taskSheet() throws Exception {
        showTaskSheet();
    }

    @After
    public void noDateFilter() throws Exception {
        // The tests type dates as dd/MM/yy, so the date order is reset after any test that changed
        // it.
        Preferences.dateOrderSetting().reset();
        // Index 0 of the date combo is taken as the choice without a date filter, which brings
        // back all rows.
        edt(() -> {
            ((FilterHost) MainFrame.getFirstPage()).getFilterBar().getDateCombo(false).setSelectedIndex(0);
            return null;
        });
    }

    static int rows() throws Exception {
        return edt(() -> MainFrame.getFirstPage().getTable().getRowCount());
    }

    static JDialog chooseDateFilter(String choice) throws Exception {
        final JComboBox<?> dates = ((FilterHost) MainFrame.getFirstPage()).getFilterBar().getDateCombo(false);
        // Selecting the item makes the combo open its dialog; open queues the selection with
        // invokeLater, so this call does not block on the modal dialog, and it returns the dialog
        // once it shows.
        return open(() -> dates.setSelectedItem(choice));
    }

    static void type(JDialog dialog, int field, String text) throws Exception {
        edt(() -> {
            // The fields are collected again on each call; an index past the number of fields
            // found throws IndexOutOfBoundsException.
            java.util.List<JTextField> fields = new java.util.ArrayList<JTextField>();
            collect(dialog, fields);
            fields.get(field).setText(text);
            return null;
        });
    }

    /**
     * Depth-first: a JTextField is added without looking inside it and any other container is
     * searched in turn, so the fields come in component order.
     */
    static void collect(Container parent, java.util.List<JTextField> fields) {
        for (Component child : parent.getComponents()) {
            if (child instanceof JTextField) {
                fields.add((JTextField) child);
            } else if (child instanceof Container) {
                collect((Container) child, fields);
            }
        }
    }

    @Test
    public void onDateFilterTakesADateInTheChosenFormat() throws Exception {
        int all = rows();
        JDialog dialog = chooseDateFilter("On Date...");
        // Read as dd/MM/yy, 07/01/03 is 7 January 2003; a smaller row count than before shows that
        // the filter took hold.
        type(dialog, 0, "07/01/03");
        press(dialog, "OK");
        waitClosed(dialog);
        // OK leaves result 1; a close with the title bar gives 2, as the next test expects.
        assertEquals(1, DateInputDialog.getResult());
        assertEquals(new SimpleDateFormat("dd/MM/yy").parse("07/01/03"), DateInputDialog.getParsedDate());
        assertTrue(rows() < all);

        dialog = chooseDateFilter("On Date...");
        // Text that is not a date leaves the parsed date null and the table shows every row again,
        // so the earlier filter is not kept.
        type(dialog, 0, "7th of January");
        press(dialog, "OK");
        waitClosed(dialog);
        assertNull(DateInputDialog.getParsedDate());
        assertEquals(all, rows());
    }

    @Test
    public void onDateDialogClosedWithTheTitleBarKeepsTheFilter() throws Exception {
        JDialog dialog = chooseDateFilter("On Date...");
        type(dialog, 0, "07/01/03");
        press(dialog, "OK");
        waitClosed(dialog);
        int filtered = rows();
        // 2 is the value of JOptionPane.CANCEL_OPTION; the row count staying at its filtered value
        // shows that a cancelled dialog leaves the earlier filter in place.
        closeWithTitleBar(chooseDateFilter("On Date..."));
        assertEquals(2, DateInputDialog.getResult());
        assertEquals(filtered, rows());
    }

    @Test
    public void rangeDialogRefusesABadDate() throws Exception {
        int all = rows();
        JDialog dialog = chooseDateFilter("Date Range...");
        type(dialog, 0, "01/01/03");
        // Month 13 does not fit dd/MM/yy, so OK brings up a message box; once it is answered, the
        // dialog must still show for another try.
        type(dialog, 1, "01/13/03");
        press(dialog, "OK");
        answer(JOptionPane.OK_OPTION);
        assertTrue(dialog.isShowing());
        type(dialog, 0, "01/01/03");
        type(dialog, 1, "31/01/03");
        press(dialog, "OK");
        waitClosed(dialog);
        assertEquals(1, DateRangeDialog.getResult());
        // As dd/MM/yy, 31/01/03 is 31 January 2003, the end of a range that starts on 1 January.
        assertEquals(new SimpleDateFormat("dd/MM/yy").parse("31/01/03"), DateRangeDialog.getEndDate());
        assertTrue(rows() < all);
    }

    @Test
    public void rangeDialogClosedWithTheTitleBarIsCancelled() throws Exception {
        JDialog dialog = chooseDateFilter("Date Range...");
        type(dialog, 0, "01/01/03");
        type(dialog, 1, "31/01/03");
        press(dialog, "OK");
        waitClosed(dialog);
        closeWithTitleBar(chooseDateFilter("Date Range..."));
        assertEquals(JOptionPane.CANCEL_OPTION, DateRangeDialog.getResult());
    }

    @Test
    public void valuePickerClosedWithTheTitleBarIsCancelled() throws Exception {
        ItemTableModel model = MainFrame.getFirstPage().getTable().getItemModel();
        // The field ID of model column 1 tells the picker which values to list.
        int column = model.getColumn(1).getFieldId();
        JDialog dialog = open(() -> ValuePickerDialog.showDialog(model, column));
        edt(() -> {
            findIn(dialog, JComboBox.class).setSelectedIndex(2);
            return null;
        });
        press(dialog, "OK");
        waitClosed(dialog);
        assertEquals(1, ValuePickerDialog.result);
        closeWithTitleBar(open(() -> ValuePickerDialog.showDialog(model, column)));
        assertEquals(JOptionPane.CANCEL_OPTION, ValuePickerDialog.result);
    }

    @Test
    public void datesParseInEachOrder() throws Exception {
        // Each pair writes 7 January 2003 in one order (DMY 07/01/03, MDY 01/07/03, YMD 03/01/07),
        // and each must parse to the same date once that order is set.
        String[][] orders = {{"DMY", "07/01/03"}, {"MDY", "01/07/03"}, {"YMD", "03/01/07"}};
        for (String[] order : orders) {
            Preferences.dateOrderSetting().set(order[0]);
            assertEquals(order[0], new SimpleDateFormat("dd/MM/yy").parse("07/01/03"),
                    DateFormats.dateFormatter().parse(order[1]));
        }
    }
}
