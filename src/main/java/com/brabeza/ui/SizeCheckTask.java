package com.brabeza.ui;

import java.util.TimerTask;

/**
 * Tells the user that a large file is being loaded.
 */
class SizeCheckTask extends TimerTask {

    final MainFrame frame;

    SizeCheckTask(MainFrame frame) {
        this.frame = frame;
    }

    @Override
    public void run() {
        // Runs on the timer thread and reads the shared current path at the moment it fires.
        MessageBox.showStatus(10, "Loading a large file: " + MainFrame.currentPath);
    }
}
