/*
 * Colors each table cell by state and by date. Selected cells and rows whose status is not 2 get
 * their own backgrounds. In display mode 0, columns whose date falls on Saturday or Sunday get a
 * grey shade, applied last so it overrides the others. Each column's date comes from the value of
 * its ColumnInfo.
 */
package com.brabeza.ui;

import java.awt.Color;
import java.awt.Component;
import java.util.Calendar;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class WeekendCellRenderer extends DefaultTableCellRenderer
{
    ColumnTableModel model = null;
    private static Color defaultBackground = Color.WHITE;
    private static Color weekendBackground = new Color(235,235,235);
    private static Color selectedBackground = new Color(220,220,255);
    private static Color changedBackground = new Color(255,252,196);

    public WeekendCellRenderer(ColumnTableModel model)
    {
        this.model = model;
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected, boolean hasFocus, int row, int column)
    {
        // The superclass call sets text and colors; clearing the icon and tooltip afterwards keeps
        // values from an earlier cell on this shared component from carrying over.
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        setIcon(null);
        setToolTipText(null);
        if (isSelected)
        {
            setBackground(selectedBackground);
            if (TaskUsageTableModel.strictMode) setBackground(defaultBackground);
        } else
        {
            setBackground(defaultBackground);
        }

        // Unselected rows whose status from the table model is anything but 2 replace the default
        // background with the changed color.
        if (!isSelected && (2 != model.getTableModel().getRowStatus(row)))
        {
            setBackground(changedBackground);
        }

        // the column value holds the column's date in milliseconds
        String dateString = (String) ((ColumnInfo) model.getColumnInfo(column)).value;
        // parseLong throws NumberFormatException if the value is null or not a decimal number.
        long date = Long.parseLong(dateString);
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(date);
        int dow = cal.get(Calendar.DAY_OF_WEEK);
        int displayMode = model.getDisplayMode();
        // Calendar uses the default time zone, so the weekday found for the same milliseconds can
        // differ between machines.
        if ((displayMode == 0) && ((dow == Calendar.SUNDAY) || (dow == Calendar.SATURDAY)))
        {
            setBackground(weekendBackground);
        }
        return this;
    }
}
