package com.brabeza.ui;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

import com.brabeza.ResourceAssignmentWrapper;
import com.brabeza.TaskRow;

/**
 * The time grid of the task usage page: one row per row of the task list (tasks and their
 * assignments), one column per period of the time-scale header (1, 3 or 7 days, or a month),
 * each cell the work in that period.
 */
public class ColumnTableModel extends AbstractTableModel {

    /**
     * Period length in days for modes 0, 1 and 2; any higher mode steps one calendar month
     * instead.
     */
    private static final int[] columnDays = {1, 3, 7};

    private final TaskUsageTableModel data;
    private final Vector<ColumnInfo> columns = new Vector<ColumnInfo>();
    private int mode = 0;

    public ColumnTableModel(TaskUsageTableModel data) {
        this.data = data;
    }

    /**
     * Builds the columns for a view mode of the header, from its start to its end date.
     */
    public void setMode(int mode) {
        this.mode = mode;
        // Old columns are dropped first, so a missing start or end date leaves an empty grid.
        columns.removeAllElements();
        Date start = UsageTimeScale.getStart();
        Date end = UsageTimeScale.getEnd();
        if (null != start && null != end) {
            GregorianCalendar cal = new GregorianCalendar();
            cal.setTime(start);
            // The end date is inclusive. Example: start on the 1st, end on the 7th, mode 1 gives
            // columns on the 1st, 4th and 7th.
            for (int i = 0; !cal.getTime().after(end); i++) {
                // The column index doubles as its identifier.
                columns.add(new ColumnInfo(i, String.valueOf(i), String.valueOf(cal.getTimeInMillis())));
                if (mode < columnDays.length) {
                    cal.add(Calendar.DAY_OF_MONTH, columnDays[mode]);
                } else {
                    cal.add(Calendar.MONTH, 1);
                }
            }
        }
        // A structure change rather than a data change, because the number of columns may differ.
        fireTableStructureChanged();
    }

    public ColumnInfo getColumnInfo(int column) {
        return columns.elementAt(column);
    }

    public int getDisplayMode() {
        return mode;
    }

    public TaskUsageTableModel getTableModel() {
        return data;
    }

    @Override
    public int getRowCount() {
        return data.getRowCount();
    }

    @Override
    public int getColumnCount() {
        return columns.size();
    }

    @Override
    public Object getValueAt(int row, int column) {
        Object rowObject = data.getRowObject(row);
        // Rebuilds the period start from the millisecond text stored by setMode.
        Date date = new Date(Long.parseLong((String) columns.elementAt(column).value));
        if (rowObject instanceof TaskRow) {
            return WorkCalculator.totalByGroup((TaskRow) rowObject, date, mode);
        }
        if (rowObject instanceof ResourceAssignmentWrapper) {
            return WorkCalculator.amountOn((ResourceAssignmentWrapper) rowObject, date, mode);
        }
        // Rows of any other type show an empty cell.
        return "";
    }
}
