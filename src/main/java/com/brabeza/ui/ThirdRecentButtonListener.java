/*
 * Passes each button action event, with the panel it was built for, to MainMenuPanel's static
 * invokeThirdRecent handler.
 */
package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ThirdRecentButtonListener implements ActionListener {

    final MainMenuPanel panel;

    ThirdRecentButtonListener(MainMenuPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        MainMenuPanel.invokeThirdRecent(panel, actionEvent);
    }
}
