package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Switches the preview mode to the one chosen in the mode combo.
 */
public class ModeComboListener implements ActionListener {

    private final PageNavigatorPanel panel;

    public ModeComboListener(PageNavigatorPanel panel) {
        this.panel = panel;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // The selected index is passed as is; it is -1 when nothing is selected.
        PageNavigatorPanel.invokeApplyMode(panel, panel.modeCombo.getSelectedIndex());
    }
}
