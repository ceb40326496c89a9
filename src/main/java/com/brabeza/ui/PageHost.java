/*
 * Builds one preview window around a TablePrinter and keeps its three child components pointed at
 * that printer. setPrinter swaps the printer in every child. showPage and reset act on the
 * printer, refresh repaints the controls and the pane, and update runs reset and then refresh.
 * Closing only hides the window, so the same instance can be opened again.
 */
package com.brabeza.ui;

import java.awt.BorderLayout;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.WindowConstants;

/**
 * The print preview window: the page setup panel, the paging bar and the page pane.
 */
public class PageHost extends JFrame {

    private TablePrinter printer;
    private final PrintSetupPanel setupPanel;
    private final PrintPreviewPane pane;
    private final PageNavigatorPanel navigator;

    public PageHost(String title, TablePrinter printer) {
        super(title);
        this.printer = printer;
        setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);
        setupPanel = new PrintSetupPanel(printer);
        pane = new PrintPreviewPane(printer);
        navigator = new PageNavigatorPanel(this, pane, printer);
        getContentPane().setLayout(new BorderLayout());
        getContentPane().add(navigator, BorderLayout.NORTH);
        getContentPane().add(new JScrollPane(setupPanel), BorderLayout.WEST);
        getContentPane().add(new JScrollPane(pane), BorderLayout.CENTER);
        pack();
        // The fixed size replaces the packed size, and a null argument centers the window on the
        // screen.
        setSize(1000, 720);
        setLocationRelativeTo(null);
    }

    public void open() {
        setVisible(true);
        toFront();
    }

    public void setPrinter(TablePrinter printer) {
        // The field changes first, so later showPage and reset calls use the new printer, just as
        // the child components do.
        this.printer = printer;
        setupPanel.setOwner(printer);
        navigator.setPager(printer);
        pane.setPrinter(printer);
    }

    public void showPage(int page) {
        printer.setCurrentPage(page);
    }

    // Lays the pages out again from the settings and shows the new figures in the setup panel.
    public void reset() {
        printer.layoutPage(printer.getCurrentPage());
        setupPanel.refresh();
    }

    public void refresh() {
        navigator.refreshControls();
        pane.revalidate();
        pane.repaint();
    }

    public void update() {
        // reset lays the pages out before refresh runs, so the controls read the new layout.
        reset();
        refresh();
    }

    public void refreshPages() {
        refresh();
    }

    public boolean isDirty() {
        // Calling this commits the panel's settings; the result is whatever commitSettings
        // reports.
        return setupPanel.commitSettings();
    }

    public PrintSetupPanel getSetupPanel() {
        return setupPanel;
    }
}
