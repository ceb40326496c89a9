/*
 * Passes each print button action, event included, to MainMenuPanel.invokePrint with the panel
 * given at construction.
 */
package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class PrintButtonListener implements ActionListener {

    final MainMenuPanel panel;

    PrintButtonListener(MainMenuPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        MainMenuPanel.invokePrint(panel, actionEvent);
    }
}
