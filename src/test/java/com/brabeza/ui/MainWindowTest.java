package com.brabeza.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.Rectangle;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.AfterClass;
import org.junit.Test;

import com.brabeza.ProjectContext;
import com.brabeza.TaskRow;

import net.sf.mpxj.Duration;
import net.sf.mpxj.Priority;
import net.sf.mpxj.ProjectFile;
import net.sf.mpxj.SubProject;
import net.sf.mpxj.Task;
import net.sf.mpxj.TimeUnit;
import net.sf.mpxj.mspdi.MSPDIReader;
import net.sf.mpxj.mspdi.MSPDIWriter;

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
        assertTrue(edt(() -> JFrameRibbonTest.ribbon.isShowing()));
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
        Preferences.recentFilesOption().reset();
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
        // the ribbon's application menu lists the recent files, latest first: tasks.xls, sample.xml, sample.mpt
        assertEquals(template.getPath(), edt(() -> {
            JFrameRibbonTest.ribbon.appMenu.resizeToFit();
            for (Component button : JFrameRibbonTest.ribbon.appMenu.getComponents()) {
                if (button instanceof JButton && ((JButton) button).getActionListeners()[0] instanceof ThirdRecentButtonListener) {
                    ((JButton) button).doClick();
                    return ((JButton) button).getText();
                }
            }
            return null;
        }));
        waitForLoad();
        assertEquals(template.getPath(), MainFrame.currentPath);
        assertEquals(22, taskRows());
        open(SAMPLE);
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

    /** Bar styles of MS Project 2010 on a field with no number here (586 Deliverable Start) are left out. */
    @Test
    public void aFileWithBarStylesOnUnnumberedFieldsOpens() throws Exception {
        open(new File("src/test/resources/SubprojectA-9.mpp").getAbsolutePath());
        assertEquals("Subproject Task A,Subproject Task A1,Subproject Task A2,", edt(() -> {
            ScheduleView page = (ScheduleView) MainFrame.currentPage.getFirst();
            StringBuilder names = new StringBuilder();
            for (int row = 0; row < page.getTable().getRowCount(); row++) {
                names.append(page.getTable().getValueAt(row, column(page.getTable(), 1))).append(',');
            }
            return names.toString();
        }));
        open(SAMPLE);
    }

    /** A click on a subproject task (CellActions) inserts the subproject's file into the opened project. */
    @Test
    public void aSubprojectTaskInsertsItsFile() throws Exception {
        File sub = new File("src/test/resources/sample.xml").getAbsoluteFile();
        ProjectFile project = new MSPDIReader().read(sub);
        Task task = project.addTask();
        task.setName("Inserted");
        task.setID(100);
        task.setUniqueID(100);
        task.setOutlineLevel(1);
        task.setOutlineNumber("9");
        task.setStart(project.getStartDate());
        task.setFinish(project.getStartDate());
        task.setDuration(Duration.getInstance(0, TimeUnit.DAYS));
        task.setPercentageComplete(0);
        task.setPriority(Priority.getInstance(500));
        task.setSubProject(new SubProject());
        File master = new File(Files.createTempDirectory("master").toFile(), "master.xml");
        new MSPDIWriter().write(project, master);
        open(master.getPath());
        assertEquals(23, taskRows());
        TaskRow row = null;
        for (TaskRow each : MainFrame.getDocument().getTasks()) {
            row = each.isSubProject() ? each : row;
        }
        // MSPDI keeps no subproject path: set it as the MPP reader gives it
        row.getSubProject().setFullPath(sub.getPath());
        final TaskRow subproject = row;
        edt(() -> {
            MainFrame.openPage(2, null); // a page to go back to
            MainFrame.openPage(0, null);
            return null;
        });
        assertTrue(edt(() -> frame.openFile(subproject)));
        assertEquals(45, taskRows());
        assertTrue(MainFrame.containsFile(subproject));
        // the wait ends and Back works again
        assertEquals(Cursor.DEFAULT_CURSOR, frame.getCursor().getType());
        assertTrue(MainFrame.getMenuBuilder().backItem.isEnabled());
        open(SAMPLE);
    }

    @Test
    public void saveAsWritesMspdiThatReadsBack() throws Exception {
        final File out = new File(Files.createTempDirectory("saved").toFile(), "saved");
        new Thread(() -> edtQuietly(() -> MainFrame.getMenuBuilder().saveItem.doClick())).start();
        final JFileChooser chooser = (JFileChooser) waitFor(() -> find(JFileChooser.class));
        SwingUtilities.invokeAndWait(() -> {
            chooser.setSelectedFile(out);
            chooser.approveSelection();
        });
        final String xml = out.getPath() + ".xml";
        ProjectContext saved = (ProjectContext) waitFor(() -> {
            try {
                return new ProjectContext().read(xml, false);
            } catch (Exception notYet) {
                return null;
            }
        });
        assertEquals(MainFrame.getDocument().getTasks().size(), saved.getTasks().size());
    }

    @Test
    public void theCommandLineConvertWritesMspdi() throws Exception {
        File out = new File(Files.createTempDirectory("convert").toFile(), "converted.xml");
        assertEquals(0, MainFrame.runCommandLine(new String[] {"-c", SAMPLE, "-o", out.getPath()}));
        assertEquals(new ProjectContext().read(SAMPLE, false).getTasks().size(),
                new ProjectContext().read(out.getPath(), false).getTasks().size());
    }

    @Test
    public void theApplicationMenuGoesBackAfterAPageChange() throws Exception {
        final RibbonPanel band = (RibbonPanel) JFrameRibbonTest.ribbon.tabContent;
        final ReportSource tasks = edt(() -> {
            band.ganttButton.doClick();
            return MainFrame.currentPage.getFirst();
        });
        edt(() -> {
            band.resourceUsageButton.doClick();
            assertTrue(JFrameRibbonTest.ribbon.appMenuButton.isEnabled());
            for (Component button : JFrameRibbonTest.ribbon.appMenu.getComponents()) {
                if (button instanceof JButton && ((JButton) button).getActionListeners()[0] instanceof BackButtonListener) {
                    ((JButton) button).doClick();
                }
            }
            return null;
        });
        assertSame(tasks, MainFrame.currentPage.getFirst());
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
        final Rectangle kept = new Rectangle(30, 40, 900, 650);
        edt(() -> {
            frame.setBounds(kept);
            return null;
        });
        edt(() -> {
            JFrameRibbonTest.prepareExit();
            frame.saveWindowLocation();
            return null;
        });
        assertEquals(900.0, Preferences.widthOption().getValue(), 0.0);
        assertEquals(40.0, Preferences.yOption().getValue(), 0.0);
        assertEquals(kept, edt(() -> {
            frame.setBounds(0, 0, 600, 400);
            frame.restoreWindowBounds();
            return frame.getBounds();
        }));
    }

    static void edtQuietly(Runnable code) {
        try {
            SwingUtilities.invokeAndWait(code);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
