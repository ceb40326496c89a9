package com.brabeza.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Separator combo of the options dialog: takes the chosen date separator and lists the date formats with it.
 */
class DateSeparatorListener implements ItemListener {

    final SettingsDialog owner;
    final String stored;

    DateSeparatorListener(SettingsDialog owner, String stored) {
        this.owner = owner;
        this.stored = stored;
    }

    @Override
    public void itemStateChanged(ItemEvent itemEvent) {
        // Only SELECTED counts, so the paired DESELECTED event is ignored and the dates refresh
        // once per choice.
        if (itemEvent.getStateChange() == ItemEvent.SELECTED) {
            SettingsDialog.refreshDates();
        }
    }
}
