/*
 * Tests the Print command by pressing the ribbon's print button and working the preview's setup
 * and navigator panels on the Gantt chart page. A PostScript stream print service, registered once
 * for the class as both the default and the only printer, writes every print job into the shared
 * printed buffer. Pages printed are counted from its %%Page: markers, and a finished job is
 * recognised by %%EOF. openPreview fills the static setup, navigator and pager fields, so a test
 * calls it before using them; settings changed in one test carry over to the next unless a test
 * sets them back.
 */
package com.brabeza.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;

import javax.print.DocFlavor;
import javax.print.MultiDocPrintService;
import javax.print.PrintService;
import javax.print.PrintServiceLookup;
import javax.print.StreamPrintServiceFactory;
import javax.print.attribute.AttributeSet;
import javax.swing.JTextField;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The Print command of the main window: the preview lays out the current page with the page setup, pages through it
 * and prints it. The machine has no printer: a PostScript stream print service stands for one.
 */
public class PrintPreviewTest extends DialogTestBase {

    static final ByteArrayOutputStream printed = new ByteArrayOutputStream();
    static PrintSetupPanel setup;
    static PageNavigatorPanel navigator;
    static TablePrinter pager;

    @BeforeClass
    public static void addPrinter() {
        // The stream service writes the PostScript it produces into printed.
        final PrintService printer = StreamPrintServiceFactory.lookupStreamPrintServiceFactories(
                DocFlavor.SERVICE_FORMATTED.PRINTABLE, "application/postscript")[0].getPrintService(printed);
        // With this provider registered, print service lookups return the stream service as the
        // default and only printer.
        PrintServiceLookup.registerServiceProvider(new PrintServiceLookup() {
            public PrintService getDefaultPrintService() {
                return printer;
            }

            public PrintService[] getPrintServices() {
                return new PrintService[] {printer};
            }

            public PrintService[] getPrintServices(DocFlavor flavor, AttributeSet attributes) {
                return getPrintServices();
            }

            public MultiDocPrintService[] getMultiDocPrintServices(DocFlavor[] flavors, AttributeSet attributes) {
                return new MultiDocPrintService[0];
            }
        });
    }

    /** Shows the Gantt chart page and runs the Print command on it, at 100 %; its wait box has closed. */
    static void openPreview() throws Exception {
        showTaskSheet();
        edt(() -> {
            JFrameRibbonTest.ribbon.appMenu.printButton.doClick();
            return null;
        });
        // waitFor keeps polling while the lambda gives null; "" marks that the preview is showing.
        waitFor(() -> MainFrame.printPreview != null && MainFrame.printPreview.isShowing() ? "" : null);
        setup = MainFrame.printPreview.getSetupPanel();
        navigator = findIn(MainFrame.printPreview, PageNavigatorPanel.class);
        pager = setup.owner;
        edt(() -> {
            assertFalse(MainFrame.messageDialog.isShowing());
            // Each test starts from a scale of 100 percent, whatever an earlier test left behind.
            setup.scaleSlider.setValue(100);
            setup.percentScaleButton.doClick();
            return null;
        });
    }

    static void enter(JTextField field, String text) {
        field.setText(text);
        // setText alone does not commit the value; running the field's input verifier applies it,
        // as moving focus out of the field would.
        field.getInputVerifier().verify(field);
    }

    /** Prints with the preview's Print button and returns the number of pages printed. */
    static int print() throws Exception {
        // The buffer is cleared so that an earlier job's %%EOF cannot end the wait early.
        printed.reset();
        edt(() -> {
            navigator.printButton.doClick();
            return null;
        });
        waitFor(() -> printed.toString().contains("%%EOF") ? "" : null);
        assertFalse(MainFrame.printPreview.isShowing());
        // n markers split the output into n + 1 pieces, so two printed pages give 3 pieces and a
        // result of 2.
        return printed.toString().split("%%Page:").length - 1;
    }

    /** Dark pixels inside the current page (not its border) as the preview pane paints it. */
    static int inkOfPreview() {
        BufferedImage image = new BufferedImage(400, 600, BufferedImage.TYPE_INT_RGB);
        PrintPreviewPane pane = findIn(MainFrame.printPreview, PrintPreviewPane.class);
        pane.setSize(400, 600);
        pane.paint(image.getGraphics());
        int ink = 0;
        // The loops sample x 15 to 349 and y 15 to 489, inside the page's border.
        for (int x = 15; x < 350; x++) {
            for (int y = 15; y < 490; y++) {
                // The mask keeps the top two bits of each channel, so a pixel counts only when
                // every channel is below 64: 0x3F3F3F counts, 0x404040 does not.
                ink += (image.getRGB(x, y) & 0xC0C0C0) == 0 ? 1 : 0;
            }
        }
        return ink;
    }

