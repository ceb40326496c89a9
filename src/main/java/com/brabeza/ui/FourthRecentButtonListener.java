/*
 * Forwards a click to MainMenuPanel.invokeFourthRecent, passing the menu panel and the original
 * event.
 */
package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FourthRecentButtonListener implements ActionListener {

    final MainMenuPanel panel;

    FourthRecentButtonListener(MainMenuPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        MainMenuPanel.invokeFourthRecent(panel, actionEvent);
    }
}
