/*
 * Checks that start-up stops at the licence check. The first two tests call Colors.checkLicense
 * directly, the third runs Start.main in a child JVM and reads its printed output. Before each
 * test user.home points at a new temporary folder and afterwards it is restored; the tests expect
 * the licence path and message to lie in that folder.
 */
package com.brabeza.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.awt.Window;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import com.brabeza.spv.Colors;

/**
 * The start (JFrameRibbonTest.main) runs Colors.checkLicense(false, 0, true) first and exits when it fails: the
 * licence check refuses every licence, so the start shows the licence message and ends there.
 */
public class StartTest {

    /**
     * The real user.home, kept so restoreHome can put it back after each test.
     */
    private String home;
    private File folder;

    @Before
    public void useEmptyHome() throws Exception {
        home = System.getProperty("user.home");
        folder = Files.createTempDirectory("brabeza-home").toFile();
        System.setProperty("user.home", folder.getPath());
    }

    @After
    public void restoreHome() {
        System.setProperty("user.home", home);
    }

    @Test
    public void startShowsTheLicenceMessageAndFails() throws Exception {
        final AtomicBoolean passed = new AtomicBoolean(true);
        // The check runs on its own thread since, with its last argument true, it shows a message
        // and does not return until that is closed; passed starts true, so only a false result
        // from the check satisfies the final assertion.
        Thread check = new Thread(() -> passed.set(Colors.checkLicense(false, 0, true)));
        check.start();
        JDialog dialog = null;
        // Polls up to 100 times, 100 ms apart, about ten seconds, for any showing JDialog.
        for (int i = 0; i < 100 && dialog == null; i++) {
            Thread.sleep(100);
            for (Window window : Window.getWindows()) {
                if (window.isShowing() && window instanceof JDialog) {
                    dialog = (JDialog) window;
                }
            }
        }
        assertNotNull("licence message shown", dialog);
        // An option pane dialog holds the JOptionPane as its content pane's first component.
        JOptionPane pane = (JOptionPane) dialog.getContentPane().getComponent(0);
        assertTrue(pane.getMessage().toString().contains(Colors.getConfigFilePath()));
        // Disposing on the event thread closes the message and lets the check thread finish; join
        // waits up to five seconds for it.
        SwingUtilities.invokeAndWait(dialog::dispose);
        check.join(5000);
        assertFalse(passed.get());
    }

    @Test
    public void aLicenceFileIsRefusedAtEveryLevel() throws Exception {
        File licence = new File(Colors.getConfigFilePath());
        licence.getParentFile().mkdirs();
        // A licence file with level, expiry and key lines must still be refused with level
        // argument 0 and 2; with the last argument false no message is waited for.
        Files.write(licence.toPath(), "LEVEL=2\nEXPIRES=2099-12-31\nKEY=0123456789".getBytes("UTF-8"));
        assertTrue(licence.isFile());
        assertFalse(Colors.checkLicense(false, 0, false));
        assertFalse(Colors.checkLicense(false, 2, false));
    }

    /** The README's start: main, in its own JVM with an empty home, shows the licence message and exits, no window. */
    @Test
    public void mainShowsTheLicenceMessageAndExitsWithoutAWindow() throws Exception {
        // Starts a separate JVM with the same java and classpath, user.home set to the temporary
        // folder and the sample project as argument; merging stderr into stdout puts all output in
        // one stream.
        Process child = new ProcessBuilder(System.getProperty("java.home") + "/bin/java", "-Duser.home=" + folder,
                "-cp", System.getProperty("java.class.path"), Start.class.getName(), "src/test/resources/sample.mpp")
                .redirectErrorStream(true).start();
        // Fails if the child has not exited within 60 seconds.
        assertTrue(child.waitFor(60, TimeUnit.SECONDS));
        String out = new String(child.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // Exit code 0 with no main returned line means the JVM ended inside main rather than after
        // it.
        assertEquals(out, 0, child.exitValue());
        assertTrue(out, out.contains("message: No licence was found at " + folder));
        assertTrue(out, out.contains("main window: false"));
        assertFalse(out, out.contains("main returned"));
    }

    /** Runs main and, as the user would, closes the licence message it shows. */
    public static class Start {
        public static void main(String[] args) throws Exception {
            // At JVM shutdown the hook prints whether JFrameRibbonTest.instance2 was set, which
            // the parent reads as the main window line.
            Runtime.getRuntime().addShutdownHook(new Thread(
                    () -> System.out.println("main window: " + (JFrameRibbonTest.instance2 != null))));
            // Plays the user: polls every 100 ms for the first showing JDialog, prints its
            // message, disposes it on the event thread and stops.
            Thread user = new Thread(() -> {
                try {
                    for (;;) {
                        Thread.sleep(100);
                        for (Window window : Window.getWindows()) {
                            if (window.isShowing() && window instanceof JDialog) {
                                JOptionPane pane = (JOptionPane) ((JDialog) window).getContentPane().getComponent(0);
                                System.out.println("message: " + pane.getMessage());
                                SwingUtilities.invokeLater(window::dispose);
                                return;
                            }
                        }
                    }
                } catch (InterruptedException e) {
                }
            });
            // A daemon thread, so it never keeps the JVM alive.
            user.setDaemon(true);
            user.start();
            // Expected to end the JVM when the licence check fails, so the next line should never
            // print.
            JFrameRibbonTest.main(args);
            System.out.println("main returned");
        }
    }
}