    @Test
    public void printPreviewLaysOutPagesAndPrints() throws Exception {
        openPreview();
        edt(() -> {
            assertSame(MainFrame.getFirstPage().getTable(), pager.table);
            assertSame(MainFrame.getFirstPage().getChart(), pager.comp);
            assertTrue(inkOfPreview() > 1000);
            int pages = pager.getTotalPages();
            navigator.nextPageButton.doClick();
            assertEquals("2", navigator.currentPageLabel.getText());
            setup.landscapeButton.doClick();
            // Landscape is stored as orientation 0 and must need fewer pages than portrait.
            assertEquals(0, MainFrame.getSettings().getOrientation());
            assertTrue(pager.getTotalPages() < pages);
            setup.portraitButton.doClick();
            setup.paperCombo.setSelectedItem("Legal");
            // Legal paper is 14 inches tall, which is 14 × 72 = 1008 points.
            assertEquals(14 * 72, MainFrame.getSettings().getPageHeight(), 0.1);
            enter(setup.leftMarginField, "0.5");
            // A left margin of 0.5 inch moves the printable area to 0.5 × 72 = 36 points.
            assertEquals(36, MainFrame.getSettings().getImageableX(), 0.1);
            setup.headerModeCombo.setSelectedIndex(1);
            assertEquals("Header on first page only", MainFrame.getSettings().getHeaderMode());
            setup.fromPageField.setText("2");
            setup.toPageField.setText("3");
            setup.pageRangeButton.doClick();
            enter(setup.copiesField, "2");
            assertTrue(pager.getTotalPages() >= 3);
            return null;
        });
        // Pages 2 to 3 print as two pages, and the copy count reaches the PostScript as /NumCopies
        // 2.
        assertEquals(2, print());
        assertTrue(printed.toString().contains("/NumCopies 2"));
    }

    @Test
    public void aTaskSheetWithNoRowsPrints() throws Exception {
        showTaskSheet();
        edt(() -> {
            JFrameRibbonTest.ribbon.getTabContent().statusCombo.setSelectedIndex(1); // complete tasks: the sample has none
            assertEquals(0, MainFrame.getFirstPage().getTable().getRowCount());
            JFrameRibbonTest.ribbon.appMenu.printButton.doClick();
            return null;
        });
        waitFor(() -> MainFrame.printPreview != null && MainFrame.printPreview.isShowing() ? "" : null);
        navigator = findIn(MainFrame.printPreview, PageNavigatorPanel.class);
        pager = MainFrame.printPreview.getSetupPanel().owner;
        int pages = edt(() -> pager.getTotalPages());
        // With no rows, the heading and the chart still fill one row of pages, and printing must
        // give as many pages as the preview counts.
        assertEquals(1, (int) edt(() -> pager.getPageRows())); // the heading and the chart on one row of pages
        assertEquals(pages, print());
        edt(() -> {
            MainFrame.openPage(0, null); // resets the filters
            return null;
        });
    }

    @Test
    public void scalingModes() throws Exception {
        openPreview();
        edt(() -> {
            // A top margin of 8 inches leaves little height per page, so the later page counts
            // differ clearly.
            enter(setup.topMarginField, "8");
            int columns = pager.getPageColumns();
            int rows = pager.getPageRows();
            setup.scaleSlider.setValue(50);
            // At 50 percent the same content needs fewer columns and fewer rows of pages.
            assertTrue(pager.getPageColumns() < columns && pager.getPageRows() < rows);
            enter(setup.customScaleField, "2");
            assertEquals("pages wide", MainFrame.getSettings().getScaleUnit());
            // A custom scale of 2 with the unit "pages wide" fits the content into exactly 2
            // columns of pages; switching the unit makes it 2 rows.
            assertEquals(2, pager.getPageColumns());
            setup.unitCombo.setSelectedIndex(1);
            assertEquals("pages tall", MainFrame.getSettings().getScaleUnit());
            assertEquals(2, pager.getPageRows());
            enter(setup.customScaleField, "1");
            assertEquals(1, pager.getPageRows());
            // The margin goes back to 1 inch, and the preview is closed, for the tests that
            // follow.
            enter(setup.topMarginField, "1");
            navigator.closeButton.doClick();
            return null;
        });
    }

    @Test
    public void allPagesAfterARange() throws Exception {
        openPreview();
        int pages = edt(() -> {
            setup.fromPageField.setText("1");
            setup.toPageField.setText("1");
            setup.pageRangeButton.doClick();
            // Choosing all pages after a range sets the first page back to 0, so the whole
            // document prints.
            setup.allPagesButton.doClick();
            assertEquals(0, MainFrame.getSettings().getFirstPage());
            return pager.getTotalPages();
        });
        assertEquals(pages, print());
    }
}
