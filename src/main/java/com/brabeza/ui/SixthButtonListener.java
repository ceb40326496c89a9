package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SixthButtonListener implements ActionListener {

    final MenuPanel panel;

    SixthButtonListener(MenuPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        MenuPanel.fireSixth(panel, actionEvent);
    }
}
