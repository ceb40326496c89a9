/*
 * Closes the given reader, then validates the given path through the frame. When that yields a
 * path, it stores it as MainFrame.currentPath and loads the file.
 */
package com.brabeza.ui;

import java.io.BufferedReader;
import java.io.IOException;

/**
 * Opens the file named by the startup file.
 */
class StartupThread extends Thread {

    final MainFrame frame;
    final BufferedReader reader;
    final String path;

    StartupThread(MainFrame frame, BufferedReader reader, String path) {
        this.frame = frame;
        this.reader = reader;
        this.path = path;
    }

    @Override
    public void run() {
        // A failure to close is ignored, so the path step still runs.
        if (reader != null) {
            try {
                reader.close();
            } catch (IOException e) {
            }
        }
        if (path != null) {
            // The result replaces currentPath even when it is null, so a rejected path clears it.
            MainFrame.currentPath = frame.validateFile(path);
            if (MainFrame.currentPath != null) {
                frame.loadFile();
            }
        }
    }
}
