package com.brabeza.ui;

import java.util.TimerTask;

import javax.swing.JFileChooser;

/**
 * Asks for the project file to open: a file dialog whose approval (OpenFileAction) loads the chosen file.
 */
class OpenFileTask extends TimerTask {

    final MainFrame frame;

    OpenFileTask(MainFrame frame) {
        this.frame = frame;
    }

    @Override
    public void run() {
        // The chooser starts in the last directory of the file history.
        JFileChooser chooser = new JFileChooser(Preferences.getFileHistory().getLastDirectory());
        chooser.setFileFilter(frame.pathFilter);
        // The listener sees every chooser command and acts only on the one it checks for.
        chooser.addActionListener(new OpenFileAction(this));
        chooser.showOpenDialog(frame);
    }
}
