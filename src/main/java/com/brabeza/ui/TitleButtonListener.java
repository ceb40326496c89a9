/*
 * Forwards each action event of a title button, together with its panel, to
 * MainMenuPanel.invokeNoOp.
 */
package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TitleButtonListener implements ActionListener {

    final MainMenuPanel panel;

    TitleButtonListener(MainMenuPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        MainMenuPanel.invokeNoOp(panel, actionEvent);
    }
}
