/*
 * Shared setup and helpers for the UI tests. openSample builds the main window once per JVM with a
 * temporary user home and loads the sample through the Open dialog; the static frame field keeps
 * later classes from building it again. edt runs code on the event thread and returns its result
 * or rethrows its exception. waitFor polls a probe until it gives a non-null value. showing, find
 * and findIn search the showing windows and component trees.
 */
package com.brabeza.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicReference;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JTable;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;

import com.brabeza.spv.Colors;

/**
 * Builds the main window once, as main does after its licence check, and opens samples/sample.mpp through the
 * Open command's file dialog, which the window shows when it starts without a file.
 */
public abstract class OpenedProjectBase {

    /**
     * Set by the first openSample and never cleared; it serves as the guard against building a
     * second window.
     */
    static JFrameRibbonTest frame;

    @BeforeClass
    public static void openSample() throws Exception {
        // @BeforeClass runs this for every subclass, and HyperlinkTest's Click calls it directly,
        // so only the first call does any work.
        if (frame != null) {
            return;
        }
        // Set before Colors.load and Preferences.load, so anything they read or write through
        // user.home goes to a new, empty directory.
        System.setProperty("user.home", Files.createTempDirectory("brabeza-home").toString());
        Colors.load();
        Preferences.load();
        SwingUtilities.invokeAndWait(() -> {
            MainFrame.initLookAndFeel();
            frame = new JFrameRibbonTest();
        });
        // The window starts without a file and shows the Open dialog, so this waits for a
        // JFileChooser inside a showing dialog.
        final JFileChooser chooser = (JFileChooser) waitFor(() -> find(JFileChooser.class));
        SwingUtilities.invokeAndWait(() -> {
            chooser.setSelectedFile(new File("src/test/resources/sample.mpp").getAbsoluteFile());
            chooser.approveSelection();
        });
        // Loading runs on a LoadThread. The probe returns "" once no such thread is alive and null
        // while one still is. The empty edt call that follows flushes the events the load queued.
        waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t instanceof LoadThread) ? "" : null);
        edt(() -> null);
    }

    /** Runs code on the event thread and returns its result. */
    static <T> T edt(Callable<T> code) throws Exception {
        // Values and exceptions cross from the event thread back to the caller through these
        // references. An Exception from the code is rethrown as itself rather than inside the
        // wrapper that invokeAndWait uses.
        AtomicReference<T> result = new AtomicReference<T>();
        AtomicReference<Exception> error = new AtomicReference<Exception>();
        SwingUtilities.invokeAndWait(() -> {
            try {
                result.set(code.call());
            } catch (Exception e) {
                error.set(e);
            }
        });
        if (error.get() != null) {
            throw error.get();
        }
        return result.get();
    }

    /**
     * Calls the probe up to 200 times, 50 ms apart, and returns its first non-null value. Probes
     * that test a condition return "" when it holds and null when it does not.
     */
    static Object waitFor(Callable<Object> probe) throws Exception {
        for (int i = 0; i < 200; i++) {
            Object found = probe.call();
            if (found != null) {
                return found;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    /** The showing window of the class, or null. */
    static Window showing(Class<? extends Window> type) {
        // Returns the first match in the order Window.getWindows gives.
        for (Window window : Window.getWindows()) {
            if (window.isShowing() && type.isInstance(window)) {
                return window;
            }
        }
        return null;
    }

    /** A component of the class in a showing dialog, or null. */
    static <T extends Component> T find(Class<T> type) {
        for (Window window : Window.getWindows()) {
            // Only showing JDialogs are searched, so components of the main frame are never
            // returned.
            if (window.isShowing() && window instanceof JDialog) {
                T found = findIn(window, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Pre-order depth-first search: a matching container is returned before any of its children,
     * and null is returned when nothing matches.
     */
    static <T extends Component> T findIn(Container parent, Class<T> type) {
        for (Component child : parent.getComponents()) {
            if (type.isInstance(child)) {
                return type.cast(child);
            }
            if (child instanceof Container) {
                T found = findIn((Container) child, type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view column that shows a model column. */
    static int column(JTable table, int modelColumn) {
        // Gives -1 when the model column is not shown.
        return table.convertColumnIndexToView(modelColumn);
    }
}
