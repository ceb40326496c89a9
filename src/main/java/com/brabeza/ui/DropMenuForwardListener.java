/*
 * Action listener that hands each event, with the panel it was built for, on to
 * MenuPanel.fireForward.
 */
package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DropMenuForwardListener implements ActionListener {

    final MenuPanel panel;

    DropMenuForwardListener(MenuPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        MenuPanel.fireForward(panel, actionEvent);
    }
}
