package com.brabeza.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

/**
 * Escape closes the bottom panel of the main window.
 */
class MainKeyListener extends KeyAdapter {

    final MainFrame frame;

    MainKeyListener(MainFrame frame) {
        this.frame = frame;
    }

    @Override
    public void keyPressed(KeyEvent keyEvent) {
        // Only Escape is handled; every other key falls through to KeyAdapter's empty defaults.
        if (keyEvent.getKeyCode() == KeyEvent.VK_ESCAPE) {
            MainFrame.hideBottom();
        }
    }
}
