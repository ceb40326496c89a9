/*
 * Forwards each action event, which it ignores, to PageNavigatorPanel.invokeShowPreviousPage with
 * the panel given to the constructor.
 */
package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Shows the previous page of the preview.
 */
public class PrevPageListener implements ActionListener {

    private final PageNavigatorPanel panel;

    public PrevPageListener(PageNavigatorPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        PageNavigatorPanel.invokeShowPreviousPage(panel);
    }
}
