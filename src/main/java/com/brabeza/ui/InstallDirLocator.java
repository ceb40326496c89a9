package com.brabeza.ui;

import java.io.File;

/**
 * Finds the installation folder (the folder of the program's jar), the prefix of the icon and help paths.
 */
class InstallDirLocator {

    String read() {
        try {
            File jar = new File(JFrameRibbonTest.class.getProtectionDomain().getCodeSource().getLocation().toURI());
            return jar.getParent() + File.separator;
        } catch (Exception e) {
            // On any failure the prefix is empty, so appended paths resolve against the working
            // directory.
            return "";
        }
    }
}
