/*
 * Forwards a click to PageNavigatorPanel.invokeShowLastPage for the panel it was made with.
 */
package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Shows the last page of the preview.
 */
public class LastPageListener implements ActionListener {

    private final PageNavigatorPanel panel;

    public LastPageListener(PageNavigatorPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        PageNavigatorPanel.invokeShowLastPage(panel);
    }
}
