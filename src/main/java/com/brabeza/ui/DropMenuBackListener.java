/*
 * Action listener that hands each event, with the panel it was built for, on to
 * MenuPanel.fireBack.
 */
package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class DropMenuBackListener implements ActionListener {

    final MenuPanel panel;

    DropMenuBackListener(MenuPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        MenuPanel.fireBack(panel, actionEvent);
    }
}
