/*
 * Action listener that hands each event, with the panel it was built for, on to
 * MainMenuPanel.invokeFirstRecent.
 */
package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FirstRecentButtonListener implements ActionListener {

    final MainMenuPanel panel;

    FirstRecentButtonListener(MainMenuPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        MainMenuPanel.invokeFirstRecent(panel, actionEvent);
    }
}
