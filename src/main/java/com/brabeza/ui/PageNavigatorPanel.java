package com.brabeza.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.Box;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

/////////////////////////////////////////////////////////////////////////////////
// Paging toolbar: mode selection, current page and page count display, and
// buttons to move between pages.
/////////////////////////////////////////////////////////////////////////////////
public class PageNavigatorPanel extends JPanel {

    TablePrinter          pager             = null;
    JButton               nextPageButton    = null;
    JButton               prevPageButton    = null;
    JButton               prevGroupButton   = null;
    JButton               nextGroupButton   = null;
    JButton               firstPageButton   = null;
    JButton               lastPageButton    = null;
    JButton               printButton      = null;
    JButton               closeButton      = null;
    JLabel                currentPageLabel  = null;
    JLabel                pageCountLabel    = null;
    PageHost              host              = null;
    PrintPreviewPane         previewPane           = null;
    PrintSettings         printSettings               = null;
    JComboBox             modeCombo;


    public PageNavigatorPanel(

            PageHost       host,
            PrintPreviewPane  previewPane,
            TablePrinter        pager ) {

        boolean startState = PrintFlags.debugEnabled;
        this.host               = host;
        this.pager              = pager;
        this.printSettings               = MainFrame.getSettings();
        this.previewPane           = previewPane;
        setLayout(new BorderLayout());
        Box toolbox = Box.createHorizontalBox();
        JLabel modeLabel = new JLabel(strings[3], JLabel.LEFT);
        toolbox.add(modeLabel);
        toolbox.add(Box.createHorizontalStrut(4));
        String[] options = { strings[6], strings[4], strings[0] };
        modeCombo = new JComboBox(options);
        modeCombo.setSelectedIndex(PrintPreviewPane.mode);
        modeCombo.setMaximumSize(new Dimension(140, 24));
        toolbox.add(modeCombo);
        toolbox.add(Box.createHorizontalStrut(17));
        ModeComboListener listener = new ModeComboListener(this);
        modeCombo.addActionListener(listener);

        JLabel posLabel = new JLabel(strings[7], JLabel.LEFT);
        toolbox.add(posLabel);

        toolbox.add(Box.createHorizontalStrut(7));
        currentPageLabel = new JLabel("" + (getCurrentIndex()+1), JLabel.LEFT);
        toolbox.add(currentPageLabel);

        toolbox.add(Box.createHorizontalStrut(7));
        JLabel pageLabel = new JLabel(strings[5], JLabel.LEFT);
        toolbox.add(pageLabel);

        toolbox.add(Box.createHorizontalStrut(7));
        pageCountLabel = new JLabel("" + pager.getTotalPages(), JLabel.LEFT);
        toolbox.add(pageCountLabel);

        toolbox.add(Box.createHorizontalStrut(17));
        prevPageButton = new JButton("");
        prevPageButton.addActionListener(new PrevPageListener(this));
        toolbox.add(prevPageButton);

        toolbox.add(Box.createHorizontalStrut(7));
        nextPageButton = new JButton("");
        nextPageButton.addActionListener(new NextPageListener(this));
        toolbox.add(nextPageButton);

        toolbox.add(Box.createHorizontalStrut(7));
        prevGroupButton = new JButton(strings[10]);
        prevGroupButton.addActionListener(new FirstPageListener(this));
        toolbox.add(prevGroupButton);

        toolbox.add(Box.createHorizontalStrut(7));
        nextGroupButton = new JButton(strings[8]);
        nextGroupButton.addActionListener(new LastPageListener(this));
        toolbox.add(nextGroupButton);

        toolbox.add(Box.createHorizontalStrut(7));
        printButton = new JButton(Localizer.getLocalizedText(strings[2]));
        printButton.addActionListener(new PreviewPrintListener(this));
        toolbox.add(printButton);

        toolbox.add(Box.createHorizontalStrut(7));
        closeButton = new JButton(Localizer.getLocalizedText(strings[9]));
        closeButton.addActionListener(new PreviewCloseListener(this));
        toolbox.add(closeButton);

        toolbox.add(Box.createHorizontalStrut(37));
        add(toolbox, strings[1]);
        refreshControls();
        if(MainFrame.showDialogs) PrintFlags.debugEnabled = !startState;
    }

