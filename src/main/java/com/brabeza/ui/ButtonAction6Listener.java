package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonAction6Listener implements ActionListener {

    final MainMenuPanel panel;

    ButtonAction6Listener(MainMenuPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        MainMenuPanel.invokeSave(panel, actionEvent);
    }
}
