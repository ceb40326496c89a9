/*
 * Passes each button action event, with the panel it was built for, to MenuPanel's static
 * fireThird handler.
 */
package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ThirdButtonListener implements ActionListener {

    final MenuPanel panel;

    ThirdButtonListener(MenuPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        MenuPanel.fireThird(panel, actionEvent);
    }
}
