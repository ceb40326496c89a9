package com.brabeza.ui;

/**
 * Flags read by the control flow of several classes; they stay false.
 */
public class AppFlags {

    /**
     * These are public and mutable, so any class can change them.
     */
    public static boolean flag = false;
    public static boolean altMode = false;
    public static boolean showDialogs = false;
}
