package com.brabeza.ui;

import javax.swing.JFileChooser;

/**
 * Asks for the master file of the loaded subproject when it is not where the subproject says; the answer (the
 * chosen path, or "" when none) goes to MainFrame.pendingPath, which the loading thread waits for.
 */
class MasterFileTask implements Runnable {

    final MainFrame frame;

    MasterFileTask(MainFrame frame) {
        this.frame = frame;
    }

    @Override
    public void run() {
        JFileChooser chooser = new JFileChooser(Preferences.getFileHistory().getLastDirectory());
        chooser.setFileFilter(frame.pathFilter);
        // Cancel and error both yield "", so the waiting thread must treat an empty path as no
        // file chosen.
        if (chooser.showOpenDialog(frame) == JFileChooser.APPROVE_OPTION) {
            MainFrame.pendingPath = chooser.getSelectedFile().getAbsolutePath();
        } else {
            MainFrame.pendingPath = "";
        }
    }
}
