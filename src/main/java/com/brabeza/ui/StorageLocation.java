package com.brabeza.ui;

/**
 * Counter read by the control flow of the input dialog; it stays 0.
 */
public class StorageLocation {

    /**
     * Starts at zero by Java default; no code here assigns it.
     */
    public static int counter;
}
