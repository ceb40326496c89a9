/*
 * On the action, removes every selected row of the owner's table from its row model.
 */
package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Takes the selected rows out of ContentPanel's list.
 */
class DeleteItemsListener implements ActionListener {

    final ContentPanel owner;

    DeleteItemsListener(ContentPanel owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        PlanTable table = owner.getTable();
        int[] selected = table.getSelectedRows();
        // Going from the highest selected row down keeps lower view indexes on the same rows; each
        // is mapped to its model index.
        for (int i = selected.length - 1; i >= 0; i--) {
            table.rows.removeRow(table.convertRowIndexToModel(selected[i]));
        }
    }
}
