package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class FourthButtonListener implements ActionListener {

    final MenuPanel panel;

    FourthButtonListener(MenuPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        MenuPanel.fireFourth(panel, actionEvent);
    }
}
