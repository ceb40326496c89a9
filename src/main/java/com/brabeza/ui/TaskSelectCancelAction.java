package com.brabeza.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * Cancel button of the task selection dialog: restores the tasks shown before.
 */
class TaskSelectCancelAction extends AbstractAction {

    final ItemSelectDialog dialog;

    TaskSelectCancelAction(ItemSelectDialog dialog, String label) {
        super(label);
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        // All restoring is left to the dialog; this action keeps no state of its own.
        dialog.cancel();
    }
}
