package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonAction8Listener implements ActionListener {

    final MainMenuPanel panel;

    ButtonAction8Listener(MainMenuPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        MainMenuPanel.invokeRecentThird(panel, actionEvent);
    }
}
