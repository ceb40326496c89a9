/*
 * Builds a transparent menu panel holding a column of borderless ribbon buttons and separators at
 * fixed pixel positions, with labels taken from a 32-entry static string table and passed through
 * Localizer. The static initializer fills that table when the class loads, so it is ready before
 * the constructor runs initComponents, then updateIcon and updateLabels, and then picks a font
 * size. resizeToFit copies the menu builder's recent-file item texts onto the four recent buttons
 * and widens the panel's preferred width to fit them. The private handlers can be reached from
 * outside only through the static invoke methods. Most handlers forward the event to the matching
 * item on MainFrame's menu builder, while the exit handler saves the window location and ends the
 * process.
 */
package com.brabeza.ui;

import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Insets;
import java.awt.event.ActionEvent;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;
import com.brabeza.spv.Colors;

/**
 * File menu panel.
 */
public class MainMenuPanel extends ActionPanelBase {

    /**
     * Created and styled in initComponents like every component field; it is the only button built
     * as a plain JButton rather than a RibbonButton.
     */
    private JButton titleButton;
    private JButton backButton;
    /**
     * Public, so other classes can change it. It is created disabled in initComponents, as are
     * exportHtmlButton, printButton and exportCsvButton, and nothing in this class enables any of
     * them.
     */
    public JButton optionsButton;
    public JButton exportHtmlButton;
    private JButton helpButton;
    private JButton exitButton;
    public JButton exportCsvButton;
    /**
     * The four recent buttons map one-to-one to slots 0 to 3 of the menu builder's
     * recentFileItems, both in resizeToFit and in the onFirstRecent to onFourthRecent handlers.
     */
    private JButton firstRecentButton;
    private JButton secondRecentButton;
    private JButton thirdRecentButton;
    private JButton fourthRecentButton;
    public JButton printButton;
    /**
     * The separators only draw dividing lines; their positions are fixed in initComponents.
     */
    private JSeparator separatorTop;
    private JSeparator separatorBottom;
    private JSeparator separatorMiddle;
    private JSeparator separatorHeader;
    private JSeparator separatorLogo;
    private JSeparator separatorFooter;

    /**
     * Replaces the icon set in initComponents with one loaded from the help directory given by
     * Colors followed by table entry 22, which ImageIcon treats as a file name.
     */
    private void updateIcon() {
        helpButton.setIcon(new ImageIcon(Colors.getHelpDir() + strings[22]));
    }

    /**
     * Overwrites the placeholder texts from initComponents, so it must run after initComponents
     * has created the buttons. setLabel, like setText, sets the button text. Entry 30 is the
     * shared prefix, and options and export HTML both use the localized entry 27, differing only
     * by suffix entry 24 or 29.
     */
    private void updateLabels() {
        helpButton.setText(" " + Localizer.getLocalizedText(strings[25]));
        optionsButton.setText(strings[30] + Localizer.getLocalizedText(strings[27]) + strings[24]);
        exportHtmlButton.setLabel(strings[30] +  Localizer.getLocalizedText(strings[27]) + strings[29]);
        printButton.setText(strings[30] + Localizer.getLocalizedText(strings[23]));
        exportCsvButton.setLabel(strings[30] + Localizer.getLocalizedText(strings[26]));
        backButton.setLabel(strings[30] + Localizer.getLocalizedText(strings[28]));
        exitButton.setLabel(strings[30] + Localizer.getLocalizedText(strings[31]));
    }

    /**
     * The order matters: the icon and label updates dereference fields that initComponents
     * creates, and would fail with null fields if run first.
     */
    public MainMenuPanel() {
        super();
        initComponents();
        updateIcon();
        updateLabels();

        // Starts at 16, the size initComponents gives every button font, and drops to 12 on the
        // target platform or when the display state is 1.
        int fontSize = 16;
        if (Colors.isTargetPlatform() || Colors.getDisplayState() == 1) {
            fontSize = 12;
        }
        // An independent second test: when the localized form of entry 21 differs from entry 20,
        // the size is also 12. Both tests can only lower the size, so their order does not matter.
        if (!Localizer.getLocalizedText(strings[21]).equals(strings[20])) {
            fontSize = 12;
        }
        JFrameRibbonTest.applyFontSize(this, fontSize);
    }

