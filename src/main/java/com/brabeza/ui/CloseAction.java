package com.brabeza.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class CloseAction extends AbstractAction {

    final MessageDialog dialog;

    CloseAction(MessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        dialog.setVisible(false);
    }
}
