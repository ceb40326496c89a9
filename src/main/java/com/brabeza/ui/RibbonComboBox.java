package com.brabeza.ui;

import javax.swing.JButton;
import javax.swing.JComboBox;

/**
 * A ribbon combo box whose popup a separate small button toggles; the button follows its enabled state.
 */
class RibbonComboBox extends JComboBox {

    final RibbonPanel panel;
    final JButton button;

    RibbonComboBox(RibbonPanel panel, JButton button) {
        this.panel = panel;
        this.button = button;
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // Copies the state onto the popup button so the combo box and its button always enable and
        // disable together.
        button.setEnabled(enabled);
    }
}
