/*
 * Forwards each action event of the main button, together with the panel given at construction, to
 * ActionButtonPanel.invokeMainButton.
 */
package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class MainButtonListener implements ActionListener {

    final ActionButtonPanel panel;

    MainButtonListener(ActionButtonPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        ActionButtonPanel.invokeMainButton(panel, actionEvent);
    }
}
