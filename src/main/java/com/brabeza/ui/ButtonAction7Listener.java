package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonAction7Listener implements ActionListener {

    final MainMenuPanel panel;

    ButtonAction7Listener(MainMenuPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        MainMenuPanel.invokeRecentSecond(panel, actionEvent);
    }
}
