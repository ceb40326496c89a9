package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonAction1Listener implements ActionListener {

    final MainMenuPanel panel;

    ButtonAction1Listener(MainMenuPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        MainMenuPanel.invokeNoOp(panel, actionEvent);
    }
}
