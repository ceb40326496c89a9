package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Fourth mode radio button of the options dialog: shows its text.
 */
class ModeFourListener implements ActionListener {

    final SettingsDialog owner;

    ModeFourListener(SettingsDialog owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        // Replaces any earlier mode text, since every mode button sets this same static label.
        SettingsDialog.getIconLabel().setText(SettingsDialog.getModeFour());
    }
}
