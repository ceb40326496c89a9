package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Print button of the preview: keeps the settings, closes the preview and prints.
 */
public class PreviewPrintListener implements ActionListener {

    private final PageNavigatorPanel panel;

    public PreviewPrintListener(PageNavigatorPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // Delegates to the panel's static entry point, which keeps the settings, closes the
        // preview and prints.
        PageNavigatorPanel.invokePrint(panel);
    }
}
