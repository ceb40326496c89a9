package com.brabeza.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class ConfirmAction extends AbstractAction {

    final MessageDialog dialog;

    ConfirmAction(MessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        MessageDialog.storeMessage(MessageDialog.getTextArea().getText());
        dialog.setVisible(false);
    }
}
