package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Second mode radio button of the options dialog: shows its text.
 */
class ModeTwoListener implements ActionListener {

    final SettingsDialog owner;

    ModeTwoListener(SettingsDialog owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        // Every mode button sets the same static label, so the last click wins.
        SettingsDialog.getIconLabel().setText(SettingsDialog.getModeTwo());
    }
}
