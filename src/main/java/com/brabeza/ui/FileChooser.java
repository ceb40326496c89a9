package com.brabeza.ui;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

import javax.swing.JFileChooser;
import javax.swing.filechooser.FileNameExtensionFilter;

/**
 * Asks where an export is written.
 */
class FileChooser {

    private static final String[] extensions = {"html", "csv"};

    /**
     * @param method 0 HTML, 1 CSV
     * @return the opened file, or null when the user cancelled or it cannot be written
     */
    static FileOutputStream openOutput(int method) {
        // Any method other than 0 gives CSV.
        String extension = extensions[method == 0 ? 0 : 1];
        JFileChooser chooser = new JFileChooser(Preferences.getFileHistory().getLastDirectory());
        chooser.setFileFilter(new FileNameExtensionFilter("*." + extension, extension));
        if (chooser.showSaveDialog(MainFrame.instance) != JFileChooser.APPROVE_OPTION) {
            return null;
        }
        String path = chooser.getSelectedFile().getAbsolutePath();
        // Appends the extension when it is missing, e.g. "report" becomes "report.csv"; the check
        // ignores case.
        if (!path.toLowerCase().endsWith("." + extension)) {
            path += "." + extension;
        }
        // Stored before the file is opened, so the next dialog starts in this folder even if
        // opening fails.
        Preferences.getFileHistory().setLastFile(path);
        try {
            return new FileOutputStream(new File(path));
        } catch (FileNotFoundException e) {
            MessageBox.showError(e.getMessage());
            return null;
        }
    }
}
