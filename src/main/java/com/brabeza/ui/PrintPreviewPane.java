/*
 * Paints print pages into a panel by scaling the TablePrinter's own page drawing onto white paper
 * rectangles. The paper size comes from the shared MainFrame settings, with width and height
 * swapped for landscape; the mode decides which pages are drawn and whether they are fitted to the
 * pane. Because mode is static, setMode on one pane changes it for every pane.
 */
package com.brabeza.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.print.PageFormat;
import java.awt.print.PrinterException;

import javax.swing.JPanel;

/**
 * The page pane of the print preview. Modes (index of the preview mode combo): 0 the current page fitted into the
 * pane, 1 the current page at its real size, 2 all pages side by side.
 */
public class PrintPreviewPane extends JPanel {

    public static int mode = 0;

    private static final int GAP = 10;

    private TablePrinter printer;

    public PrintPreviewPane(TablePrinter printer) {
        this.printer = printer;
        setBackground(Color.GRAY);
    }

    public void setPrinter(TablePrinter printer) {
        this.printer = printer;
    }

    public void setMode(int newMode) {
        mode = newMode;
        revalidate();
        repaint();
    }

    private double paperWidth() {
        PrintSettings settings = MainFrame.getSettings();
        // Landscape swaps the sides: a 612 by 792 point page gives a width of 792.
        return settings.getOrientation() == PageFormat.LANDSCAPE ? settings.getPageHeight() : settings.getPageWidth();
    }

    private double paperHeight() {
        PrintSettings settings = MainFrame.getSettings();
        return settings.getOrientation() == PageFormat.LANDSCAPE ? settings.getPageWidth() : settings.getPageHeight();
    }

    @Override
    public Dimension getPreferredSize() {
        if (mode == 1) {
            return new Dimension((int) paperWidth() + 2 * GAP, (int) paperHeight() + 2 * GAP);
        }
        // In the fitted modes the pane takes its size from its container; 400 by 400 is only the
        // preferred size.
        return new Dimension(400, 400);
    }

    @Override
    public void paintComponent(Graphics g) {
        super.paintComponent(g);
        if (printer == null) {
            return;
        }
        double pw = paperWidth();
        double ph = paperHeight();
        int first = printer.getCurrentPage();
        int count = 1;
        if (mode == 2) {
            first = 0;
            count = Math.max(1, printer.getTotalPages());
        }
        double scale = 1.0;
        if (mode != 1) {
            // Example: a 1000 by 600 pane showing three 612 by 792 pages gives min((1000 - 40) /
            // 1836, (600 - 20) / 792), about 0.52.
            scale = Math.min((getWidth() - (count + 1) * GAP) / (pw * count), (getHeight() - 2 * GAP) / ph);
            // A pane too small for its gaps gives no positive scale, and nothing is drawn.
            if (scale <= 0) {
                return;
            }
        }
        PageFormat format = new PageFormat();
        for (int i = 0; i < count; i++) {
            Graphics2D g2 = (Graphics2D) g.create();
            g2.translate(GAP + i * (pw * scale + GAP), GAP);
            g2.scale(scale, scale);
            g2.setColor(Color.WHITE);
            g2.fillRect(0, 0, (int) pw, (int) ph);
            g2.setColor(Color.BLACK);
            g2.drawRect(0, 0, (int) pw, (int) ph);
            // Clipping keeps the printer's drawing inside the paper.
            g2.clipRect(0, 0, (int) pw, (int) ph);
            try {
                printer.print(g2, format, first + i);
            } catch (PrinterException e) {
                MessageBox.showError(e.getMessage());
            }
            g2.dispose();
        }
        // Lays the current page out again after the loop, which in mode 2 has printed every page.
        printer.layoutPage(printer.getCurrentPage());
    }
}
