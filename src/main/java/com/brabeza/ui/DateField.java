package com.brabeza.ui;

import javax.swing.JTextField;

/**
 * A date entry field of the progress update form (typed in the preferred date pattern).
 */
public class DateField extends JTextField {

    final ProgressForm owner;

    public DateField(ProgressForm owner, Object unused) {
        super(10);
        this.owner = owner;
        // Capping the maximum at the preferred ten-column size keeps layouts from stretching the
        // field.
        setMaximumSize(getPreferredSize());
    }
}
