package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Date order radio buttons of the options dialog: lists the date formats in the chosen order.
 */
class FormatListener implements ActionListener {

    final SettingsDialog owner;

    FormatListener(SettingsDialog owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        // A static call, so it does not go through owner.
        SettingsDialog.refreshDates();
    }
}
