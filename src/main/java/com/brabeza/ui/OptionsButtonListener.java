/*
 * Passes each action event, with the panel given at construction, to MainMenuPanel.invokeOptions
 * and does nothing else.
 */
package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class OptionsButtonListener implements ActionListener {

    final MainMenuPanel panel;

    OptionsButtonListener(MainMenuPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        MainMenuPanel.invokeOptions(panel, actionEvent);
    }
}
