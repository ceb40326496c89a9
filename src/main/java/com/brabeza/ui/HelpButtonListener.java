/*
 * Forwards a click to MainMenuPanel.invokeHelp, passing the menu panel and the original event.
 */
package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class HelpButtonListener implements ActionListener {

    final MainMenuPanel panel;

    HelpButtonListener(MainMenuPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        MainMenuPanel.invokeHelp(panel, actionEvent);
    }
}
