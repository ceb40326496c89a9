/*
 * Sends program messages to one java.util.logging logger, and for some methods also to a modal
 * dialog or to the main frame's status line. levelOf maps a numeric severity to a logging level,
 * and typeOf maps that level to a dialog icon type. The log-only methods, the dialog methods and
 * the status methods differ in which outputs they use. Every dialog or status call writes the log
 * entry first.
 */
package com.brabeza.ui;

import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JOptionPane;

/**
 * Messages of the program: the log (java.util.logging), the status line and message boxes.
 * A severity given as a number is 10 (information), 20 (warning) or 30 (error).
 */
public class MessageBox {

    private static final Logger logger = Logger.getLogger("com.brabeza");

    /**
     * The thresholds are lower bounds, so any number maps to a level: 25 gives WARNING, 35 gives
     * SEVERE, and 0 or a negative value gives INFO.
     */
    private static Level levelOf(int severity) {
        if (severity >= 30) {
            return Level.SEVERE;
        }
        if (severity >= 20) {
            return Level.WARNING;
        }
        return Level.INFO;
    }

    /**
     * Compares by intValue, so any level below WARNING, FINE included, gives INFORMATION_MESSAGE.
     */
    private static int typeOf(Level level) {
        if (level.intValue() >= Level.SEVERE.intValue()) {
            return JOptionPane.ERROR_MESSAGE;
        }
        if (level.intValue() >= Level.WARNING.intValue()) {
            return JOptionPane.WARNING_MESSAGE;
        }
        return JOptionPane.INFORMATION_MESSAGE;
    }

    public static void log(String text, Level level) {
        logger.log(level, text);
    }

    public static void log(int severity, String text) {
        logger.log(levelOf(severity), text);
    }

    public static void logInfo(String text) {
        logger.info(text);
    }

    public static void logError(String text) {
        logger.severe(text);
    }

    /**
     * Appends the milliseconds since start directly to the text, so the caller supplies any
     * separator: text "Load " with start 250 ms ago logs "Load 250 ms". It is logged at FINE,
     * below the INFO level of the default logging configuration.
     */
    public static void logElapsed(long start, String text) {
        logger.fine(text + (System.currentTimeMillis() - start) + " ms");
    }

    public static void debug(String text) {
        logger.fine(text);
    }

    /**
     * Writes a text to the log only (as AppLog did).
     */
    public static void show(String text, Level level) {
        logger.log(level, text);
    }

    public static void show(String text) {
        logger.info(text);
    }

    public static void showMessage(int severity, String text) {
        logger.log(levelOf(severity), text);
        // The dialog is modal, so the caller blocks until it is closed; the log entry is already
        // written by then.
        JOptionPane.showMessageDialog(MainFrame.instance, text, null, typeOf(levelOf(severity)));
    }

    /**
     * This method and the ones below up to showError differ only in name: each calls showMessage
     * with its severity argument, or with 10, 20 or 30 fixed by its name.
     */
    public static void show(int severity, String text) {
        showMessage(severity, text);
    }

    public static void showMessage(String text) {
        showMessage(10, text);
    }

    public static void showAlert(int severity, String text) {
        showMessage(severity, text);
    }

    public static void report(int severity, String text) {
        showMessage(severity, text);
    }

    public static void report(String text) {
        showMessage(10, text);
    }

    public static void display(String text) {
        showMessage(10, text);
    }

    public static void info(String text) {
        showMessage(10, text);
    }

    public static void warn(String text) {
        showMessage(20, text);
    }

    public static void showWarning(String text) {
        showMessage(20, text);
    }

    public static void error(String text) {
        showMessage(30, text);
    }

    public static void showError(String text) {
        showMessage(30, text);
    }

    public static void showError(int severity, String text) {
        showMessage(severity, text);
    }

    public static void showStatus(int severity, String text) {
        logger.log(levelOf(severity), text);
        // Until the status label exists, the text is only logged.
        if (MainFrame.statusLabel != null) {
            MainFrame.statusLabel.setText(text);
        }
    }

    public static void showStatus(String text) {
        showStatus(10, text);
    }
}
