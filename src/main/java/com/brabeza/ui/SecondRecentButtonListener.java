/*
 * Passes each button action event, with the panel it was built for, to MainMenuPanel's static
 * invokeSecondRecent handler.
 */
package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SecondRecentButtonListener implements ActionListener {

    final MainMenuPanel panel;

    SecondRecentButtonListener(MainMenuPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        MainMenuPanel.invokeSecondRecent(panel, actionEvent);
    }
}
