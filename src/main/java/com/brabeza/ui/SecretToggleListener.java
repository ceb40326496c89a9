package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Shows or hides the password row of the account tab.
 */
class SecretToggleListener implements ActionListener {

    final SettingsDialog owner;

    SecretToggleListener(SettingsDialog owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        // Adds or removes the password row to match the show check box's current state.
        SettingsDialog.syncSecret();
    }
}
