package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonAction12Listener implements ActionListener {

    final MainMenuPanel panel;

    ButtonAction12Listener(MainMenuPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        MainMenuPanel.invokeExit(panel, actionEvent);
    }
}
