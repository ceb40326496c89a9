package com.brabeza.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import com.brabeza.spv.Colors;

/**
 * The Help command (CopyAction) opens the help through the launchers: on Linux BrowserLauncher looks for a browser
 * with `which` and starts it with the address. Runs in a JVM whose PATH holds a stand-in firefox that notes its
 * argument.
 */
public class HelpLauncherTest {

    @Test
    public void helpOpensInTheBrowserFoundWithWhich() throws Exception {
        File bin = Files.createTempDirectory("bin").toFile();
        File opened = new File(bin, "opened.txt");
        File browser = new File(bin, "firefox");
        Files.write(browser.toPath(), ("#!/bin/sh\necho \"$@\" > " + opened + "\n").getBytes(StandardCharsets.UTF_8));
        assertTrue(browser.setExecutable(true));
        ProcessBuilder builder = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "-cp", System.getProperty("java.class.path"), Help.class.getName()).redirectErrorStream(true);
        builder.environment().put("PATH", bin + File.pathSeparator + System.getenv("PATH"));
        Process child = builder.start();
        assertTrue(child.waitFor(60, TimeUnit.SECONDS));
        assertEquals(new String(child.getInputStream().readAllBytes(), StandardCharsets.UTF_8), 0, child.exitValue());
        for (int i = 0; i < 100 && opened.length() == 0; i++) {
            Thread.sleep(50);
        }
        String url = new String(Files.readAllBytes(opened.toPath()), StandardCharsets.UTF_8).trim();
        assertEquals(Colors.encodeSpaces(Colors.getLocalizedDataPath()), url);
    }

    /** Runs the Help menu command. */
    public static class Help {
        public static void main(String[] args) {
            new CopyAction(null).actionPerformed(null);
            System.exit(0);
        }
    }
}
