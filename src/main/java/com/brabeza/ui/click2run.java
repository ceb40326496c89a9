package com.brabeza.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Runs the action of the list entry clicked.
 */
class click2run extends MouseAdapter {

    final ActionButtonPanel panel;

    click2run(ActionButtonPanel panel) {
        this.panel = panel;
    }

    @Override
    public void mouseClicked(MouseEvent mouseEvent) {
        ActionButtonPanel.invokeListClick(panel, mouseEvent);
    }
}
