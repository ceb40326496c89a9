/*
 * Action listener that hands each event, with the panel it was built for, on to
 * MainMenuPanel.invokeExportHtml.
 */
package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExportHtmlButtonListener implements ActionListener {

    final MainMenuPanel panel;

    ExportHtmlButtonListener(MainMenuPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        MainMenuPanel.invokeExportHtml(panel, actionEvent);
    }
}
