/*
 * Action listener that hands each event, with the panel it was built for, on to
 * MenuPanel.fireHelp.
 */
package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DropMenuHelpListener implements ActionListener {

    final MenuPanel panel;

    DropMenuHelpListener(MenuPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        MenuPanel.fireHelp(panel, actionEvent);
    }
}
