/*
 * Table model that lists the successors of a task. loadEntries reads a TaskRow's successor ids and
 * looks each one up in the main frame's document. For each task it finds, it stores one row
 * holding two of that task's fields and the id. The table shows only two columns, because the
 * column count comes from the two column names. The listener registered in the constructor is
 * notified once each load has finished.
 */
package com.brabeza.ui;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.Vector;

import javax.swing.table.AbstractTableModel;

import com.brabeza.TaskRow;

public class SuccessorTableModel extends AbstractTableModel {
    /**
     * getColumnCount reads this array's length, so the id stored as each row's third value is kept
     * in the row but never shown as a column.
     */
    private String[] columnNames = {stringTable[1], stringTable[0]};
    /**
     * Each inner vector is one row: field 0 of the task, field 1 of the task, then its id.
     */
    private Vector<Vector> rows = null;
    private static final String[] stringTable;

    static {
        // Each string is stored XOR-encoded with a five-value rolling key
        String[] encoded = {"", ""};
        String[] strArrDecode = new String[2];
        for (int n = 0; n < encoded.length; n++) {
            char[] cArr = encoded[n].toCharArray();
            int pos = 0;
            while (pos < cArr.length) {
                int key;
                switch (pos % 5) {
                    case 0:
                        key = 95;
                        break;
                    case 1:
                        key = 39;
                        break;
                    case 2:
                        key = 123;
                        break;
                    case 3:
                        key = 103;
                        break;
                    default:
                        key = 68;
                        break;
                }
                cArr[pos] = (char) (cArr[pos] ^ key);
                pos++;
            }
            strArrDecode[n] = new String(cArr).intern();
        }
        stringTable = strArrDecode;
    }

    /**
     * The detail panel is registered here so that it receives the fireTableDataChanged call at the
     * end of loadEntries.
     */
    public SuccessorTableModel(TaskDetailPanel listener) {
        addTableModelListener(listener);
        this.rows = new Vector<>();
    }

    @Override // javax.swing.table.TableModel
    public int getColumnCount() {
        return this.columnNames.length;
    }

    @Override // javax.swing.table.TableModel
    public int getRowCount() {
        return this.rows.size();
    }

    @Override // javax.swing.table.TableModel
    public String getColumnName(int col) {
        return this.columnNames[col];
    }

    @Override // javax.swing.table.TableModel
    public Object getValueAt(int row, int col) {
        Vector<Vector> vector = this.rows;
        return vector.elementAt(row).elementAt(col);
    }

    @Override // javax.swing.table.AbstractTableModel, javax.swing.table.TableModel
    public Class getColumnClass(int col) {
        // The column class is taken from the value in the first row, so it is whatever type
        // getField returned for that task.
        return getValueAt(0, col).getClass();
    }

    public void loadEntries(TaskRow topic) {
        // The flag is read once before the loop. If it is true, the method returns after the first
        // id lookup, with the rows already cleared and no change event fired.
        boolean active = TaskDetailPanel.active;
        clearRows();
        if (topic != null) {
            LinkedList references = topic.getSuccessorIds();
            if (references != null) {
                Iterator it = references.iterator();
                while (it.hasNext()) {
                    Integer number = (Integer) it.next();
                    TaskRow item = MainFrame.getDocument().getTaskById(number);
                    if (active) {
                        return;
                    }
                    // Ids that match no task in the document are skipped, so there can be fewer
                    // rows than successor ids.
                    if (item != null) {
                        Vector row = new Vector<>();
                        row.add(item.getField(0));
                        row.add(item.getField(1));
                        row.add(number);
                        this.rows.add(row);
                    }
                }
            }
        }
        // A single event follows all the additions. It also fires when the topic or its id list is
        // null, which leaves the table empty.
        fireTableDataChanged();
    }

    /**
     * Empties the rows without notifying listeners; loadEntries fires the change event itself
     * after refilling.
     */
    void clearRows() {
        this.rows.clear();
    }
}
