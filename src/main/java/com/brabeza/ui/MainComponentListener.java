/*
 * Each resize event calls saveWindowSize and each move event calls saveWindowLocation on the frame
 * given at construction, so a move alone leaves the size untouched.
 */
package com.brabeza.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Keeps the bounds of the main window in the preferences.
 */
class MainComponentListener extends ComponentAdapter {

    final MainFrame frame;

    MainComponentListener(MainFrame frame) {
        this.frame = frame;
    }

    @Override
    public void componentResized(ComponentEvent componentEvent) {
        frame.saveWindowSize();
    }

    @Override
    public void componentMoved(ComponentEvent componentEvent) {
        frame.saveWindowLocation();
    }
}
