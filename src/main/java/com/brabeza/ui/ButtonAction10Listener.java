package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonAction10Listener implements ActionListener {

    final MainMenuPanel panel;

    ButtonAction10Listener(MainMenuPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        MainMenuPanel.invokeRecentFirst(panel, actionEvent);
    }
}
