/*
 * Action listener that shows the preview's first page by asking the navigator panel for page index
 * 0, as pages count from zero.
 */
package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Shows the first page of the preview.
 */
public class FirstPageListener implements ActionListener {

    private final PageNavigatorPanel panel;

    public FirstPageListener(PageNavigatorPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        panel.goToPage(0);
    }
}
