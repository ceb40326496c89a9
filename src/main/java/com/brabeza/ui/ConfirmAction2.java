package com.brabeza.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * OK button of the task selection dialog: keeps the checked tasks.
 */
class ConfirmAction2 extends AbstractAction {

    final ItemSelectDialog dialog;

    ConfirmAction2(ItemSelectDialog dialog, String label) {
        super(label);
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        dialog.confirm();
    }
}
