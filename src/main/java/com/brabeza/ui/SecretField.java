package com.brabeza.ui;

import javax.swing.JPasswordField;

/**
 * A text field of the account tab of the options dialog, of the dialog's field size.
 */
public class SecretField extends JPasswordField {

    final SettingsDialog owner;

    public SecretField(SettingsDialog owner, Object unused) {
        this.owner = owner;
        // Without a field size from the dialog, the field keeps Swing's default sizing.
        if (SettingsDialog.getFieldSize() != null) {
            setPreferredSize(SettingsDialog.getFieldSize());
            setMaximumSize(SettingsDialog.getFieldSize());
        }
    }
}
