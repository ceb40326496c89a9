package com.brabeza.ui;

/**
 * Switch of the diagnostic branches of the print code.
 */
public class PrintFlags {

    /**
     * Static and false by default, so the diagnostic branches stay off until something sets it.
     */
    public static boolean debugEnabled;
}
