package com.brabeza.ui;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

/**
 * Drives the modal dialogs of the opened main window: opens them from another event, finds their buttons by action
 * command and answers their message boxes.
 */
public abstract class DialogTestBase extends OpenedProjectBase {

    /** Shows the Gantt chart page with the ribbon's button, as the user would. */
    static void showTaskSheet() throws Exception {
        edt(() -> {
            ((RibbonPanel) JFrameRibbonTest.ribbon.tabContent).ganttButton.doClick();
            return null;
        });
    }

    /** Runs a command that opens a modal dialog, and returns the dialog once it shows. */
    static JDialog open(Runnable command) throws Exception {
        SwingUtilities.invokeLater(command);
        return (JDialog) waitFor(() -> {
            for (Window window : Window.getWindows()) {
                if (window.isShowing() && window instanceof JDialog && ((JDialog) window).isModal()
                        && findIn(window, JOptionPane.class) == null) {
                    return window;
                }
            }
            return null;
        });
    }

    /** The button of the container whose action command is the given one. */
    static AbstractButton button(Container parent, String command) {
        for (Component child : parent.getComponents()) {
            if (child instanceof AbstractButton && command.equals(((AbstractButton) child).getActionCommand())) {
                return (AbstractButton) child;
            }
            if (child instanceof Container) {
                AbstractButton found = button((Container) child, command);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Presses a button of a dialog on the event thread; modal answers are given with answer(). */
    static void press(Container parent, String command) throws Exception {
        SwingUtilities.invokeLater(button(parent, command)::doClick);
    }

    /** Gives the answer to the message box that shows now (JOptionPane option values). */
    static void answer(Object value) throws Exception {
        final JOptionPane pane = (JOptionPane) waitFor(() -> find(JOptionPane.class));
        edt(() -> {
            pane.setValue(value);
            return null;
        });
    }

    static void waitClosed(Window window) throws Exception {
        waitFor(() -> window.isShowing() ? null : "");
    }

    /** Closes a dialog with the close button of its title bar. */
    static void closeWithTitleBar(Window window) throws Exception {
        edt(() -> {
            window.dispatchEvent(new WindowEvent(window, WindowEvent.WINDOW_CLOSING));
            return null;
        });
        waitClosed(window);
    }
}
