package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonAction4Listener implements ActionListener {

    final MainMenuPanel panel;

    ButtonAction4Listener(MainMenuPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        MainMenuPanel.invokeOpen(panel, actionEvent);
    }
}
