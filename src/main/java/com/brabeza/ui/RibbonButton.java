package com.brabeza.ui;

import javax.swing.JButton;

/**
 * A flat button of the ribbon.
 */
public class RibbonButton extends JButton {

    public RibbonButton() {
        // Keeps the flat button from drawing a focus outline.
        setFocusPainted(false);
    }
}
