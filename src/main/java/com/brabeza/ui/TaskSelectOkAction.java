package com.brabeza.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * OK button of the task selection dialog: keeps the checked tasks.
 */
class TaskSelectOkAction extends AbstractAction {

    final ItemSelectDialog dialog;

    TaskSelectOkAction(ItemSelectDialog dialog, String label) {
        super(label);
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        // Keeping the checked tasks is done by the dialog; this action only forwards.
        dialog.confirm();
    }
}
