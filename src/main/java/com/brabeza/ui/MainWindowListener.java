package com.brabeza.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Saves the window bounds when the main window closes.
 */
class MainWindowListener extends WindowAdapter {

    @Override
    public void windowClosing(WindowEvent windowEvent) {
        // Runs on a close request; MainFrame.instance must already be set.
        MainFrame.instance.saveWindowLocation();
        MainFrame.instance.saveWindowSize();
    }
}
