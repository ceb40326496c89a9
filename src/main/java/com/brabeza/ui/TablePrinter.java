package com.brabeza.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterAbortException;
import java.awt.print.PrinterException;
import java.awt.print.PrinterGraphics;
import java.awt.print.PrinterIOException;
import java.awt.print.PrinterJob;

import javax.print.PrintService;
import javax.print.attribute.HashPrintRequestAttributeSet;
import javax.print.attribute.PrintRequestAttributeSet;
import javax.print.attribute.standard.Copies;
import javax.print.attribute.standard.MediaPrintableArea;
import javax.print.attribute.standard.MediaSize;
import javax.print.attribute.standard.MediaSizeName;
import javax.print.attribute.standard.MultipleDocumentHandling;
import javax.print.attribute.standard.OrientationRequested;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JTable;
import javax.swing.RepaintManager;

public class TablePrinter implements Printable {

    private static final String[] messages = new String[22];
    // Decodes the message table with a cyclic XOR key.
    static {
        final String key = "mFSU@";

        int i = 0;
        String[] target = messages;
        String pending = "";
        String k = key;

        decode:
        for (; ; ) {
            char[] chars = pending.toCharArray();
            int length = chars.length;
            int pos = 0;
            for (; length > pos; chars[pos] = (char)(chars[pos] ^ k.charAt(pos++ % k.length()))) ;

            String s = new String(chars).intern();
            switch (i) {
                case 0 -> {
                    target[0] = s;
                    target = messages;
                    k = key;
                    i = 1;
                    pending = "";
                }
                case 1 -> {
                    target[1] = s;
                    target = messages;
                    k = key;
                    i = 2;
                    pending = "";
                }
                case 2 -> {
                    target[2] = s;
                    target = messages;
                    k = key;
                    i = 3;
                    pending = "";
                }
                case 3 -> {
                    target[3] = s;
                    target = messages;
                    k = key;
                    i = 4;
                    pending = "";
                }
                case 4 -> {
                    target[4] = s;
                    target = messages;
                    k = key;
                    i = 5;
                    pending = "";
                }
                case 5 -> {
                    target[5] = s;
                    target = messages;
                    k = key;
                    i = 6;
                    pending = "";
                }
                case 6 -> {
                    target[6] = s;
                    target = messages;
                    k = key;
                    i = 7;
                    pending = "\u001d'403M229,";
                }
                case 7 -> {
                    target[7] = s;
                    target = messages;
                    k = key;
                    i = 8;
                    pending = "?##0!\u0019f;0!\u0009#!u/\u0003f6#%\u001f?s%!\n#";
                }
                case 8 -> {
                    target[8] = s;
                    target = messages;
                    k = key;
                    i = 9;
                    pending = "";
                }
                case 9 -> {
                    target[9] = s;
                    target = messages;
                    k = key;
                    i = 10;
                    pending = ",\"9 3\u0019f':";
                }
                case 10 -> {
                    target[10] = s;
                    target = messages;
                    k = key;
                    i = 11;
                    pending = "\u001d'403M1:1%";
                }
                case 11 -> {
                    target[11] = s;
                    target = messages;
                    k = key;
                    i = 12;
                    pending = "";
                }
                case 12 -> {
                    target[12] = s;
                    target = messages;
                    k = key;
                    i = 13;
                    pending = "";
                }
                case 13 -> {
                    target[13] = s;
                    target = messages;
                    k = key;
                    i = 14;
                    pending = "";
                }
                case 14 -> {
                    target[14] = s;
                    target = messages;
                    k = key;
                    i = 15;
                    pending = "";
                }
                case 15 -> {
                    target[15] = s;
                    target = messages;
                    k = key;
                    i = 16;
                    pending = "";
                }
                case 16 -> {
                    target[16] = s;
                    target = messages;
                    k = key;
                    i = 17;
                    pending = "";
                }
                case 17 -> {
                    target[17] = s;
                    target = messages;
                    k = key;
                    i = 18;
                    pending = "";
                }
                case 18 -> {
                    target[18] = s;
                    target = messages;
                    k = key;
                    i = 19;
                    pending = "";
                }
                case 19 -> {
                    target[19] = s;
                    target = messages;
                    k = key;
                    i = 20;
                    pending = "";
                }
                case 20 -> {
                    target[20] = s;
                    target = messages;
                    k = key;
                    i = 21;
                    pending = "";
                }
                case 21 -> {
                    target[21] = s;
                    break decode;
                }
            }
        }
    }

    private static int TOP_BANNER_HEIGHT = 0;
    private static int BOTTOM_BANNER_HEIGHT = 0;
    private static int FOOTER_BANNER_HEIGHT = 0;
    private PrintService printService;
    private BannerPrinter bannerPrinter;
    static long printCount = 0;
    private int currentPage = 0;

