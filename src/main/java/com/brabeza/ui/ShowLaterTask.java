package com.brabeza.ui;

/**
 * Shows the main window from the event thread.
 */
class ShowLaterTask implements Runnable {

    final MainFrame frame;

    ShowLaterTask(MainFrame frame) {
        this.frame = frame;
    }

    @Override
    public void run() {
        // Showing the frame here keeps Swing work on whichever thread runs this task.
        frame.setVisible(true);
    }
}
