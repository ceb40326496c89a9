package com.brabeza.ui;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

/**
 * Closing the preview window ends the preview of the printer.
 */
public class ClosePreviewListener extends WindowAdapter {

    private final TablePrinter printer;

    public ClosePreviewListener(TablePrinter printer) {
        this.printer = printer;
    }

    @Override
    public void windowClosing(WindowEvent e) {
        // Called when the window is asked to close, so the preview ends before the window goes.
        printer.closePreview();
    }
}
