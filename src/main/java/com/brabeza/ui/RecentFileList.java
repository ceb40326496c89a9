package com.brabeza.ui;

import java.util.Vector;

/**
 * The files opened in this session, latest first.
 */
class RecentFileList {

    private static final Vector<String> files = new Vector<String>();

    static void add(String path) {
        files.remove(path);
        files.add(0, path);
    }
}
