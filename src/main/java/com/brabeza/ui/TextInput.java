package com.brabeza.ui;

import javax.swing.JTextField;

/**
 * A text field of the account tab of the options dialog, of the dialog's field size.
 */
public class TextInput extends JTextField {

    final SettingsDialog owner;

    public TextInput(SettingsDialog owner, Object unused) {
        this.owner = owner;
        // Without a dialog field size, the field keeps its default sizing. The maximum size stops
        // layouts from stretching it.
        if (SettingsDialog.getFieldSize() != null) {
            setPreferredSize(SettingsDialog.getFieldSize());
            setMaximumSize(SettingsDialog.getFieldSize());
        }
    }
}
