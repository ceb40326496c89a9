package com.brabeza.ui;

/**
 * Loads the file at the current path, one load at a time.
 */
class LoadThread extends Thread {

    final MainFrame frame;

    LoadThread(MainFrame frame) {
        this.frame = frame;
    }

    @Override
    public void run() {
        try {
            frame.loadPermit.acquire();
        } catch (InterruptedException e) {
            // Interrupted while waiting: nothing loads and nothing is released, since no permit
            // was taken.
            return;
        }
        try {
            frame.reloadFile();
        } finally {
            frame.loadPermit.release();
        }
    }
}
