/*
 * Dialog filter showing all directories and files whose lower-cased name ends with an extension
 * the subclass sets; the first is the default.
 */
package com.brabeza.ui;

import java.io.File;

import javax.swing.filechooser.FileFilter;

/**
 * A file dialog filter by file name extension.
 */
public abstract class ExtensionFileFilter extends FileFilter {

    protected String[] extensions;

    @Override
    public boolean accept(File file) {
        return file.isDirectory() || accepts(file.getName());
    }

    public boolean accepts(String name) {
        String lower = name.toLowerCase();
        for (String extension : extensions) {
            // Only the name is lowered, so stored extensions must be lower case to match.
            if (lower.endsWith(extension)) {
                return true;
            }
        }
        return false;
    }

    public String getExtension() {
        return extensions[0];
    }
}
