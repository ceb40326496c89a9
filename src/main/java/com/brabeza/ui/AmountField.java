package com.brabeza.ui;

import javax.swing.JTextField;

/**
 * A text field for a whole number of a form.
 */
public class AmountField extends JTextField {

    /**
     * Passes the initial text and the visible width in columns to JTextField.
     */
    public AmountField(String text, int columns) {
        super(text, columns);
    }
}