    JTable table = null;
    JPanel headerPanel = null;
    JComponent comp = null;
    private PrinterJob printerJob = null;
    private PrintSettings printSettings = null;
    private int pageRows = 1;
    private int pageColumns = 1;
    private int pageCount = 0;
    private boolean isFitTo = false;
    private boolean isHeaderRepeat = false;

    private double printableHeight = 0;
    private double printableWidth = 0;
    private int pageColumn = 0;
    private int pageRow = 0;
    private int colPageCount = 0;
    private double imageWidth = 0.0D;
    private double sideImageWidth = 0.0D;
    private int rowsPerPage = 0;
    private float scalePageX = 1.0F;
    private float scalePageY = 1.0F;
    private int columnMod = 0;
    double tableWidth = 0.0D;
    double rowHeight = 0.0D;
    private int lineHeight = 0;
    double tableHeading = 0.0D;
    private double scaledHeaderHeight = 0.0D;
    private double scaledImageHeight = 0.0D;
    double bodyHeight = 0.0D;
    double componentWidth = 0;
    double componentHeight = 0;
    boolean hasComponent = false;
    boolean hasTable = false;
    private int sourceType = 0;
    boolean isEmpty = false;
    private boolean isReport = false;
    private InfoPanel reportHead = null;
    private PrintRequestAttributeSet attributes;


    public TablePrinter(ReportSource src) {
        MainFrame.beginWait();
        sourceType = src.getKind();
        isEmpty = false;
        switch (sourceType) {
            case 4 -> {
                hasTable = false;
                hasComponent = true;
                ContentPanel contentPanel = (ContentPanel) src;
                table = null;
                headerPanel = null;
                comp = contentPanel.getComponent();
            }
            case 9 -> {
                isReport = true;
                hasTable = false;
                hasComponent = true;
                reportHead = (InfoPanel) src;
                headerPanel = reportHead.getHeaderPanel();
                comp = reportHead.getComponent();
            }
            case 11 -> {
                hasTable = false;
                hasComponent = true;
                TimelinePage pageSource = (TimelinePage) src;
                table = null;
                headerPanel = null;
                comp = pageSource.getComponent();
            }
            case 1 -> {
                hasTable = true;
                hasComponent = false;
                PlainReportSource resultPanel = (PlainReportSource) src;
                table = resultPanel.getTable();
                headerPanel = null;
                comp = null;
            }
            case 10 -> {
                hasTable = false;
                hasComponent = true;
                comp = ((SearchPage) src).getComponent();
            }
            case 3 -> {
                hasTable = true;
                hasComponent = true;
                TaskUsagePage tableHost = (TaskUsagePage) src;
                table = tableHost.getTable();
                headerPanel = tableHost.getHeaderPanel();
                comp = tableHost.getComponent();
            }
            case 2 -> {
                hasTable = true;
                hasComponent = true;
                ResourceUsagePage listSource = (ResourceUsagePage) src;
                table = listSource.getTable();
                headerPanel = listSource.getHeaderPanel();
                comp = listSource.getComponent();
            }
            case 0 -> {
                hasTable = true;
                ScheduleView scheduleView = (ScheduleView) src;
                table = scheduleView.getTable();
                if (scheduleView.hasComponent()) {
                    hasComponent = true;
                    headerPanel = scheduleView.getHeaderPanel();
                    comp = scheduleView.getChart();
                    scheduleView.getComponent().setPrintMode(true);
                }
            }
            default -> {
                MessageBox.error(messages[6]);
                return;
            }
        }
        if (hasTable)
            table.clearSelection();

        MainFrame.getMenuBuilder().setMenusEnabled(false);
        printerJob = PrinterJob.getPrinterJob();
        printerJob.setJobName(messages[5] + MainFrame.instance.getBaseName());
        MainFrame.beginWait();
        printSettings = MainFrame.getSettings();

        layoutPage(0);
        MainFrame.beginWait();

        setupPageFormat(printerJob.defaultPage());
        printerJob.setPrintable(this);
        bannerPrinter = new BannerPrinter();
        if (!bannerPrinter.isEnabled())
            bannerPrinter = null;
        showPrintDialog();
    }

    public void showError(String title, String msg) {
        title = title + messages[0] + msg;
        MessageBox.show(title);
        MessageBox.debug(title);
        MainFrame.getMenuBuilder().setMenusEnabled(true);
    }

    @Override
    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
        boolean showDiagnostics = PrintFlags.debugEnabled;

        printCount++;
        Graphics2D g2 = (Graphics2D) g;
        pageIndex++;
        if (g instanceof PrinterGraphics) {
            ((PrinterGraphics) g).getPrinterJob();
            int bottom = this.printSettings.getFirstPage();
            int top = this.printSettings.getLastPage();

            if (bottom > 0) {
                pageIndex = pageIndex + bottom - 1;
                if ((top >= bottom) && (pageIndex > top)) {
                    return Printable.NO_SUCH_PAGE;
                }
            }
        }
        this.lineHeight = (g2.getFontMetrics().getHeight() + g2.getFontMetrics().getDescent());

