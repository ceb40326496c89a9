/*
 * Builds tab separated text from the table's rows in their shown order and columns, one line per
 * row, and puts it on the system clipboard.
 */
package com.brabeza.ui;

import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Copies the selected rows of ContentPanel's list (all rows when none is selected) as tab separated text.
 */
class CopyToClipboardListener implements ActionListener {

    final ContentPanel owner;

    CopyToClipboardListener(ContentPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        PlanTable table = owner.getTable();
        int[] selected = table.getSelectedRows();
        // With nothing selected the whole table is selected first, which also changes the visible
        // selection, so every row is copied.
        if (selected.length == 0) {
            table.selectAll();
            selected = table.getSelectedRows();
        }
        StringBuffer text = new StringBuffer();
        for (int row : selected) {
            for (int column = 0; column < table.getColumnCount(); column++) {
                Object value = table.getValueAt(row, column);
                text.append(value == null ? "" : value.toString());
                // A tab follows each cell but the last, which gets a newline; three columns a, b,
                // c give "a\tb\tc\n".
                text.append(column < table.getColumnCount() - 1 ? "\t" : "\n");
            }
        }
        StringSelection selection = new StringSelection(text.toString());
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(selection, selection);
    }
}
