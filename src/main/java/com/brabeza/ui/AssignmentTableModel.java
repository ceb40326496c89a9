/*
 * Turns a task's resource assignments into a Swing table, one row per assignment. loadEntries
 * empties the row store, turns each ResourceAssignmentWrapper in the task's list into a Vector of
 * cells and fires one full data-changed event. That event reaches the panel the constructor
 * registered as a listener. The count, name and value getters only index into that store.
 */
package com.brabeza.ui;

import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

import com.brabeza.ResourceAssignmentWrapper;
import com.brabeza.TaskRow;

public class AssignmentTableModel
        extends AbstractTableModel {

    private static final String[] texts = new String[]{
            decode(""),
            decode(""),
            decode("")
    };

    /**
     * Headers use the decoded table in reverse order, texts[2] first; the array length, three, is
     * what getColumnCount reports.
     */
    private String[] columnNames = new String[]{
            texts[2],
            texts[1],
            texts[0]
    };

    /**
     * Each element is itself a Vector of cell values, so getValueAt does two lookups: row first,
     * then column.
     */
    private Vector rows = null;


    public AssignmentTableModel(TaskDetailPanel viewState) {
        super();

        boolean flag = TaskDetailPanel.flag;

        addTableModelListener(viewState);

        rows = new Vector();

        if (flag) {
            MainFrame.showDialogs = !MainFrame.showDialogs;
        }
    }

    // Stored strings are XOR-masked with a repeating five-value key.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 103;
                    break;
                case 1:
                    key = 98;
                    break;
                case 2:
                    key = 121;
                    break;
                case 3:
                    key = 48;
                    break;
                default:
                    key = 98;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    public int getColumnCount() {
        return columnNames.length;
    }

    public int getRowCount() {
        return rows.size();
    }

    public String getColumnName(int i) {
        return columnNames[i];
    }

    public Object getValueAt(int i, int i1) {
        return ((Vector) rows.elementAt(i)).elementAt(i1);
    }

    /**
     * Reads the type from row 0, so the table needs at least one row and a non-null cell there;
     * with no rows, elementAt(0) throws.
     */
    public Class getColumnClass(int c) {
        return getValueAt(0, c).getClass();
    }

    public void loadEntries(TaskRow startItem) {

        boolean flag = TaskDetailPanel.flag;

        // Rows are cleared before the null checks, so a null task or an absent assignment list
        // still leaves an empty table and fires the change event.
        clearRows();

        if (startItem != null) {
            LinkedList accruals = startItem.getAssignments();
            if (accruals != null) {

                Object item;
                ResourceAssignmentWrapper accrualRule;
                Vector row;

                for (ListIterator i = accruals.listIterator(); i.hasNext();) {

                    item = i.next();

                    if (flag) {
                        return;
                    }

                    if (item instanceof ResourceAssignmentWrapper) {
                        accrualRule = (ResourceAssignmentWrapper) item;
                        row = new Vector();
                        // Cells go in the order id, name, units, initials; only the first three
                        // fall within getColumnCount.
                        row.add(accrualRule.getResource().getId());
                        row.add(accrualRule.getResource().getName());
                        row.add(accrualRule.getUnits());
                        row.add(accrualRule.getResource().getInitials());

                        this.rows.add(row);
                    }
                }
            }
        }

        fireTableDataChanged();
    }

    /**
     * Empties rows without firing an event, so a caller other than loadEntries must notify
     * listeners itself.
     */
    void clearRows() {
        rows.clear();
    }
}
