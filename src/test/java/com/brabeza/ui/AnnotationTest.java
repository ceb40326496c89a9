/*
 * Drives the running main window to add, change and delete an annotation on the first task row
 * through the task sheet's context menu. It checks that the annotation is kept in a side file and
 * comes back when the project is reopened. Helpers open a project through the Open menu item and
 * file chooser, right-click the first row and pick an entry, fill in the annotation dialog, and
 * read the stored annotations of the row's task. Work on Swing components runs through edt.
 */
package com.brabeza.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPopupMenu;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.Test;

import com.brabeza.TaskRow;
import com.brabeza.spv.data.shadowData.Annotation;
import com.brabeza.spv.data.shadowData.AnnotationsUtils;

/**
 * Task annotations: the task sheet's context menu adds, changes and deletes an icon with a text on a task; they are
 * kept in a file beside the project and come back when it is opened again.
 */
public class AnnotationTest extends DialogTestBase {

    static void openProject(File file) throws Exception {
        // The Open item is clicked later on the event thread, because the modal chooser it shows
        // would block the call.
        SwingUtilities.invokeLater(() -> MainFrame.getMenuBuilder().openItem.doClick());
        final JFileChooser chooser = (JFileChooser) waitFor(() -> find(JFileChooser.class));
        edt(() -> {
            chooser.setSelectedFile(file);
            chooser.approveSelection();
            return null;
        });
        // Ends the wait once no LoadThread is alive, so loading has finished before the task sheet
        // is shown.
        waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t instanceof LoadThread) ? "" : null);
        showTaskSheet();
    }

    /** Opens the context menu of the first task row and picks the entry with the given text. */
    static JDialog pick(String entry) throws Exception {
        JPopupMenu menu = edt(() -> {
            RecordTable table = MainFrame.getFirstPage().getTable();
            // A right-button press (BUTTON3) with the popup trigger set, at x 5 and half a row
            // down, lands on row 0 and opens its context menu.
            table.dispatchEvent(new MouseEvent(table, MouseEvent.MOUSE_PRESSED, 0, 0, 5, table.getRowHeight() / 2, 1,
                    true, MouseEvent.BUTTON3));
            // The popup may sit in a window of its own, so every showing window is searched for a
            // visible JPopupMenu.
            for (Window window : Window.getWindows()) {
                JPopupMenu found = window.isShowing() ? findIn(window, JPopupMenu.class) : null;
                if (found != null && found.isShowing()) {
                    return found;
                }
            }
            return null;
        });
        edt(() -> {
            menu.setVisible(false);
            return null;
        });
        for (Component item : menu.getComponents()) {
            // Every child of the menu is taken as a JMenuItem and matched on its text; an existing
            // annotation shows up as an entry under its own text.
            if (entry.equals(((JMenuItem) item).getText())) {
                return open(((JMenuItem) item)::doClick);
            }
        }
        throw new AssertionError(entry);
    }

    static List<Annotation> annotations() throws Exception {
        return edt(() -> {
            RecordTable table = MainFrame.getFirstPage().getTable();
            // View row 0 is mapped to its item through the model's row index, and annotations are
            // looked up by that task's unique id.
            TaskRow item = table.getItemModel().getItem(table.getItemModel().getRowIndex(0));
            return AnnotationsUtils.getAnnotations(item.getUniqueId().intValue());
        });
    }

    static void write(JDialog dialog, int icon, String text) throws Exception {
        edt(() -> {
            // The icon index selects an entry of the shared image combo, and the dialog's text
            // area takes the annotation text.
            ImageChooserDialog.getImageCombo().setSelectedIndex(icon);
            findIn(dialog, JTextArea.class).setText(text);
            return null;
        });
        press(dialog, "OK");
        waitClosed(dialog);
    }

    @AfterClass
    public static void openSampleAgain() throws Exception {
        openProject(new File("src/test/resources/sample.mpp").getAbsoluteFile());
    }

    @Test
    public void annotationsAreAddedChangedDeletedAndKept() throws Exception {
        // Works on a copy in a new temporary directory, so the side file is written beside the
        // copy and not beside the sample.
        File project = new File(Files.createTempDirectory("annotations").toFile(), "sample.mpp");
        Files.copy(new File("src/test/resources/sample.mpp").toPath(), project.toPath(), StandardCopyOption.REPLACE_EXISTING);
        openProject(project);

        write(pick("Add annotation..."), 3, "Check the crane");
        // The side file's name is the project path with .annotations appended.
        File side = new File(project.getPath() + ".annotations");
        assertTrue(side.isFile());
        openProject(project);
        List<Annotation> kept = annotations();
        assertEquals(1, kept.size());
        assertEquals("Check the crane", kept.get(0).getDescription());
        // The stored image name is the combo item at the chosen index 3.
        assertEquals(ImageChooserDialog.getImageCombo().getItemAt(3), kept.get(0).getImageName());

        // The menu now lists the annotation under its text; picking it edits the stored
        // annotation.
        write(pick("Check the crane"), 5, "Crane checked");
        assertEquals("Crane checked", annotations().get(0).getDescription());

        JDialog dialog = pick("Crane checked");
        press(dialog, "Delete");
        // Delete asks for confirmation, and Yes removes the annotation.
        answer(JOptionPane.YES_OPTION);
        waitClosed(dialog);
        assertEquals(0, annotations().size());
        // Reopening shows the deletion also reached the side file.
        openProject(project);
        assertEquals(0, annotations().size());
    }
}
