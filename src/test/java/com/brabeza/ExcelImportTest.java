/*
 * Checks that ProjectContext.read turns an Excel task list into tasks, outline, links, resources
 * and assignments. Each test writes a fresh .xls with Apache POI: a header row of column names,
 * then one row per task, saved in a JUnit temporary folder and read back by path like any project
 * file. Cells arrive as numbers, text or dates, so the data mixes numeric and text outline numbers
 * and predecessors. One test puts text in a date column and expects the read to be refused.
 */
package com.brabeza;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import java.io.File;
import java.io.FileOutputStream;
import java.util.GregorianCalendar;

import net.sf.mpxj.Relation;

import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Importing an .xls task list through ProjectContext.read, as the user interface opens any file.
 */
public class ExcelImportTest {

    /**
     * A new empty folder for each test, removed afterwards; TemporaryFolder.newFile throws when
     * the file already exists, so write can run only once per test.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * The eleventh name, Phase, has no entry in ROWS because write fills that column itself.
     */
    private static final String[] HEADERS = { "Name", "Start", "Finish", "Duration", "Outline Number",
            "Outline Level", "Predecessors", "Resource Names", "% Complete", "Milestone", "Phase" };

    // rows of: name, start day, finish day, duration, outline number, level, predecessors, resources,
    // completion, milestone
    private static final Object[][] ROWS = {
            { "Build", 6, 10, 5.0, 1.0, 1.0, null, "", 0.0, "no" },
            { "Design", 6, 7, 2.0, "1.1", 2.0, null, "Ann", 1.0, "no" },
            { "Code", 8, 10, 3.0, "1.2", 2.0, 2.0, "Ann, Bob", 0.5, "no" },
            { "Release", 10, 10, 0.0, 2.0, 1.0, "2,3", "Bob", 0.0, "Yes" } };

    /**
     * Writes header names into row 0 and each entry of rows into the row below it, by column
     * index. When textStart is set, column 1 gets the text "next monday". Otherwise columns 1 and
     * 2 turn an Integer day into a date at 08:00. Other Double values become numeric cells and
     * other non-null values must be Strings and become text cells. A null leaves the cell absent.
     */
    private File write(String[] headers, Object[][] rows, boolean textStart) throws Exception {
        HSSFWorkbook book = new HSSFWorkbook();
        HSSFSheet sheet = book.createSheet();
        HSSFRow header = sheet.createRow(0);
        for (int i = 0; i < headers.length; i++) {
            header.createCell(i).setCellValue(headers[i]);
        }
        for (int r = 0; r < rows.length; r++) {
            HSSFRow row = sheet.createRow(r + 1);
            for (int c = 0; c < rows[r].length; c++) {
                Object value = rows[r][c];
                if (c == 1 && textStart) {
                    row.createCell(c).setCellValue("next monday");
                } else if (c == 1 || c == 2) {
                    row.createCell(c).setCellValue(new GregorianCalendar(2014, 0, (Integer) value, 8, 0).getTime());
                } else if (value instanceof Double) {
                    row.createCell(c).setCellValue((Double) value);
                } else if (value != null) {
                    row.createCell(c).setCellValue((String) value);
                }
            }
            // Column 10 always gets P plus the zero-based data row index, so the third row, Code,
            // reads P2, even when headers is shorter.
            row.createCell(10).setCellValue("P" + r);
        }
        File file = folder.newFile("tasks.xls");
        FileOutputStream out = new FileOutputStream(file);
        book.write(out);
        out.close();
        return file;
    }

    @Test
    public void importsTaskList() throws Exception {
        File file = write(HEADERS, ROWS, false);
        ProjectContext ctx = new ProjectContext().read(file.getPath(), false);
        assertEquals(4, ctx.getTasks().size());
        TaskRow build = ProjectContextTest.task(ctx, "Build");
        TaskRow design = ProjectContextTest.task(ctx, "Design");
        TaskRow code = ProjectContextTest.task(ctx, "Code");
        TaskRow release = ProjectContextTest.task(ctx, "Release");
        // The numeric outline cells 1.0 and 2.0 come back as "1" and "2", next to the text numbers
        // such as "1.2" that place Design and Code under Build.
        assertEquals("1", build.getOutlineNumber());
        assertEquals("2", release.getOutlineNumber());
        assertEquals(2, build.getChildren().size());
        assertEquals(build, code.getParent());
        // Field 8 takes Outline Level, 2.0 for Code, and field 5 the completion fraction times
        // 100, so 0.5 gives 50 and 1.0 gives 100.
        assertEquals(2, code.getField(8));
        assertEquals(new GregorianCalendar(2014, 0, 8, 8, 0).getTime(), code.getField(2));
        assertEquals(new GregorianCalendar(2014, 0, 10, 8, 0).getTime(), code.getField(3));
        assertEquals("3d", code.getField(4).toString());
        assertEquals(50, code.getField(5));
        assertEquals(100, design.getField(5));
        // Milestone text "Yes" and "no" map to TRUE and FALSE; field 150 holds Code's Phase cell.
        assertEquals(Boolean.TRUE, release.getField(11));
        assertEquals(Boolean.FALSE, code.getField(11));
        assertEquals("P2", code.getField(150));
        // Predecessor 2.0 names the second task, Design; Release's text "2,3" yields two links.
        Relation link = code.getTask().getPredecessors().get(0);
        assertEquals("Design", link.getTargetTask().getName());
        assertEquals(2, release.getTask().getPredecessors().size());
        // Ann and Bob repeat across rows but give two resources. Assignments count one per name:
        // Design 1, Code 2, Release 1, and Build's empty cell none, so 4. Field 6 joins the names
        // without the space.
        assertEquals(2, ctx.getResources().size());
        assertEquals("Ann,Bob", code.getField(6));
        assertEquals(4, ctx.getAssignments().size());
        assertEquals(1, ctx.getCalendars().size());
        ExcelReader reader = new ExcelReader(); // a second file read by the same reader keeps its own headers
        reader.loadFile(file.getPath());
        assertEquals("Phase", reader.loadFile(file.getPath()).headers[0]);
    }

    @Test
    public void importsARowWhoseFirstCellsAreEmpty() throws Exception {
        // Outline Number comes first and is left empty, as is Duration, so the row begins with an
        // absent cell; the task is still read and named from column 4.
        String[] headers = { "Outline Number", "Start", "Finish", "Duration", "Name" };
        File file = write(headers, new Object[][] { { null, 6, 10, null, "Build" } }, false);
        ProjectContext ctx = new ProjectContext().read(file.getPath(), false);
        assertEquals(1, ctx.getTasks().size());
        assertEquals("Build", ctx.getTasks().getFirst().getField(1));
    }

    @Test
    public void refusesTextWhereDateBelongs() throws Exception {
        // Every Start cell holds text while Finish keeps its dates; read must throw AppException,
        // so fail() runs only if it returns.
        File file = write(HEADERS, ROWS, true);
        try {
            new ProjectContext().read(file.getPath(), false);
            fail();
        } catch (AppException expected) {
        }
    }
}