        layoutPage(pageIndex - 1);
        if (pageIndex > this.pageCount) {
            MessageBox.debug(messages[21] + printCount);
            return Printable.NO_SUCH_PAGE;
        }
        g2.translate(this.printSettings.getImageableX(), this.printSettings.getImageableY());
        g2.setColor(Color.black);

        drawBanners(g2);

        if ((!this.isEmpty) && (this.printSettings.isReversePageOrder())) {
            int offset = (int) (this.printableHeight + getReservedHeight() + 10.0D);
            String txt = Localizer.getLocalizedText(messages[20]) + pageIndex;
            g2.drawString(txt, (int) this.printableWidth / 2 - 35, offset - 17);
        }
        if (this.isReport)
            drawPageHeader(pageIndex - 1, g);
        if ((this.pageColumn <= this.colPageCount) && (this.hasTable)) {
            g2.translate(0.0D, this.scaledHeaderHeight);
            g2.translate(-this.pageColumn * this.printableWidth, -this.pageRow * this.scaledImageHeight);

            int clipX = 0;
            int clipY = 0;
            if (this.pageColumn + 1 == this.pageColumns) {

                clipX = (int) (this.pageColumn * this.printableWidth);
                clipY = (int) Math.ceil(this.imageWidth - this.pageColumn * this.printableWidth);
                if (showDiagnostics) {
                    clipX = (int) (this.pageColumn * this.printableWidth);
                    clipY = (int) Math.ceil(this.printableWidth);
                }
            } else {

                clipX = (int) (this.pageColumn * this.printableWidth);
                clipY = (int) Math.ceil(this.printableWidth);
            }

            int sy = 0;
            int dy = 0;
            if (this.pageRow + 1 == this.pageRows) {
                sy = (int) (this.pageRow * this.scaledImageHeight);
                int r = this.rowsPerPage * this.pageRow;

                int rowCount = this.table.getRowCount() - r;
                dy = (int) Math.ceil(this.scaledRowHeight * rowCount);
                if (showDiagnostics) {
                    sy = (int) (this.pageRow * this.scaledImageHeight);
                    dy = (int) Math.ceil(this.scaledImageHeight);
                }
            } else {

                sy = (int) (this.pageRow * this.scaledImageHeight);
                dy = (int) Math.ceil(this.scaledImageHeight);
            }

            g2.setClip(clipX, sy, clipY, dy);
            g2.scale(this.scalePageX, this.scalePageY);

            paintUnbuffered(this.table, g2);
            g2.scale(1.0F / this.scalePageX, 1.0F / this.scalePageY);
            g2.translate(this.pageColumn * this.printableWidth, this.pageRow * this.scaledImageHeight);
            g2.translate(0.0D, -this.scaledHeaderHeight - TOP_BANNER_HEIGHT);
            if ((this.isHeaderRepeat) || (this.pageRow == 0)) {
                g2.translate(-this.pageColumn * this.printableWidth, TOP_BANNER_HEIGHT);
                g2.setClip(clipX, 0, clipY, (int) Math.ceil(this.scaledHeaderHeight));
                g2.scale(this.scalePageX, this.scalePageY);
                paintUnbuffered(this.table.getTableHeader(), g2);
                g2.scale(1.0F / this.scalePageX, 1.0F / this.scalePageY);
                g2.translate(this.pageColumn * this.printableWidth, -TOP_BANNER_HEIGHT);
            }
        }

