package com.brabeza.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

import com.brabeza.Alignment;
import com.brabeza.ColumnDef;
import com.brabeza.TaskRow;

/**
 * In link mode a click on the hyperlink cell of a task sheet opens the task's address (with its sub-address) in the browser that
 * BrowserLauncher finds with `which`. Runs in a JVM whose PATH holds a stand-in firefox that notes its argument.
 */
public class HyperlinkTest {

    static final String ADDRESS = "http://example.com/plan";

    @Test
    public void clickOnTheHyperlinkCellOpensTheAddressInTheBrowser() throws Exception {
        File bin = Files.createTempDirectory("bin").toFile();
        File opened = new File(bin, "opened.txt");
        File browser = new File(bin, "firefox");
        Files.write(browser.toPath(), ("#!/bin/sh\necho \"$@\" > " + opened + "\n").getBytes(StandardCharsets.UTF_8));
        assertTrue(browser.setExecutable(true));
        ProcessBuilder builder = new ProcessBuilder(System.getProperty("java.home") + "/bin/java",
                "-cp", System.getProperty("java.class.path"), Click.class.getName()).redirectErrorStream(true);
        builder.environment().put("PATH", bin + File.pathSeparator + System.getenv("PATH"));
        Process child = builder.start();
        assertTrue(child.waitFor(120, TimeUnit.SECONDS));
        assertEquals(new String(child.getInputStream().readAllBytes(), StandardCharsets.UTF_8), 0, child.exitValue());
        for (int i = 0; i < 100 && opened.length() == 0; i++) {
            Thread.sleep(50);
        }
        assertTrue("the browser was not started", opened.exists());
        assertEquals(ADDRESS + "#part", new String(Files.readAllBytes(opened.toPath()), StandardCharsets.UTF_8).trim());
    }

    /** Opens the sample, gives Second Task a hyperlink, shows the Hyperlink column and clicks its cell. */
    public static class Click {
        public static void main(String[] args) throws Exception {
            OpenedProjectBase.openSample();
            OpenedProjectBase.edt(() -> {
                RecordTable table = MainFrame.getFirstPage().getTable();
                TaskRow item = table.getItemModel().getItem(table.getItemModel().getRowIndex(1));
                item.getTask().setHyperlink("Plan");
                item.getTask().setHyperlinkAddress(ADDRESS);
                item.getTask().setHyperlinkSubAddress("part");
                table.addTableColumn(new ColumnDef(185, Alignment.LEFT, 150)); // as a view table listing Hyperlink
                assertEquals("Plan", table.getValueAt(1, OpenedProjectBase.column(table, 185)));
                PagesTest.click(table, 1, OpenedProjectBase.column(table, 185), 0);
                return null;
            });
            System.exit(0);
        }
    }
}