    /**
     * Rewrites the recent buttons and recomputes the panel's preferred width. Call it whenever the
     * menu builder's recent items may have changed.
     */
    public void resizeToFit() {
        // Resets each recent button to a placeholder made of a slot-specific prefix, the localized
        // entry 14 and suffix entry 18. Any slot the loop below does not reach keeps this
        // placeholder.
        firstRecentButton.setText(strings[19] + Localizer.getLocalizedText(strings[14]) + strings[18]);
        secondRecentButton.setText(strings[17] + Localizer.getLocalizedText(strings[14]) + strings[18]);
        thirdRecentButton.setText(strings[15] + Localizer.getLocalizedText(strings[14]) + strings[18]);
        fourthRecentButton.setText(strings[16] + Localizer.getLocalizedText(strings[14]) + strings[18]);

        // maxWidth is the preferred width in pixels and never goes below 250.
        int tempWidth, maxWidth = 250;

        MainFrame.getMenuBuilder().getPendingArgs();
        // All four recent buttons are created with the same font, so one FontMetrics measures
        // every slot.
        FontMetrics metrics = getFontMetrics(firstRecentButton.getFont());

        // Any exception while reading the slots ends the loop silently. Widths and labels set
        // before that point are kept, and the size update below still runs.
        try {
            int bar;
            for (bar = 0; bar < 4; ++bar) {
                tempWidth = metrics.stringWidth(MainFrame.getMenuBuilder().recentFileItems[bar].getText());
                // maxWidth grows only when a text exceeds the current maxWidth, and then gets 50
                // pixels of padding. Example: texts of 300 and 320 pixels give 350 after the
                // first; 320 is not above 350, so the result stays 350.
                if (tempWidth > maxWidth) {
                    maxWidth = tempWidth + 50;
                }

                // Reached only after the slot's text has already been measured; a null slot stops
                // the copying of later slots.
                if(MainFrame.getMenuBuilder().recentFileItems[bar] == null) {
                    break;
                }

                // The loop index chooses which of the four buttons receives the item's text.
                // Indexes 0 to 3 are the only values the loop produces.
                switch (bar) {
                    case 0: firstRecentButton.setText(MainFrame.getMenuBuilder().recentFileItems[bar].getText()); break;
                    case 1: secondRecentButton.setText(MainFrame.getMenuBuilder().recentFileItems[bar].getText()); break;
                    case 2: thirdRecentButton.setText(MainFrame.getMenuBuilder().recentFileItems[bar].getText()); break;
                    case 3: fourthRecentButton.setText(MainFrame.getMenuBuilder().recentFileItems[bar].getText());  break;
                }
            }
        } catch (Exception e) {
            // ignore
        }

        // Only the width changes. The current preferred height, 330 as set in initComponents
        // unless changed elsewhere, is kept.
        Dimension dimension = getPreferredSize();
        dimension.setSize(maxWidth, dimension.height);
        this.setPreferredSize(dimension);
    }

