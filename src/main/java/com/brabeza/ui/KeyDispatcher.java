package com.brabeza.ui;

import java.awt.KeyEventDispatcher;
import java.awt.KeyboardFocusManager;
import java.awt.event.KeyEvent;

/**
 * Sees the key events of the window before its components; lets each one go on to them.
 */
class KeyDispatcher implements KeyEventDispatcher {

    final MainFrame frame;
    final KeyboardFocusManager manager;

    KeyDispatcher(MainFrame frame, KeyboardFocusManager manager) {
        this.frame = frame;
        this.manager = manager;
    }

    /**
     * Returning false leaves the event unconsumed, so the focus manager still delivers it to the
     * focused component.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        return false;
    }
}
