/*
 * Forwards each action event, which it ignores, to PageNavigatorPanel.invokeClosePreview with the
 * panel given to the constructor.
 */
package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Close button of the preview.
 */
public class PreviewCloseListener implements ActionListener {

    private final PageNavigatorPanel panel;

    public PreviewCloseListener(PageNavigatorPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        PageNavigatorPanel.invokeClosePreview(panel);
    }
}
