/*
 * Forwards a back button click, with its event, to the static MainMenuPanel.invokeBack for the
 * panel it was made for.
 */
package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class BackButtonListener implements ActionListener {

    final MainMenuPanel panel;

    BackButtonListener(MainMenuPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        MainMenuPanel.invokeBack(panel, actionEvent);
    }
}
