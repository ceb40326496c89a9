/*
 * Operating system kinds as plain constants, with no fields or behaviour.
 */
package com.brabeza.ui;

public enum OperatingSystem {
    Windows, WindowsVista, Mac, Linux, Unix
}