        if ((this.hasComponent) && (!this.isReport) && ((this.sourceType != 0) || (!this.isFitTo)) && (this.pageColumn >= this.colPageCount)) {
            g2.translate(0.0D, this.scaledHeaderHeight);
            int tx = 0;
            int ty = 0;
            tx -= (int) ((this.pageColumn - this.colPageCount) * this.printableWidth);
            tx += this.columnMod;
            if (this.hasTable) {
                ty -= (int) (this.pageRow * this.scaledImageHeight);
                if (showDiagnostics)
                    ty -= (int) (this.pageRow * this.bodyHeight);
            } else {
                ty -= (int) (this.pageRow * this.bodyHeight);
            }

            int sx = 0;
            int sy = 0;
            if (this.pageColumn == this.colPageCount) {
                sx = 0;
                sy = (int) (this.printableWidth - this.columnMod);
                if (showDiagnostics) {
                    sx = (int) ((this.pageColumn - this.colPageCount) * this.printableWidth) - this.columnMod;
                    sy = (int) Math.ceil(this.printableWidth);
                }
            } else {
                sx = (int) ((this.pageColumn - this.colPageCount) * this.printableWidth) - this.columnMod;
                sy = (int) Math.ceil(this.printableWidth);
            }

            int dx = 0;
            int dy = 0;
            if (this.pageRow + 1 == this.pageRows) {
                if (this.hasTable) {
                    int r = this.rowsPerPage * this.pageRow;
                    int rowCount = this.table.getRowCount() - r;
                    dx = (int) (this.pageRow * this.scaledImageHeight);
                    dy = (int) Math.ceil(this.scaledRowHeight * rowCount);
                    if (showDiagnostics) {
                        dx = (int) (this.pageRow * this.bodyHeight);
                        dy = (int) Math.ceil(this.bodyHeight);
                    }
                } else {
                    dx = (int) (this.pageRow * this.bodyHeight);
                    dy = (int) (this.componentHeight - this.pageRow * this.bodyHeight);
                    if (showDiagnostics) {
                        dx = (int) (this.pageRow * this.bodyHeight);
                        dy = (int) Math.ceil(this.bodyHeight);
                    }
                }

            } else if (this.hasTable) {
                dx = (int) (this.pageRow * this.scaledImageHeight);
                dy = (int) Math.ceil(this.scaledImageHeight);
                if (showDiagnostics) {
                    dx = (int) (this.pageRow * this.bodyHeight);
                    dy = (int) Math.ceil(this.bodyHeight);
                }
            } else {
                dx = (int) (this.pageRow * this.bodyHeight);
                dy = (int) Math.ceil(this.bodyHeight);
            }

            g2.translate(tx, ty);
            g2.setClip(sx, dx, sy, dy);
            g2.scale(this.scalePageX, this.scalePageY);
            if (this.hasComponent)
                paintUnbuffered(this.comp, g2);
            g2.scale(1.0F / this.scalePageX, 1.0F / this.scalePageY);
            g2.translate(-tx, -ty);
            g2.translate(0.0D, -this.scaledHeaderHeight);
            if ((this.headerPanel != null) && ((this.isHeaderRepeat) || (this.pageRow == 0))) {
                g2.translate(tx, 0);
                g2.setClip(sx, 0, sy, (int) Math.ceil(this.scaledHeaderHeight));
                g2.scale(this.scalePageX, this.scalePageY);
                paintUnbuffered(this.headerPanel, g2);
                g2.scale(1.0F / this.scalePageX, 1.0F / this.scalePageY);
                g2.translate(-tx, 0);
            }
        }

        g2.translate(-1.0D * this.printSettings.getImageableX(), -1.0D * this.printSettings.getImageableY());

