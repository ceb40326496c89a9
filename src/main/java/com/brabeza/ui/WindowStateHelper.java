package com.brabeza.ui;

import java.awt.event.WindowEvent;
import java.awt.event.WindowStateListener;

/**
 * Lays the undecorated window out again when it is maximized or restored.
 */
class WindowStateHelper implements WindowStateListener {

    final JFrameRibbonTest frame;

    WindowStateHelper(JFrameRibbonTest frame) {
        this.frame = frame;
        // Registering in the constructor means creating the helper is enough to attach it.
        frame.addWindowStateListener(this);
    }

    @Override
    public void windowStateChanged(WindowEvent windowEvent) {
        // Validating before repainting lays components out at the new size before they are drawn.
        frame.validate();
        frame.repaint();
    }
}
