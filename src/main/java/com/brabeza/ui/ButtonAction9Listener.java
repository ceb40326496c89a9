package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonAction9Listener implements ActionListener {

    final MainMenuPanel panel;

    ButtonAction9Listener(MainMenuPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        MainMenuPanel.invokeRecentFourth(panel, actionEvent);
    }
}
