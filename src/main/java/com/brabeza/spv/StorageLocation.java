/*
 * Holds a root path and a name, and joins them into one directory path with the platform's file
 * separator.
 */
package com.brabeza.spv;

import java.io.File;

/**
 * The program's folder inside a root folder.
 */
public class StorageLocation {

    private final String root;
    private final String name;

    public StorageLocation(String root, String name) {
        this.root = root;
        this.name = name;
    }

    public String getDirectory() {
        return root + File.separator + name;
    }
}
