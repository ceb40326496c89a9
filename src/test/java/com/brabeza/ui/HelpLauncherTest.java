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
 * The Help command (HelpAction) opens the help through the launchers: on Linux BrowserLauncher looks for a browser
 * with `which` and starts it with the address. Runs in a JVM whose PATH holds a stand-in firefox that notes its
 * argument.
 */
public class HelpLauncherTest {

    @Test
    public void helpOpensInTheBrowserFoundWithWhich() throws Exception {
        // The browser must get the localized data path, with its spaces encoded by
        // Colors.encodeSpaces.
        assertEquals(Colors.encodeSpaces(Colors.getLocalizedDataPath()), browsedAddress(Help.class));
    }

    /** Runs the main class in a JVM whose PATH holds a stand-in firefox; returns the address the browser got. */
    static String browsedAddress(Class<?> main) throws Exception {
        // This folder is put first on PATH, so `which firefox` finds the script below.
        File bin = Files.createTempDirectory("bin").toFile();
        File opened = new File(bin, "opened.txt");
        File browser = new File(bin, "firefox");
        // The script writes all its arguments to opened.txt, replacing the file's contents.
        Files.write(browser.toPath(), ("#!/bin/sh\necho \"$@\" > " + opened + "\n").getBytes(StandardCharsets.UTF_8));
        assertTrue(browser.setExecutable(true));
        // Uses this JVM's java and class path so the child can run a test class; stderr is merged
        // so a failing exit shows its output.
        ProcessBuilder builder = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "-cp", System.getProperty("java.class.path"), main.getName()).redirectErrorStream(true);
        builder.environment().put("PATH", bin + File.pathSeparator + System.getenv("PATH"));
        Process child = builder.start();
        // Fails if the child runs longer than 120 seconds.
        assertTrue(child.waitFor(120, TimeUnit.SECONDS));
        assertEquals(new String(child.getInputStream().readAllBytes(), StandardCharsets.UTF_8), 0, child.exitValue());
        // The browser may still be running after the child exits, so this polls up to 100 × 50 ms
        // = 5 s for the file to get content.
        for (int i = 0; i < 100 && opened.length() == 0; i++) {
            Thread.sleep(50);
        }
        assertTrue("the browser was not started", opened.exists());
        return new String(Files.readAllBytes(opened.toPath()), StandardCharsets.UTF_8).trim();
    }

    /** Runs the Help menu command. */
    public static class Help {
        public static void main(String[] args) {
            new HelpAction(null).actionPerformed(null);
            // Exits explicitly so the child ends even while other threads remain; the parent
            // checks the exit code 0.
            System.exit(0);
        }
    }
}
