package com.brabeza.ui;

import java.awt.desktop.OpenFilesEvent;
import java.awt.desktop.OpenFilesHandler;

/**
 * Opens the file the desktop hands to the program (Mac file association) once the main window exists.
 */
class FileOpenHandler implements OpenFilesHandler {

    @Override
    public void openFiles(OpenFilesEvent openFilesEvent) {
        // Events that arrive before the main window exists, or that carry no files, are dropped.
        if (MainFrame.instance == null || openFilesEvent.getFiles().isEmpty()) {
            return;
        }
        // Only the first file is used; validateFile returns null to reject it.
        MainFrame.currentPath = MainFrame.instance.validateFile(openFilesEvent.getFiles().get(0).getAbsolutePath());
        if (MainFrame.currentPath != null) {
            MainFrame.instance.loadFile();
        }
    }
}
