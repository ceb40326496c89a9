/*
 * Forwards a mouse click to ActionButtonPanel.invokeListClick, passing the panel and the event.
 */
package com.brabeza.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Runs the action of the list entry clicked.
 */
class ListClickListener extends MouseAdapter {

    final ActionButtonPanel panel;

    ListClickListener(ActionButtonPanel panel) {
        this.panel = panel;
    }

    @Override
    public void mouseClicked(MouseEvent mouseEvent) {
        ActionButtonPanel.invokeListClick(panel, mouseEvent);
    }
}
