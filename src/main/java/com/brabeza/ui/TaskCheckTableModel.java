/*
 * Backs a five-column check-box table over the dialog owner's items: column 0 is the editable
 * checked flag and the other columns show task fields. The row count and every value are read
 * again from ItemSelectDialog.getAllItems(owner) on each call, so owner.checked must have at least
 * as many entries as that list. Ticking a box stores the flag, fires a cell update, then passes
 * the owner's selected items to invokeCollect and to the timeline page.
 */
package com.brabeza.ui;

import com.brabeza.TaskRow;

import java.util.Date;

import javax.swing.table.AbstractTableModel;

//check box table
public class TaskCheckTableModel  extends AbstractTableModel {
    /**
     * Appended after field 181 in column 1, and twice per nesting level in column 2.
     */
    private static final String text = "".intern();
    final ItemSelectDialog owner;

    public TaskCheckTableModel(ItemSelectDialog owner) {
        this.owner = owner;
    }

    @Override
    public int getRowCount() {
        return ItemSelectDialog.getAllItems(owner).size();
    }

    @Override
    public int getColumnCount() {
        return 5;
    }

    @Override
    public Object getValueAt(int row, int col) {
        boolean b = TimelinePage.flag;

        switch(col) {
            case 0 : return owner.checked[row];
            case 1 : return ItemSelectDialog.getAllItems(owner).get(row).getField(181) + text;
            case 2 : 
                     TaskRow item = ItemSelectDialog.getAllItems(owner).get(row);
                     // Field 8 must hold an Integer; the loop adds two copies of text per level
                     // before the task's field 1 value.
                     int level = ((Integer)item.getField(8)).intValue();

                     StringBuffer buffer = new StringBuffer();
                     
                     // indent by nesting level
                     for(int i = 0; i < level; ++i) {
                         buffer = buffer.append(text).append(text);
                         if( b )
                             return buffer;
                     }

                     return buffer.append(item.getField(1).toString());

            // Fields 2 and 3 must hold Dates for the cast to succeed.
            case 3 : return DateFormats.formatNow( (Date ) ItemSelectDialog.getAllItems(owner).get(row).getField(2));
            case 4 : return DateFormats.formatNow( (Date ) ItemSelectDialog.getAllItems(owner).get(row).getField(3));
        }

        return "";
    }

    @Override
    public void setValueAt(Object value, int row, int col) {
        if( col == 0) {
            // The value must be a Boolean; the flag is stored before selection is collected, so
            // getSelectedItems sees the new state.
            owner.checked[row] = (Boolean)value;
            fireTableCellUpdated(row, col);
            ItemSelectDialog.invokeCollect(owner, ItemSelectDialog.getSelectedItems(owner));
            TimelinePage.getInstance().applySelection(ItemSelectDialog.getSelectedItems(owner), false);
        }
    }

    @Override
    public boolean isCellEditable(int row, int col) {
        return col == 0;
    }

    @Override
    public Class getColumnClass(int c) {
        // Reporting Boolean lets JTable render and edit column 0 as a check box.
        if(c == 0)
            return Boolean.class;
        return super.getColumnClass(c);
    }
}
