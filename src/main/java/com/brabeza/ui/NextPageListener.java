/*
 * Forwards each press, with the panel given at construction, to
 * PageNavigatorPanel.invokeShowNextPage; the event itself is not read.
 */
package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Shows the next page of the preview.
 */
public class NextPageListener implements ActionListener {

    private final PageNavigatorPanel panel;

    public NextPageListener(PageNavigatorPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        PageNavigatorPanel.invokeShowNextPage(panel);
    }
}
