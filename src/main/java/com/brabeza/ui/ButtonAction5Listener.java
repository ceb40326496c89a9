package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonAction5Listener implements ActionListener {

    final MainMenuPanel panel;

    ButtonAction5Listener(MainMenuPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        MainMenuPanel.invokePrint(panel, actionEvent);
    }
}
