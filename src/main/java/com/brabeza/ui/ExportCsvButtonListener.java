/*
 * Action listener that hands each event, with the panel it was built for, on to
 * MainMenuPanel.invokeExportCsv.
 */
package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExportCsvButtonListener implements ActionListener {

    final MainMenuPanel panel;

    ExportCsvButtonListener(MainMenuPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        MainMenuPanel.invokeExportCsv(panel, actionEvent);
    }
}