        return Printable.PAGE_EXISTS;
    }

    private void drawPageHeader(int pageIndex, Graphics g) {
        final int horzOffset = 250;
        Graphics2D g2 = (Graphics2D) g;

        if (pageIndex == 0) {
            drawReportTitle(g);
        }
        g2.translate(0, this.scaledHeaderHeight);

        int tx = 0;
        int ty = 0;
        int sx = 0;
        int sy = (int) this.componentHeight;
        int dx = (int) this.printableWidth;
        int clipX;

        if (pageIndex == 0) {
            tx -= (int) (pageIndex * this.printableWidth) - horzOffset;
            clipX = (int) (pageIndex * this.printableWidth) - horzOffset;
            if (PrintFlags.debugEnabled) {
                tx -= (int) (pageIndex * this.printableWidth);
                tx += horzOffset;
                clipX = (int) (pageIndex * this.printableWidth) - horzOffset;
            }
        } else {
            tx -= (int) (pageIndex * this.printableWidth);
            tx += horzOffset;
            clipX = (int) (pageIndex * this.printableWidth) - horzOffset;
        }

        g2.translate(tx, 0);
        g2.setClip(clipX, sx, dx, sy);

        g2.scale(this.scalePageX, this.scalePageY);
        if (this.hasComponent)
            paintUnbuffered(this.comp, g2);
        g2.scale(1.0F / this.scalePageX, 1.0F / this.scalePageY);
        g2.translate(-tx, -ty);

        g2.translate(0.0D, -this.scaledHeaderHeight);
        if ((this.headerPanel != null) && ((this.isHeaderRepeat) || (this.pageRow == 0))) {
            g2.translate(tx, 0);
            g2.setClip(clipX, 0, dx, (int) Math.ceil(this.scaledHeaderHeight));
            g2.scale(this.scalePageX, this.scalePageY);
            paintUnbuffered(this.headerPanel, g2);
            g2.scale(1.0F / this.scalePageX, 1.0F / this.scalePageY);
            g2.translate(-tx, 0);
        }
    }

    private void drawReportTitle(Graphics g) {
        String text = this.reportHead.getInfo().getTitle();
        if (this.reportHead.getInfo().isFlagged()) {
            g.setColor(Color.red);
            g.setFont(new Font(g.getFont().getFontName(), 1, 12));
            if (PrintFlags.debugEnabled)
                g.setColor(Color.BLACK);
        } else {
            g.setColor(Color.BLACK);
        }
        if (text.length() > 25) {
            text = text.substring(0, 25);
        }
        text = fitTextToWidth(g, text, 170, g.getFont());
        g.drawString(text, 20, 270);

        g.setColor(Color.BLACK);
        drawLegend(g, 20, 250, 20);

        g.setColor(Color.black);
        g.draw3DRect(10, 250, 170, 70, true);
    }

    private void drawLegend(Graphics g, int offset, int y, int barWidth) {
        g.setFont(new Font(messages[3], 0, 12));
        g.drawString(messages[2], offset, y + 40);
        g.drawString(messages[4], offset, y + 60);

        g.setColor(new Color(255, 200, 200));
        g.fillRect(offset + 80, y + 30, barWidth, 15);
        g.setColor(Color.red);
        g.drawRect(offset + 80, y + 30, barWidth, 15);

        g.setColor(new Color(200, 200, 255));
        g.fillRect(offset + 80, y + 50, barWidth, 15);
        g.setColor(Color.blue);
        g.drawRect(offset + 80, y + 50, barWidth, 15);
    }

    private String fitTextToWidth(Graphics g, String text, int fieldWidth, Font f) {
        boolean showDiagnostics = PrintFlags.debugEnabled;
        String output = text;
        int width = (int) g.getFontMetrics(f).getStringBounds(text, g).getWidth();
        if (width <= fieldWidth) {
            return text;
        }
        for (int pos = text.length(); (pos >= 0) &&
                (width >= fieldWidth); pos--) {
            width = (int) g.getFontMetrics(f).getStringBounds(text, 0, pos, g).getWidth();
            if (width < fieldWidth) {
                output = text.substring(0, pos - 1);
                pos = -1;
            }
            if (showDiagnostics) {
                break;
            }
        }
        return output;
    }

    public void setPrintService(PrintService service) {
        this.printService = service;
    }

    private void showPrintDialog() {
        MainFrame.beginWait();
        if (MainFrame.printPreview == null) {
            MainFrame.printPreview = new PageHost(Localizer.getLocalizedText(messages[1]), this);
            MainFrame.printPreview.addWindowListener(new ClosePreviewListener(this));
            if (!PrintFlags.debugEnabled) {
                MainFrame.setWaitCursor(true);
                MainFrame.printPreview.open();
                return;
            }
        }
        MainFrame.printPreview.setPrinter(this);
        MainFrame.printPreview.showPage(0);
        MainFrame.printPreview.reset();
        MainFrame.printPreview.refresh();
        MainFrame.setWaitCursor(true);
        MainFrame.printPreview.open();
    }

    public int getCurrentPage() {
        return this.currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public void nextPage() {
        this.currentPage += 1;
    }

    public void previousPage() {
        this.currentPage -= 1;
    }

    public int getTotalPages() {
        return this.pageCount;
    }

    public int getPageRows() {
        return this.pageRows;
    }

    public int getPageColumns() {
        return this.pageColumns;
    }

    public void doPrint() {
        boolean showDiagnostics = PrintFlags.debugEnabled;

        attributes = new HashPrintRequestAttributeSet();
        float pw = (float) this.printSettings.getPageWidth() / 72.0F;
        float ph = (float) this.printSettings.getPageHeight() / 72.0F;
        float ix = (float) this.printSettings.getImageableX() / 72.0F;
        float iy = (float) this.printSettings.getImageableY() / 72.0F;
        float xw = (float) this.printSettings.getImageableWidth() / 72.0F;
        float xh = (float) this.printSettings.getImageableHeight() / 72.0F;
        this.printSettings.getFirstPage();
        this.printSettings.getLastPage();
        int copies = this.printSettings.getCopies();
        boolean collate = this.printSettings.isCollate();
        MediaSizeName mediaSize = MediaSize.findMedia(pw, ph, MediaSize.INCH);
        MediaPrintableArea mpa = new MediaPrintableArea(ix, iy, xw, xh, MediaPrintableArea.INCH);
        OrientationRequested orient = this.printSettings.getOrientation() == PageFormat.PORTRAIT ? OrientationRequested.PORTRAIT : OrientationRequested.LANDSCAPE;
        try {
            attributes.add(mediaSize);
            attributes.add(orient);
            attributes.add(mpa);
            if (copies > 1) {
                attributes.add(new Copies(copies));
                if (collate) {
                    attributes.add(MultipleDocumentHandling.SEPARATE_DOCUMENTS_COLLATED_COPIES);
                    if (showDiagnostics) {
                        attributes.add(MultipleDocumentHandling.SEPARATE_DOCUMENTS_UNCOLLATED_COPIES);
                    }
                } else {
                    attributes.add(MultipleDocumentHandling.SEPARATE_DOCUMENTS_UNCOLLATED_COPIES);
                }
            }
        } catch (Exception e) {
            showError(messages[14], e.getMessage());
        }
        this.printService = MainFrame.printPreview.getSetupPanel().getSelectedPrinter();

        try {
            if (this.printService == null) {
                showError(messages[12], messages[17]);
            } else {
                this.printerJob.setPrintService(this.printService);
                this.printerJob.print(attributes);
                if (showDiagnostics) {
                    showError(messages[12], messages[17]);
                }
            }
        } catch (PrinterIOException e) {

            showError(Localizer.getLocalizedText(messages[15]), e.getMessage());
        } catch (PrinterAbortException e) {
            showError(Localizer.getLocalizedText(messages[16]), e.getMessage());
        } catch (PrinterException e) {
            showError(messages[13], e.getMessage());
        }
    }

    public void layoutPage(int pageIndex) {
        boolean showDiagnostics = PrintFlags.debugEnabled;

        this.scalePageX = (this.scalePageY = 1.0F);

        boolean scale = false;
        float percent = 0.0F;
        boolean isFitTo = false;
        boolean fitDown = false;
        int fitRight = 0;
        int fitBottom = 0;
        this.isFitTo = false;
        this.isHeaderRepeat = false;
        try {
            scale = this.printSettings.getScaleUnit().equals(Localizer.getLocalizedText(messages[10]));
            percent = this.printSettings.getScalePercent() / 100.0F;
            isFitTo = this.printSettings.getScaleUnit().equals(messages[11]);
            fitRight = this.printSettings.getPagesWide();
            fitDown = this.printSettings.getScaleUnit().equals(messages[7]);
            fitBottom = this.printSettings.getPagesTall();
            this.isFitTo = this.printSettings.isAutoRotate();
            this.isHeaderRepeat = this.printSettings.getHeaderMode().equals(Localizer.getLocalizedText(messages[8]));
        } catch (Exception e) {
            MessageBox.warn(Localizer.getLocalizedText(messages[9]) + e.toString());
        }
        int orientation = this.printSettings.getOrientation();

        if (orientation == PageFormat.PORTRAIT) {
            this.printableHeight = this.printSettings.getImageableHeight();
            this.printableWidth = this.printSettings.getImageableWidth();
        }
        if (orientation == PageFormat.LANDSCAPE) {
            double havePW = this.printSettings.getPageWidth() - this.printSettings.getImageableWidth();
            this.printableWidth = (this.printSettings.getPageHeight() - havePW);
            double havePH = this.printSettings.getPageHeight() - this.printSettings.getImageableHeight();
            this.printableHeight = (this.printSettings.getPageWidth() - havePH);
        }
        if (this.printSettings.isReversePageOrder()) {
            this.printableHeight -= getReservedHeight();
        }
        this.isEmpty = (this.printableWidth == 0.0D);

        this.bodyHeight = this.printableHeight - TOP_BANNER_HEIGHT - BOTTOM_BANNER_HEIGHT - FOOTER_BANNER_HEIGHT;

        double tableHeight;
        if (this.hasTable) {
            this.tableWidth = this.table.getColumnModel().getTotalColumnWidth();
            this.rowHeight = this.table.getRowHeight();
            this.tableHeading = this.table.getTableHeader().getHeight();
            tableHeight = (this.tableHeading + this.table.getRowCount() * this.rowHeight);
            if (showDiagnostics) {
                this.tableWidth = 0.0D;
                this.rowHeight = 0.0D;
                this.tableHeading = 0.0D;
                tableHeight = 0.0D;
            }
        } else {
            this.tableWidth = 0.0D;
            this.rowHeight = 0.0D;
            this.tableHeading = 0.0D;
            tableHeight = 0.0D;
        }
        this.componentWidth = 0.0D;
        this.componentHeight = 0.0D;
        if (this.hasComponent) {
            if (this.comp != null) {
                this.componentWidth = this.comp.getWidth();
                this.componentHeight = this.comp.getHeight();
                if (this.isReport) {
                    this.tableHeading = this.headerPanel.getHeight();
                }
            }
            if ((this.hasTable) && (this.isFitTo)) {
                this.componentWidth = 0.0D;
            }
        }
        if (!this.isEmpty) {
            if (scale) {
                this.scalePageX = percent;
                this.scalePageY = percent;
            }

            if (isFitTo) {
                this.scalePageX = ((float) (this.printableWidth * fitRight / (this.tableWidth + this.componentWidth)));
                this.scalePageY = this.scalePageX;
                if (this.scalePageX > 1.0F) {
                    this.scalePageY = (this.scalePageX = 1.0F);
                }
            }
            if (fitDown) {
                if (this.hasTable) {
                    this.scalePageY = ((float) (this.bodyHeight * fitBottom / tableHeight));

                    double redux = this.scalePageY * this.rowHeight;
                    this.scalePageY = ((float) ((this.bodyHeight - redux) * fitBottom / tableHeight));
                    if (showDiagnostics) {
                        this.scalePageY = ((float) (this.bodyHeight * fitBottom / this.componentHeight));
                    }
                } else {
                    this.scalePageY = ((float) (this.bodyHeight * fitBottom / this.componentHeight));
                }
                this.scalePageX = this.scalePageY;
                if (this.scalePageY > 1.0D) {
                    this.scalePageY = (this.scalePageX = 1.0F);
                    if (showDiagnostics && tableHeight > this.printableHeight) {
                        this.scalePageY = Math.max(0.0F, (float) (this.printableHeight / tableHeight));
                    }
                }
            }
        } else if (tableHeight > this.printableHeight) {
            this.scalePageY = Math.max(0.0F, (float) (this.printableHeight / tableHeight));
        }
        updateDimensions();
        if (this.isEmpty) {
            this.pageRows = 1;
            this.pageColumns = 1;
            this.printableWidth = (this.tableWidth + this.componentWidth);
        }
        if (!this.isEmpty || showDiagnostics) {
            if (this.hasTable) {
                this.pageRows = Math.max(1, (int) Math.ceil((double) this.table.getRowCount() / this.rowsPerPage));
                if (showDiagnostics) {
                    this.pageRows = 1;
                }
            } else if (this.hasComponent) {
                this.pageRows = ((int) Math.ceil(this.comp.getHeight() / this.bodyHeight));
                if (showDiagnostics)
                    this.pageRows = 1;
            } else {
                this.pageRows = 1;
            }
            this.pageColumns = ((int) Math.ceil((this.imageWidth + this.sideImageWidth) / this.printableWidth));
        }

        if (!this.isEmpty) {
            if ((isFitTo) &&
                    (this.pageColumns > fitRight)) {
                this.pageColumns = fitRight;
                this.scalePageX *= 0.999D;
                this.scalePageY = this.scalePageX;
                updateDimensions();
            }
            if ((fitDown) &&
                    (this.pageRows > fitBottom)) {
                this.pageRows = fitBottom;
                this.scalePageY *= 0.999D;
                this.scalePageX = this.scalePageY;
                updateDimensions();
            }
        }
        this.pageCount = (this.pageRows * this.pageColumns);

        this.colPageCount = ((int) this.imageWidth / (int) this.printableWidth);

        this.columnMod = ((int) (this.imageWidth - this.colPageCount * this.printableWidth));

        this.pageColumn = (pageIndex / this.pageRows);
        this.pageRow = (pageIndex % this.pageRows);
        if (null != this.bannerPrinter) {
            this.bannerPrinter.setPageInfo(this.pageCount, pageIndex);
        }
    }

    private double scaledRowHeight = 0.0D;

    private void updateDimensions() {
        this.imageWidth = (this.scalePageX * this.tableWidth);
        this.sideImageWidth = (this.scalePageX * this.componentWidth);
        this.scaledHeaderHeight = (this.scalePageY * this.tableHeading);
        this.scaledRowHeight = (this.scalePageY * this.rowHeight);
        if (this.hasTable) {
            double headHeight = this.scaledHeaderHeight;
            double usableHeight = this.bodyHeight - headHeight - 10.0D;
            this.rowsPerPage = ((int) Math.ceil(usableHeight / this.scaledRowHeight));
            this.scaledImageHeight = (this.scaledRowHeight * this.rowsPerPage);
        } else {
            this.rowsPerPage = 0;
            this.scaledImageHeight = 0.0D;
        }
    }

    public void closePreview() {
        if (null != MainFrame.printPreview) {
            MainFrame.printPreview.setVisible(false);
        }
        MainFrame.getMenuBuilder().setMenusEnabled(true);
    }

    public void setupPageFormat(PageFormat pageFormat) {
        double pw = 0.0D;
        double ph = 0.0D;
        double xm = 0.0D;
        double ym = 0.0D;
        double xw = 0.0D;
        double xh = 0.0D;

        int orientation = this.printSettings.getOrientation();
        pageFormat.setOrientation(orientation);

        Paper paper = new Paper();

        switch (orientation) {
            case PageFormat.LANDSCAPE:
                pw = this.printSettings.getPageHeight();
                ph = this.printSettings.getPageWidth();
                xw = this.printSettings.getImageableHeight();
                xh = this.printSettings.getImageableWidth();
                ym = this.printSettings.getImageableY();
                xm = this.printSettings.getImageableX();
                if (!PrintFlags.debugEnabled) {
                    break;
                }
            default:
                pw = this.printSettings.getPageWidth();
                ph = this.printSettings.getPageHeight();
                xw = this.printSettings.getImageableWidth();
                xh = this.printSettings.getImageableHeight();
                ym = this.printSettings.getImageableX();
                xm = this.printSettings.getImageableY();
        }

        if (this.isEmpty) {
            xw = (this.tableWidth + this.componentWidth);
            pw = (xw + ym + ym);
        }

        paper.setSize(pw, ph);
        paper.setImageableArea(ym, xm, xw, xh);
        pageFormat.setPaper(paper);
    }


    private void drawBanners(Graphics2D g2) {
        if (null == this.bannerPrinter) {
            return;
        }

        TOP_BANNER_HEIGHT = this.bannerPrinter.hasTopBanner() ? this.bannerPrinter.getTopBannerHeight() : 0;
        BOTTOM_BANNER_HEIGHT = this.bannerPrinter.hasBottomBanner() ? this.bannerPrinter.getBottomBannerHeight() : 0;
        FOOTER_BANNER_HEIGHT = this.bannerPrinter.hasFooterBanner() ? this.bannerPrinter.getFooterBannerHeight() : 0;

        int cell = (int) this.printableWidth / 3;

        int pos = 0;
        int half = 0;

        if (TOP_BANNER_HEIGHT > 0) {
            g2.drawRect(pos, half, (int) this.printableWidth, TOP_BANNER_HEIGHT - 1);

            drawBannerItem(g2, this.bannerPrinter.getTopLeft(), cell, 0);

            g2.translate(cell, 0);
            drawBannerItem(g2, this.bannerPrinter.getTopCenter(), cell, 1);

            g2.translate(cell, 0);
            drawBannerItem(g2, this.bannerPrinter.getTopRight(), cell, 2);

            int moveUp = cell * 2;
            g2.translate(-moveUp, TOP_BANNER_HEIGHT);
        }

        if (FOOTER_BANNER_HEIGHT > 0) {
        }

        if (BOTTOM_BANNER_HEIGHT > 0) {
            double offset = this.bodyHeight + this.scaledHeaderHeight;
            g2.translate(0.0D, offset);

            g2.drawRect(pos, half, (int) this.printableWidth, BOTTOM_BANNER_HEIGHT);

            drawBannerText(g2, this.bannerPrinter.getBottomLeft1(), 1, cell, 0);

            drawBannerText(g2, this.bannerPrinter.getBottomLeft2(), 2, cell, 0);

            drawBannerText(g2, this.bannerPrinter.getBottomLeft3(), 3, cell, 0);

            g2.translate(cell, 0);
            drawBannerText(g2, this.bannerPrinter.getBottomCenter1(), 1, cell, 1);

            drawBannerText(g2, this.bannerPrinter.getBottomCenter2(), 2, cell, 1);

            drawBannerText(g2, this.bannerPrinter.getBottomCenter3(), 3, cell, 1);

            g2.translate(cell, 0);
            drawBannerText(g2, this.bannerPrinter.getBottomRight1(), 1, cell, 2);

            drawBannerText(g2, this.bannerPrinter.getBottomRight2(), 2, cell, 2);

            drawBannerText(g2, this.bannerPrinter.getBottomRight3(), 3, cell, 2);

            int moveUp = cell * 2;
            g2.translate(-moveUp, -offset);
        }
    }

    private void drawBannerItem(Graphics2D g2, BannerCell item, int cellWidth, int cellPos) {
        boolean showDiagnostics = PrintFlags.debugEnabled;
        switch (item.getType()) {
            case 1:
                String txt = item.getText();
                int len = g2.getFontMetrics().stringWidth(txt);
                len = alignTextX(len, cellWidth, cellPos);
                g2.drawString(txt, len, this.lineHeight);
                if (!showDiagnostics)
                    break;
            case 2:
                ImageIcon icon = new ImageIcon(item.getImageSource());
                if (icon.getIconHeight() < 1) {
                    len = 4;
                    g2.drawString(messages[18], len, this.lineHeight);
                    if (!showDiagnostics)
                        break;
                }
                if ((icon.getIconHeight() > 24) || (icon.getIconWidth() > 120)) {
                    len = 4;
                    g2.drawString(messages[19], len, this.lineHeight);
                    if (!showDiagnostics)
                        break;
                }
                int px = 4;
                g2.drawImage(icon.getImage(), px, 4, icon.getImageObserver());
        }
    }

    private void drawBannerText(Graphics2D g2, BannerText item, int lineY, int cellWidth, int cellPos) {
        String s1 = item.getLabel();
        if (s1.length() > 0) {
            s1 = s1 + messages[0];
        }
        s1 = s1 + item.getValue();
        int len = g2.getFontMetrics().stringWidth(s1);
        len = alignTextX(len, cellWidth, cellPos);
        g2.drawString(s1, len, this.lineHeight * lineY);
    }

    private int alignTextX(int len, int cellWidth, int cellPos) {
        switch (cellPos) {
            case 1:
                if ((0 < len) && (len <= cellWidth)) {
                    return (cellWidth - len) / 2;
                }
            case 2:
                if ((0 < len) && (len <= cellWidth)) {
                    return cellWidth - 4 - len;
                }
            default:
                return 4;
        }
    }

    public static void paintUnbuffered(Component comp, Graphics2D g2) {

        boolean DB = comp.isDoubleBuffered();
        RepaintManager drManager = RepaintManager.currentManager(comp);
        drManager.setDoubleBufferingEnabled(false);
        try {
            comp.paint(g2);
        } finally {
            drManager.setDoubleBufferingEnabled(DB);
        }
    }

    public static int getReservedHeight() {
        return 30;
    }
}