    /**
     * Creates every component, styles it and places it by absolute coordinates. Rows are 30 pixels
     * tall and 930 wide. Initial texts come from the string table; updateLabels later replaces
     * them on help, options, export, print, back and exit, and resizeToFit replaces them on the
     * recent buttons.
     */
    private void initComponents() {
        titleButton = new JButton();
        helpButton = new RibbonButton();
        separatorLogo = new JSeparator();
        optionsButton = new RibbonButton();
        exportHtmlButton = new RibbonButton();
        printButton = new RibbonButton();
        exportCsvButton = new RibbonButton();
        separatorHeader = new JSeparator();
        separatorTop = new JSeparator();
        separatorBottom = new JSeparator();
        separatorMiddle = new JSeparator();
        firstRecentButton = new RibbonButton();
        secondRecentButton = new RibbonButton();
        thirdRecentButton = new RibbonButton();
        fourthRecentButton = new RibbonButton();
        backButton = new RibbonButton();
        exitButton = new RibbonButton();
        separatorFooter = new JSeparator();

        // The title button is disabled, paints no content area and is fixed at 57 by 26, but it
        // still gets a listener.
        titleButton.setFont(new java.awt.Font(strings[6], Font.PLAIN, 14));
        titleButton.setText(strings[8]);
        titleButton.setActionCommand("");
        titleButton.setContentAreaFilled(false);
        titleButton.setEnabled(false);
        titleButton.setFocusPainted(false);
        titleButton.setFocusable(false);
        titleButton.setHorizontalAlignment(SwingConstants.LEFT);
        titleButton.setMargin(new Insets(0, 0, 0, 0));
        titleButton.setMaximumSize(new Dimension(57, 26));
        titleButton.setMinimumSize(new Dimension(57, 26));
        titleButton.setPreferredSize(new Dimension(57, 26));
        titleButton.addActionListener(new TitleButtonListener(this));

        // Because the panel uses AbsoluteLayout, each child must be added with
        // AbsoluteConstraints(x, y, width, height). The 400 by 330 preferred size is the starting
        // point whose width resizeToFit replaces.
        setMaximumSize(new Dimension(57, 26));
        setMinimumSize(new Dimension(57, 26));
        setOpaque(false);
        setPreferredSize(new Dimension(400, 330));
        setLayout(new AbsoluteLayout());

        helpButton.setFont(new Font(strings[6], Font.PLAIN, 16));
        // Temporary icon from entry 13; updateIcon replaces it as soon as the constructor finishes
        // initComponents.
        helpButton.setIcon(new ImageIcon(strings[13]));
        helpButton.setText(strings[9]);
        helpButton.setBorderPainted(false);
        helpButton.setContentAreaFilled(false);
        helpButton.setFocusPainted(false);
        helpButton.setFocusable(false);
        helpButton.setHorizontalAlignment(SwingConstants.LEFT);
        helpButton.setMargin(new Insets(0, 0, 0, 0));
        helpButton.addActionListener(new HelpButtonListener(this));

        // Help sits at y -2, two pixels above the panel's top edge, with the header separator at y
        // 28 just below its 30-pixel row.
        add(helpButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, -2, 930, 30));
        // A height of -1 lets AbsoluteLayout use the separator's own preferred height.
        add(separatorLogo, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 240, 930, -1));

        optionsButton.setFont(new Font(strings[6], Font.PLAIN, 16));
        optionsButton.setText(strings[3]);
        optionsButton.setBorderPainted(false);
        optionsButton.setContentAreaFilled(false);
        // Options starts disabled; only outside code holding the public field can enable it.
        optionsButton.setEnabled(false);
        optionsButton.setFocusPainted(false);
        optionsButton.setFocusable(false);
        optionsButton.setHorizontalAlignment(SwingConstants.LEFT);
        optionsButton.setMargin(new Insets(1, 1, 0, 0));
        optionsButton.setMaximumSize(new Dimension(57, 26));
        optionsButton.setMinimumSize(new Dimension(57, 26));
        optionsButton.setPreferredSize(new Dimension(57, 26));
        optionsButton.addActionListener(new OptionsButtonListener(this));

        add(optionsButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 30, 930, 30));

        exportHtmlButton.setFont(new Font(strings[6], Font.PLAIN, 16));
        exportHtmlButton.setBorderPainted(false);
        exportHtmlButton.setContentAreaFilled(false);
        exportHtmlButton.setEnabled(false);
        exportHtmlButton.setFocusPainted(false);
        exportHtmlButton.setFocusable(false);
        exportHtmlButton.setHorizontalAlignment(SwingConstants.LEFT);
        exportHtmlButton.setLabel(strings[4]);
        exportHtmlButton.setMargin(new Insets(1, 1, 0, 0));
        exportHtmlButton.setMaximumSize(new Dimension(57, 26));
        exportHtmlButton.setMinimumSize(new Dimension(57, 26));
        exportHtmlButton.setPreferredSize(new Dimension(57, 26));
        exportHtmlButton.addActionListener(new ExportHtmlButtonListener(this));

        // Export HTML and print take the rows at y 60 and 90, directly below options at 30.
        add(exportHtmlButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 60, 930, 30));

        printButton.setFont(new Font(strings[6], Font.PLAIN, 16));
        printButton.setText(strings[11]);
        printButton.setActionCommand("");
        printButton.setBorderPainted(false);
        printButton.setContentAreaFilled(false);
        printButton.setEnabled(false);
        printButton.setFocusPainted(false);
        printButton.setFocusable(false);
        printButton.setHorizontalAlignment(SwingConstants.LEFT);
        printButton.setMargin(new Insets(1, 1, 0, 0));
        printButton.setMaximumSize(new Dimension(57, 26));
        printButton.setMinimumSize(new Dimension(57, 26));
        printButton.setPreferredSize(new Dimension(57, 26));
        printButton.addActionListener(new PrintButtonListener(this));

        add(printButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 90, 930, 30));

        exportCsvButton.setFont(new Font(strings[6], Font.PLAIN, 16));
        exportCsvButton.setBorderPainted(false);
        exportCsvButton.setContentAreaFilled(false);
        exportCsvButton.setEnabled(false);
        exportCsvButton.setFocusPainted(false);
        exportCsvButton.setFocusable(false);
        exportCsvButton.setHorizontalAlignment(SwingConstants.LEFT);
        exportCsvButton.setLabel(strings[2]);
        exportCsvButton.setMargin(new Insets(1, 1, 0, 0));
        exportCsvButton.setMaximumSize(new Dimension(57, 26));
        exportCsvButton.setMinimumSize(new Dimension(57, 26));
        exportCsvButton.setPreferredSize(new Dimension(57, 26));
        exportCsvButton.addActionListener(new ExportCsvButtonListener(this));

        // Export CSV is placed at y 240, below the four recent rows, and shares that y with
        // separatorLogo and separatorMiddle.
        add(exportCsvButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 240, 930, 30));
        add(separatorHeader, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 28, 930, -1));
        add(separatorTop, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 120, 930, -1));
        add(separatorBottom, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 300, 930, -1));
        // Unlike the other separators, this one is 870 wide and a fixed 10 pixels tall.
        add(separatorMiddle, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 240, 870, 10));

        firstRecentButton.setFont(new Font(strings[6], Font.PLAIN, 16));
        firstRecentButton.setText(strings[0]);
        firstRecentButton.setActionCommand("");
        firstRecentButton.setBorderPainted(false);
        firstRecentButton.setContentAreaFilled(false);
        firstRecentButton.setFocusPainted(false);
        firstRecentButton.setFocusable(false);
        firstRecentButton.setHorizontalAlignment(SwingConstants.LEFT);
        firstRecentButton.setMargin(new Insets(0, 0, 0, 0));
        firstRecentButton.setMaximumSize(new Dimension(57, 26));
        firstRecentButton.setMinimumSize(new Dimension(57, 26));
        firstRecentButton.setPreferredSize(new Dimension(57, 26));
        firstRecentButton.addActionListener(new FirstRecentButtonListener(this));

        // The recent rows are stacked every 30 pixels, at y 120, 150, 180 and 210, matching slot
        // order 0 to 3.
        add(firstRecentButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 120, 930, 30));

        secondRecentButton.setFont(new Font(strings[6], Font.PLAIN, 16));
        secondRecentButton.setText(strings[12]);
        secondRecentButton.setActionCommand("");
        secondRecentButton.setBorderPainted(false);
        secondRecentButton.setContentAreaFilled(false);
        secondRecentButton.setFocusPainted(false);
        secondRecentButton.setFocusable(false);
        secondRecentButton.setHorizontalAlignment(SwingConstants.LEFT);
        secondRecentButton.setMargin(new Insets(0, 0, 0, 0));
        secondRecentButton.setMaximumSize(new Dimension(57, 26));
        secondRecentButton.setMinimumSize(new Dimension(57, 26));
        secondRecentButton.setPreferredSize(new Dimension(57, 26));
        secondRecentButton.addActionListener(new SecondRecentButtonListener(this));

        add(secondRecentButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 150, 930, 30));

        thirdRecentButton.setFont(new Font(strings[6], Font.PLAIN, 16));
        thirdRecentButton.setText(strings[7]);
        thirdRecentButton.setActionCommand("");
        thirdRecentButton.setBorderPainted(false);
        thirdRecentButton.setContentAreaFilled(false);
        thirdRecentButton.setFocusPainted(false);
        thirdRecentButton.setFocusable(false);
        thirdRecentButton.setHorizontalAlignment(SwingConstants.LEFT);
        thirdRecentButton.setMargin(new Insets(0, 0, 0, 0));
        thirdRecentButton.setMaximumSize(new Dimension(57, 26));
        thirdRecentButton.setMinimumSize(new Dimension(57, 26));
        thirdRecentButton.setPreferredSize(new Dimension(57, 26));
        thirdRecentButton.addActionListener(new ThirdRecentButtonListener(this));

        add(thirdRecentButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 180, 930, 30));

        fourthRecentButton.setFont(new Font(strings[6], Font.PLAIN, 16));
        fourthRecentButton.setText(strings[1]);
        fourthRecentButton.setActionCommand("");
        fourthRecentButton.setBorderPainted(false);
        fourthRecentButton.setContentAreaFilled(false);
        fourthRecentButton.setFocusPainted(false);
        fourthRecentButton.setFocusable(false);
        fourthRecentButton.setHorizontalAlignment(SwingConstants.LEFT);
        fourthRecentButton.setMargin(new Insets(0, 0, 0, 0));
        fourthRecentButton.setMaximumSize(new Dimension(57, 26));
        fourthRecentButton.setMinimumSize(new Dimension(57, 26));
        fourthRecentButton.setPreferredSize(new Dimension(57, 26));
        fourthRecentButton.addActionListener(new FourthRecentButtonListener(this));

        add(fourthRecentButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 210, 930, 30));

        backButton.setFont(new Font(strings[6], Font.PLAIN, 16));
        backButton.setBorderPainted(false);
        backButton.setContentAreaFilled(false);
        backButton.setFocusPainted(false);
        backButton.setFocusable(false);
        backButton.setHorizontalAlignment(SwingConstants.LEFT);
        backButton.setLabel(strings[5]);
        backButton.setMargin(new Insets(1, 1, 0, 0));
        backButton.setMaximumSize(new Dimension(57, 26));
        backButton.setMinimumSize(new Dimension(57, 26));
        backButton.setPreferredSize(new Dimension(57, 26));
        backButton.addActionListener(new BackButtonListener(this));

        // Back sits at y 300, below exit at 270, with separatorBottom at the same y.
        add(backButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 300, 930, 30));

        exitButton.setFont(new Font(strings[6], Font.PLAIN, 16));
        exitButton.setBorderPainted(false);
        exitButton.setContentAreaFilled(false);
        exitButton.setFocusPainted(false);
        exitButton.setFocusable(false);
        exitButton.setHorizontalAlignment(SwingConstants.LEFT);
        exitButton.setLabel(strings[10]);
        exitButton.setMargin(new Insets(1, 1, 0, 0));
        exitButton.setMaximumSize(new Dimension(57, 26));
        exitButton.setMinimumSize(new Dimension(57, 26));
        exitButton.setPreferredSize(new Dimension(57, 26));
        exitButton.addActionListener(new ExitButtonListener(this));

        add(exitButton, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 270, 930, 30));
        add(separatorFooter, new org.netbeans.lib.awtextra.AbsoluteConstraints(0, 270, 930, -1));
    }

    /**
     * Forwards the event to the first listener registered on the menu builder's options item. This
     * expects at least one listener on that item; an empty listener array would throw
     * ArrayIndexOutOfBoundsException.
     */
    private void onOptions(ActionEvent event) {
        MainFrame.getMenuBuilder().optionsItem.getActionListeners()[0].actionPerformed(event);
    }

    /**
     * Target of invokeNoOp; it accepts the event and ignores it.
     */
    private void onNoOp(ActionEvent e) {
        // Does nothing
    }

    /**
     * Uses the same first-listener pattern and the same precondition as onOptions, applied to the
     * builder's print item.
     */
    private void onPrint(ActionEvent e) {
        MainFrame.getMenuBuilder().appMenuPrintItem.getActionListeners()[0].actionPerformed(e);
    }

    /**
     * Runs the Action attached to the builder's export HTML item rather than one of its listeners,
     * so that item must have an Action set.
     */
    private void onExportHtml(ActionEvent e) {
        MainFrame.getMenuBuilder().exportHtmlItem.getAction().actionPerformed(e);
    }

    private void onExportCsv(ActionEvent e) {
        MainFrame.getMenuBuilder().exportCsvItem.getAction().actionPerformed(e);
    }

    private void onHelp(ActionEvent e) {
        MainFrame.getMenuBuilder().helpItem.getAction().actionPerformed(e);
    }

    /**
     * Does nothing when slot 3 is empty. Otherwise it runs that item's Action and then notifies
     * the panel's focus handler, if one is set, with a null event.
     */
    private void onFourthRecent(ActionEvent e) {
        if (MainFrame.getMenuBuilder().recentFileItems[3] != null) {
            MainFrame.getMenuBuilder().recentFileItems[3].getAction().actionPerformed(e);
            if (getFocusHandler() != null) {
                getFocusHandler().focusLost(null);
            }
        }
    }

    /**
     * Same steps as onFourthRecent, applied to slot 0; the two middle handlers use slots 1 and 2.
     */
    private void onFirstRecent(ActionEvent e) {
        if (MainFrame.getMenuBuilder().recentFileItems[0] != null) {
            MainFrame.getMenuBuilder().recentFileItems[0].getAction().actionPerformed(e);
            if (getFocusHandler() != null) {
                getFocusHandler().focusLost(null);
            }
        }
    }

    private void onSecondRecent(ActionEvent e) {
        if (MainFrame.getMenuBuilder().recentFileItems[1] != null) {
            MainFrame.getMenuBuilder().recentFileItems[1].getAction().actionPerformed(e);
            if (getFocusHandler() != null) {
                getFocusHandler().focusLost(null);
            }
        }
    }

    private void onThirdRecent(ActionEvent e) {
        if (MainFrame.getMenuBuilder().recentFileItems[2] != null) {
            MainFrame.getMenuBuilder().recentFileItems[2].getAction().actionPerformed(e);
            if (getFocusHandler() != null) {
                getFocusHandler().focusLost(null);
            }
        }
    }

    /**
     * prepareExit runs first. The window location is saved only when the main frame reports its
     * file ready, and System.exit(0) comes last because it does not return.
     */
    private void onExit(ActionEvent e) {
        JFrameRibbonTest.prepareExit();
        if (MainFrame.instance.isFileReady()) {
            MainFrame.instance.saveWindowLocation();
        }
        System.exit(0);
    }

    /**
     * Runs the Action on the builder's back item, so that item must have an Action set.
     */
    private void onBack(ActionEvent e) {
        MainFrame.getMenuBuilder().appMenuBackItem.getAction().actionPerformed(e);
    }

    // Entry points used by the button listener classes.
    static void invokeNoOp(MainMenuPanel panel, ActionEvent event) {
        // Static and package-private, so classes in com.brabeza.ui can reach this private handler
        // through a panel reference. The other invoke methods follow the same pattern.
        panel.onNoOp(event);
    }

    static void invokeHelp(MainMenuPanel panel, ActionEvent event) {
        panel.onHelp(event);
    }

    static void invokePrint(MainMenuPanel panel, ActionEvent event) {
        panel.onPrint(event);
    }

    static void invokeOptions(MainMenuPanel panel, ActionEvent event) {
        panel.onOptions(event);
    }

    static void invokeExportHtml(MainMenuPanel panel, ActionEvent event) {
        panel.onExportHtml(event);
    }

    static void invokeExportCsv(MainMenuPanel panel, ActionEvent event) {
        panel.onExportCsv(event);
    }

    static void invokeFirstRecent(MainMenuPanel panel, ActionEvent event) {
        panel.onFirstRecent(event);
    }

    static void invokeSecondRecent(MainMenuPanel panel, ActionEvent event) {
        panel.onSecondRecent(event);
    }

    static void invokeThirdRecent(MainMenuPanel panel, ActionEvent event) {
        panel.onThirdRecent(event);
    }

    static void invokeFourthRecent(MainMenuPanel panel, ActionEvent event) {
        panel.onFourthRecent(event);
    }

    static void invokeExit(MainMenuPanel panel, ActionEvent event) {
        // Through onExit, this call ends the process and never returns to the listener.
        panel.onExit(event);
    }

    static void invokeBack(MainMenuPanel panel, ActionEvent event) {
        panel.onBack(event);
    }

    // Decodes the string table.
    private static final String[] strings = new String[32];
    static {
        // Fills all 32 slots in order when the class loads, one slot per pass of the outer loop.
        // Each pass transforms the current str, stores it, and resets str for the next pass.
        String[] strs = strings;
        int index = 0;
        String str = "";
        int caseId = -1;
        while (true) {
            int prev = caseId;

            char[] buffer = str.toCharArray();
            int i = -1, len = buffer.length;

            while (++i < len) {
                // Each character is XORed with a key chosen by its position modulo 5, cycling
                // through '%', 'R', 't', '&', '(' so that positions 0 and 5 share '%'. Applying
                // the same XOR twice returns the input.
                buffer[i] ^= (i%5) == 0 ? '%' : (i%5) == 1 ? 'R' : (i%5) == 2 ? 't' : (i%5) == 3 ? '&' : '(';
            }

            // Interning makes equal table entries share a single String instance.
            str = new String(buffer).intern();

            // prev holds the case chosen on the previous pass, so each case stores into slot prev
            // + 1. Trace: the first pass has prev -1 and reaches default, which stores slot 0; the
            // next pass has prev 0 and stores slot 1, and so on.
            switch (prev) {
                case 0: strs[1] = str;
                    index = 2; str = ""; caseId = 1; continue;
                case 1: strs[2] = str;
                        index = 3; str = ""; caseId = 2; continue;
                case 2: strs[3] = str;
                        index = 4; str = ""; caseId = 3; continue;
                case 3: strs[4] = str;
                        index = 5; str = ""; caseId = 4; continue;
                case 4: strs[5] = str;
                        index = 6; str = ""; caseId = 5; continue;
                case 5: strs[6] = str;
                        index = 7; str = ""; caseId = 6; continue;
                case 6: strs[7] = str;
                        index = 8; str = ""; caseId = 7; continue;
                case 7: strs[8] = str;
                        index = 9; str = ""; caseId = 8; continue;
                case 8: strs[9] = str;
                        index = 10; str = ""; caseId = 9; continue;
                case 9: strs[10] = str;
                        index = 11; str = ""; caseId = 10; continue;
                case 10: strs[11] = str;
                        index = 12; str = ""; caseId = 11; continue;
                case 11: strs[12] = str;
                        index = 13; str = ""; caseId = 12; continue;
                case 12: strs[13] = str;
                        index = 14; str = ""; caseId = 13; continue;
                case 13: strs[14] = str;
                        index = 15; str = ""; caseId = 14; continue;
                case 14: strs[15] = str;
                        index = 16; str = ""; caseId = 15; continue;
                case 15: strs[16] = str;
                        index = 17; str = ""; caseId = 16; continue;
                case 16: strs[17] = str;
                        index = 18; str = ""; caseId = 17; continue;
                case 17: strs[18] = str;
                        index = 19; str = ""; caseId = 18; continue;
                case 18: strs[19] = str;
                        index = 20; str = ""; caseId = 19; continue;
                case 19: strs[20] = str;
                        index = 21; str = ""; caseId = 20; continue;
                case 20: strs[21] = str;
                        index = 22; str = ""; caseId = 21; continue;
                case 21: strs[22] = str;
                        index = 23; str = ""; caseId = 22; continue;
                case 22: strs[23] = str;
                        index = 24; str = ""; caseId = 23; continue;
                case 23: strs[24] = str;
                        index = 25; str = ""; caseId = 24; continue;
                case 24: strs[25] = str;
                        index = 26; str = ""; caseId = 25; continue;
                case 25: strs[26] = str;
                        index = 27; str = ""; caseId = 26; continue;
                case 26: strs[27] = str;
                        index = 28; str = ""; caseId = 27; continue;
                case 27: strs[28] = str;
                        index = 29; str = ""; caseId = 28; continue;
                case 28: strs[29] = str;
                        index = 30; str = ""; caseId = 29; continue;
                case 29: strs[30] = str;
                        index = 31; str = ""; caseId = 30; continue;
                // Stores the last slot, 31, then leaves the switch without continue, so the break
                // below ends the outer loop.
                case 30: strs[31] = str;
                         break;
                // Taken only on the first pass, when caseId is still -1; it writes slot 0 through
                // index and starts the chain at case 0.
                default: strs[index] = str;
                        index = 1; str = ""; caseId = 0; continue;
            }
            // Reached only after case 30, once all 32 slots have been written.
            break;
        }
    }
}
