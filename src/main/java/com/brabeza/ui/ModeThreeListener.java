package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Third mode radio button of the options dialog: shows its text.
 */
class ModeThreeListener implements ActionListener {

    final SettingsDialog owner;

    ModeThreeListener(SettingsDialog owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        // Overwrites whatever text an earlier mode button left in the shared static label.
        SettingsDialog.getIconLabel().setText(SettingsDialog.getModeThree());
    }
}
