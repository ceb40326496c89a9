/*
 * Stores the message dialog's text area contents through MessageDialog.storeMessage and only then
 * hides the dialog.
 */
package com.brabeza.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class MessageOkAction extends AbstractAction {

    final MessageDialog dialog;

    MessageOkAction(MessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        MessageDialog.storeMessage(MessageDialog.getTextArea().getText());
        dialog.setVisible(false);
    }
}
