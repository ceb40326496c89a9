package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Shows the last page of the preview.
 */
public class NextGroupListener implements ActionListener {

    private final PageNavigatorPanel panel;

    public NextGroupListener(PageNavigatorPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        PageNavigatorPanel.invokeRemoveLast(panel);
    }
}
