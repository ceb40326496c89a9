package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonAction2Listener implements ActionListener {

    final MainMenuPanel panel;

    ButtonAction2Listener(MainMenuPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        MainMenuPanel.invokeLogo(panel, actionEvent);
    }
}
