/*
 * Stand-in for com.sun.awt.AWTUtilities, the JDK 6/7 class removed from the JDK (since 9) that made windows
 * translucent. Only setWindowOpacity is used (DropdownButton); it hands on to java.awt.Window.setOpacity.
 */
package com.sun.awt;

import java.awt.Window;

public class AWTUtilities {

    public static void setWindowOpacity(Window window, float opacity) {
        window.setOpacity(opacity);
    }
}
