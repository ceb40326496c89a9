package com.brabeza.ui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JWindow;

/**
 * Closes the popup window of a DropdownButton when it loses the focus (or when a menu entry was chosen).
 */
class PopupFocusListener implements FocusListener {

    final DropdownButton button;
    final JWindow window;

    PopupFocusListener(DropdownButton button, JWindow window) {
        this.button = button;
        this.window = window;
    }

    @Override
    public void focusGained(FocusEvent focusEvent) {
    }

    /**
     * Hides and disposes the popup on focus loss, so a new window is needed to show it again.
     */
    @Override
    public void focusLost(FocusEvent focusEvent) {
        window.setVisible(false);
        window.dispose();
    }
}
