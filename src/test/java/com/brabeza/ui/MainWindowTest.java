package com.brabeza.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.AfterClass;
import org.junit.Test;

import com.brabeza.ProjectContext;

/**
 * The main window behind the licence check (built as main builds it, sample.mpp opened through the Open dialog):
 * opening, load errors, recent files, Save As, the command-line convert, back/forward and the kept window state.
 */
public class MainWindowTest extends OpenedProjectBase {

    static final String SAMPLE = new File("src/test/resources/sample.mpp").getAbsolutePath();

    /** Leaves sample.mpp open for the other tests on the same window. */
    @AfterClass
    public static void reopenSample() throws Exception {
        open(SAMPLE);
    }

    static void waitForLoad() throws Exception {
        Thread.sleep(200);
        waitFor(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t -> t instanceof LoadThread) ? "" : null);
        edt(() -> null);
    }

    static int taskRows() throws Exception {
        return edt(() -> ((ScheduleView) MainFrame.currentPage.getFirst()).getTable().getRowCount());
    }

    /** The option pane of the message box the window shows, dismissed. */
    static JOptionPane dismissMessage() throws Exception {
        final JOptionPane pane = (JOptionPane) waitFor(() -> find(JOptionPane.class));
        SwingUtilities.invokeAndWait(() -> SwingUtilities.getWindowAncestor(pane).dispose());
        return pane;
    }

    @Test
    public void theRibbonWindowShowsTheOpenedProjectOnTheTaskPage() throws Exception {
        assertTrue(edt(() -> frame.isShowing()));
        assertSame(frame, MainFrame.instance);
        assertNotNull(JFrameRibbonTest.ribbon.getParent());
        assertTrue(edt(() -> frame.getTitle().endsWith("sample.mpp")));
        assertTrue(MainFrame.currentPage.getFirst() instanceof ScheduleView);
        assertEquals(22, taskRows());
    }

    /** Opens a file as the window does for a path given on the command line. */
    static void open(final String path) throws Exception {
        edt(() -> {
            MainFrame.currentPath = frame.validateFile(path);
            frame.loadFile();
            return null;
        });
        waitForLoad();
    }

    @Test
    public void projectFilesOpenFromAPathAndFromTheRecentFiles() throws Exception {
        File folder = Files.createTempDirectory("opened").toFile();
        File template = new File(folder, "sample.mpt");
        Files.copy(new File(SAMPLE).toPath(), template.toPath());
        open(template.getPath());
        assertEquals(22, taskRows());
        open(new File("src/test/resources/sample.xml").getAbsolutePath());
        assertTrue(edt(() -> frame.getTitle().endsWith("sample.xml")));
        assertEquals(22, taskRows());
        HSSFWorkbook book = new HSSFWorkbook();
        HSSFRow header = book.createSheet().createRow(0);
        HSSFRow row = book.getSheetAt(0).createRow(1);
        String[] cells = {"Name", "Duration", "Write the plan", "3"};
        for (int i = 0; i < 2; i++) {
            header.createCell(i).setCellValue(cells[i]);
            row.createCell(i).setCellValue(cells[i + 2]);
        }
        File list = new File(folder, "tasks.xls");
        try (FileOutputStream out = new FileOutputStream(list)) {
            book.write(out);
        }
        open(list.getPath());
        assertEquals(1, taskRows());
        // the recent files, latest first: tasks.xls, sample.xml, sample.mpt, sample.mpp
        edt(() -> {
            MainFrame.getMenuBuilder().menuButtons[3].doClick();
            return null;
        });
        waitForLoad();
        assertEquals(SAMPLE, MainFrame.currentPath);
        assertEquals(22, taskRows());
    }

    @Test
    public void anUnreadableFileIsReportedAndTheWindowStaysUsable() throws Exception {
        File bad = File.createTempFile("broken", ".mpp");
        Files.write(bad.toPath(), "not a project".getBytes("UTF-8"));
        edt(() -> {
            MainFrame.currentPath = frame.validateFile(bad.getPath());
            frame.loadFile();
            return null;
        });
        JOptionPane message = dismissMessage();
        assertEquals(JOptionPane.ERROR_MESSAGE, message.getMessageType());
        waitForLoad();
        assertTrue(edt(() -> frame.isEnabled() && frame.isShowing()));
        open(SAMPLE);
        assertEquals(22, taskRows());
    }

    @Test
    public void saveAsWritesMspdiThatReadsBack() throws Exception {
        final File out = new File(Files.createTempDirectory("saved").toFile(), "saved");
        new Thread(() -> edtQuietly(() -> MainFrame.getMenuBuilder().documentItem.doClick())).start();
        final JFileChooser chooser = (JFileChooser) waitFor(() -> find(JFileChooser.class));
        SwingUtilities.invokeAndWait(() -> {
            chooser.setSelectedFile(out);
            chooser.approveSelection();
        });
        File xml = new File(out.getPath() + ".xml");
        waitFor(() -> xml.length() > 0 ? xml : null);
        Thread.sleep(300);
        assertEquals(MainFrame.getDocument().getTasks().size(), new ProjectContext().read(xml.getPath(), false).getTasks().size());
    }

    @Test
    public void theCommandLineConvertWritesMspdi() throws Exception {
        File out = new File(Files.createTempDirectory("convert").toFile(), "converted.xml");
        assertEquals(0, MainFrame.runCommandLine(new String[] {"-c", SAMPLE, "-o", out.getPath()}));
        assertEquals(new ProjectContext().read(SAMPLE, false).getTasks().size(),
                new ProjectContext().read(out.getPath(), false).getTasks().size());
    }

    @Test
    public void backAndForwardReturnToThePagesSeen() throws Exception {
        final ReportSource tasks = MainFrame.currentPage.getFirst();
        edt(() -> {
            MainFrame.openPage(2, null);
            return null;
        });
        final ReportSource resources = MainFrame.currentPage.getFirst();
        assertFalse(resources == tasks);
        assertEquals(2, (int) Preferences.lastPageOption().getValue());
        edt(() -> {
            MainFrame.getMenuBuilder().backItem.doClick();
            return null;
        });
        assertSame(tasks, MainFrame.currentPage.getFirst());
        assertTrue(History.canGoForward());
        edt(() -> {
            MainFrame.getMenuBuilder().forwardItem.doClick();
            return null;
        });
        assertSame(resources, MainFrame.currentPage.getFirst());
        edt(() -> {
            MainFrame.getMenuBuilder().backItem.doClick();
            return null;
        });
    }

    @Test
    public void theWindowBoundsAreKeptForTheNextStart() throws Exception {
        edt(() -> {
            frame.setBounds(30, 40, 900, 650);
            JFrameRibbonTest.prepareExit();
            frame.saveWindowLocation();
            frame.setBounds(0, 0, 500, 400);
            frame.restoreWindowBounds();
            return null;
        });
        assertEquals(900.0, Preferences.widthOption().getValue(), 0.0);
        assertEquals(new java.awt.Rectangle(30, 40, 900, 650), edt(() -> frame.getBounds()));
    }

    static void edtQuietly(Runnable code) {
        try {
            SwingUtilities.invokeAndWait(code);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
