package com.brabeza.ui;

import javax.swing.JTable;

/**
 * The check box table of the task selection dialog.
 */
public class SelectionTable extends JTable {

    final ItemSelectDialog dialog;

    public SelectionTable(ItemSelectDialog dialog) {
        this.dialog = dialog;
        // Row selection stays off, so clicks never highlight whole rows.
        setRowSelectionAllowed(false);
    }
}
