package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonAction11Listener implements ActionListener {

    final MainMenuPanel panel;

    ButtonAction11Listener(MainMenuPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        MainMenuPanel.invokeLast(panel, actionEvent);
    }
}
