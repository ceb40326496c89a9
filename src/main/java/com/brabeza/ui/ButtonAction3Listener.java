package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonAction3Listener implements ActionListener {

    final MainMenuPanel panel;

    ButtonAction3Listener(MainMenuPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        MainMenuPanel.invokeRecentOne(panel, actionEvent);
    }
}
