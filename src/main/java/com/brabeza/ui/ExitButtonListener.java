/*
 * Action listener that hands each event, with the panel it was built for, on to
 * MainMenuPanel.invokeExit.
 */
package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExitButtonListener implements ActionListener {

    final MainMenuPanel panel;

    ExitButtonListener(MainMenuPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        MainMenuPanel.invokeExit(panel, actionEvent);
    }
}
