/*
 * Converts the selected combo index to a Period by ordinal, so index 2 gives MONTH, then sets it
 * and refreshes the view. Index -1 (no selection) returns without change.
 */
package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

/**
 * Period combo of the date view.
 */
public class PeriodComboListener implements ActionListener {

    @Override
    public void actionPerformed(ActionEvent e) {
        int index = ((JComboBox) e.getSource()).getSelectedIndex();
        if (index < 0) {
            return;
        }
        DateViewPanel.setPeriod(Period.values()[index]);
        DateViewPanel.refreshView();
    }
}
