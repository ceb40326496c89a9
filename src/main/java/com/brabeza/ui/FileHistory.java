package com.brabeza.ui;

import java.io.File;

/**
 * The last file chosen in a file dialog, kept in the preferences.
 */
public class FileHistory {

    private final PreferenceOption<String> lastFile;

    FileHistory(PreferenceOption<String> lastFile) {
        this.lastFile = lastFile;
    }

    public String getLastDirectory() {
        String path = lastFile.get();
        // An empty stored path is returned as is; a path with no parent folder also yields empty.
        if (path.length() == 0) {
            return path;
        }
        String parent = new File(path).getParent();
        return parent == null ? "" : parent;
    }

    public void setLastFile(String path) {
        lastFile.set(path);
    }
}
