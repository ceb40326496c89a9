package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * First mode radio button of the options dialog: clears the mode text.
 */
class ModeOneListener implements ActionListener {

    final SettingsDialog owner;

    ModeOneListener(SettingsDialog owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        // Empty text shows no mode; the other mode buttons put their own text here.
        SettingsDialog.getIconLabel().setText("");
    }
}
