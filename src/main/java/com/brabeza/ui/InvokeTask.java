package com.brabeza.ui;

/**
 * Opens a page from the event thread.
 */
class InvokeTask implements Runnable {

    final MainFrame frame;
    final int page;

    InvokeTask(MainFrame frame, int page) {
        this.frame = frame;
        this.page = page;
    }

    @Override
    public void run() {
        MainFrame.openPage(page, null);
    }
}
