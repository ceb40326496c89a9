package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FifthButtonListener implements ActionListener {

    final MenuPanel panel;

    FifthButtonListener(MenuPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        MenuPanel.fireFifth(panel, actionEvent);
    }
}
