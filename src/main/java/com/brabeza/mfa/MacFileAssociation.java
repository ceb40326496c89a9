package com.brabeza.mfa;

import java.awt.Desktop;
import java.awt.desktop.OpenFilesHandler;

/**
 * The files the Mac desktop opens with the program (file association), through java.awt.Desktop.
 */
public class MacFileAssociation {

    private String fileName = null;

    /**
     * Receives the files the desktop opens with the program; the first one is kept for getFileName.
     */
    public void addFileOpenListener(final OpenFilesHandler handler) {
        // Where open-file events are unsupported, nothing is registered and handler is never
        // called.
        if (!Desktop.isDesktopSupported() || !Desktop.getDesktop().isSupported(Desktop.Action.APP_OPEN_FILE)) {
            return;
        }
        // This replaces any earlier desktop handler. Only the first non-empty event sets fileName,
        // and every event still reaches handler.
        Desktop.getDesktop().setOpenFileHandler(event -> {
            if (fileName == null && !event.getFiles().isEmpty()) {
                fileName = event.getFiles().get(0).getAbsolutePath();
            }
            handler.openFiles(event);
        });
    }

    /**
     * Stays null until an open-file event arrives.
     */
    public String getFileName() {
        return fileName;
    }
}
