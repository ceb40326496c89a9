package com.brabeza.ui;

/**
 * Flag read by the control flow of ViewSelectListener; it stays false.
 */
public class RuntimeFlags {

    /**
     * Static, so one value is shared by every view.
     */
    public static boolean enabled = false;
}
