package com.brabeza.ui;

import java.awt.Dimension;
import java.awt.Font;

import javax.swing.JLabel;

/**
 * A heading label of a form, of a given size and font.
 */
public class TitledLabel extends JLabel {

    public TitledLabel(String text, Dimension size, Font font) {
        super(text);
        setFont(font);
        setPreferredSize(size);
        // Minimum equals preferred, so layouts never shrink the heading below the given size.
        setMinimumSize(size);
    }
}
