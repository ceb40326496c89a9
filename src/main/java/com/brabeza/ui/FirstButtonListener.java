/*
 * Action listener that hands each event, with the panel it was built for, on to
 * MenuPanel.fireFirst.
 */
package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FirstButtonListener implements ActionListener {

    final MenuPanel panel;

    FirstButtonListener(MenuPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        MenuPanel.fireFirst(panel, actionEvent);
    }
}