    private void closePreview() {
        pager.closePreview();
    }
    private void saveSettingsAndPrint() {
        if(host.isDirty()) {
            closePreview();
            pager.doPrint();
        }
    }
    @Override
    public Dimension getPreferredSize() {
        return new Dimension(400, 48);
    }
    @Override
    public Dimension getMaximumSize() {
        return new Dimension(400, 48);
    }
    @Override
    public void paintComponent(Graphics g1) {
        super.paintComponent((Graphics2D)g1);
    }
    public void refreshControls() {

        boolean startState = PrintFlags.debugEnabled;
        reapplyPage();
        int  actualPage   = getCurrentIndex();
        int  totalPages   = pager.getTotalPages();
        boolean showPages = totalPages > 1;
        buttons: {
            if(((String) modeCombo.getSelectedItem()).equals(strings[0])) {
               prevGroupButton.setEnabled(false);
               nextGroupButton.setEnabled(false);
               nextPageButton.setEnabled(false);
               prevPageButton.setEnabled(false);
               if(!startState) break buttons;
            }
            if(actualPage == 0) {
               prevGroupButton.setEnabled(false);
               nextGroupButton.setEnabled(showPages);
               nextPageButton.setEnabled(showPages);
               prevPageButton.setEnabled(false);
               if(!startState) break buttons;
            }
            if(actualPage == (totalPages-1)) {
               prevGroupButton.setEnabled(showPages);
               nextGroupButton.setEnabled(false);
               nextPageButton.setEnabled(false);
               prevPageButton.setEnabled(showPages);
               if(!startState) break buttons;
            }

            prevGroupButton.setEnabled(true);
            nextGroupButton.setEnabled(true);
            nextPageButton.setEnabled(true);
            prevPageButton.setEnabled(true);
        }
        currentPageLabel.setText("" + (actualPage+1));
        pageCountLabel.setText( ""+pager.getTotalPages());
        refreshLayout();
    }
    public void refreshLayout() {
        revalidate();
        repaint();
    }
    public void reapplyPage() {
        pager.layoutPage(pager.getCurrentPage());
    }
    public void setPager(TablePrinter newPager) {
        pager = newPager;
    }
    private void showNextPage() {
        pager.nextPage();
        host.refreshPages();
    }
    private void showPreviousPage() {
        pager.previousPage();
        host.refreshPages();
    }
    private int getCurrentIndex() {
        return pager.getCurrentPage();
    }
    public void goToPage(int hit) {
        pager.setCurrentPage(hit);
        host.refreshPages();
    }

    private void showLastPage() {
        int hit = pager.getTotalPages() - 1;
        pager.setCurrentPage(hit);
        host.refreshPages();
    }

    private void applyMode(int mode) {
        previewPane.setMode(mode);
        refreshControls();
    }

    static void invokeApplyMode(PageNavigatorPanel target, int mode) { target.applyMode(mode); }
    static void invokeShowPreviousPage(PageNavigatorPanel target) { target.showPreviousPage(); }
    static void invokeShowNextPage(PageNavigatorPanel target) { target.showNextPage(); }
    static void invokeShowLastPage(PageNavigatorPanel target) { target.showLastPage(); }
    static void invokePrint(PageNavigatorPanel target) { target.saveSettingsAndPrint(); }
    static void invokeClosePreview(PageNavigatorPanel target) { target.closePreview(); }

    private static final String[] strings;
    static
    {
        final String[] encoded = { "`dEGJ@oL\u0014", "bmG\u0013_S", "", "", "`k]\u0012[M(Z\u000e@D", "", "qiN\u0002", "", "", "", "" };
        final String[] values = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++)
        {
            char[] chars = encoded[index].toCharArray();
            // each character is XOR-ed with a key that cycles every five positions
            for (int pos = 0; pos < chars.length; pos++)
            {
                chars[pos] ^= ((char) ((pos % 5 == 0 ? 33 : pos % 5 == 1 ? 8 : pos % 5 == 2 ? 41 : pos % 5 == 3 ? 103 : 58)));
            }
            values[index] = new String(chars).intern();
        }
        strings = values;
    }

}
