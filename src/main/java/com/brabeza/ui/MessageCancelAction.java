/*
 * Hides the message dialog without reading its text area, unlike MessageOkAction, which stores the
 * text first.
 */
package com.brabeza.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class MessageCancelAction extends AbstractAction {

    final MessageDialog dialog;

    MessageCancelAction(MessageDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        dialog.setVisible(false);
    }
}
