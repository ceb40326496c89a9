/*
 * Action listener that hands each event, with the panel it was built for, on to
 * MenuPanel.fireHideDetails.
 */
package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DropMenuHideDetailsListener implements ActionListener {

    final MenuPanel panel;

    DropMenuHideDetailsListener(MenuPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        MenuPanel.fireHideDetails(panel, actionEvent);
    }
}
