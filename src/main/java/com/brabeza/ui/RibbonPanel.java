package com.brabeza.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.GridLayout;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.AbstractAction;
import javax.swing.ButtonGroup;
import javax.swing.DefaultComboBoxModel;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.SwingConstants;

import org.netbeans.lib.awtextra.AbsoluteConstraints;
import org.netbeans.lib.awtextra.AbsoluteLayout;
import com.brabeza.spv.Colors;

public class RibbonPanel extends JPanel {
    private ArrayList<Component> tabs = null;
    public ActionButtonPanel ribbonController;
    public ExpandCollapsePanel contextController;

    private ButtonGroup viewGroup;

    public JButton linkButton;
    private JButton smallButtonA;
    private JButton smallButtonB;
    private JButton smallButtonC;
    private JButton smallButtonD;
    private JButton smallButtonE;
    private JButton dropdownToggleButton;
    public JButton taskListButton;
    public static JButton applyButton;
    public JButton dateButtonB;
    public JButton displayButtonA;
    public JButton dateButtonA;
    public JButton ganttButton;
    public JButton moreViewsButton;
    public JButton searchButton;
    public JButton infoButton;
    public JButton resourceSheetButton;
    public JButton resourceUsageButton;
    public JButton displayButtonB;
    public JButton linkButtonB;
    public JButton taskUsageButton;
    public JButton timelineButton;
    public JButton outlineMenuButton;
    public JButton expandAllButton;
    public JButton collapseAllButton;
    public JCheckBox filterCheckBox;
    public JComboBox dateFilterCombo;
    private JComboBox dateCombo;
    public JComboBox levelCombo;
    public JComboBox resourceCombo;
    public JComboBox statusCombo;
    public JComboBox typeCombo;
    private JLabel datesLabel;
    public JLabel dateFilterLabel;
    private JLabel dateLabel;
    private JLabel displayLabel;
    private JLabel filterLabel;
    public JLabel levelLabel;
    private JLabel linksLabel;
    public JLabel resourceLabel;
    public JLabel statusLabel;
    public JLabel typeLabel;
    private JLabel editLabel;
    private JLabel navLabel;
    private JPanel linksPanelInner;
    private JPanel groupHost;
    private JPanel modePanel;
    private JPanel navPanelInner;
    private JPanel buttonsPanelA;
    private JPanel buttonsPanelB;
    private JPanel buttonsPanelC;
    private JPanel navPanel;
    private JPanel navButtonsPanel;
    private JPanel datesPanel;
    private JPanel linksPanel;
    private JPanel filtersPanel;
    private JPanel filtersInner;
    private JPanel datesInner;
    private JPanel linksInner;
    private JPanel displayPanel;
    private JPanel displayInner;
    private JPanel displayButtonsPanel;
    private JPanel linkModePanel;
    private JPanel linkTypePanel;
    private JPanel editButtonsPanel;
    private JPanel datesGroup;
    private JPanel displayGroup;
    private JPanel filtersGroup;
    private JPanel linksGroup;
    private JPanel editGroup;
    private JPanel navGroup;
    public JRadioButton linkRadioA;
    public JRadioButton linkRadioB;
    private JSeparator separatorA;
    private JSeparator separatorB;
    private JSeparator separatorC;
    private JSeparator separatorD;
    private JSeparator separatorE;
    private JSeparator separatorF;
    private static final String[] STRINGS;

    static {
        String[] encoded = {
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "5\u000e\u0007:n\u0004", "", "", "", "",
                "", "", "", "5\u000e\u0007:n\u0004", "", "", "", "", "", "",
                "", "", "", "3\n\u001a:", "", "", "", "", "", "",
                "", "", "", "%\u0004\u001c:c", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", "", "", "", "",
                "", "", "", "", "", "", ""};
        STRINGS = new String[encoded.length];
        for (int index = 0; index < encoded.length; index++) {
            STRINGS[index] = decode(encoded[index]);
        }
    }

    // each character is XOR-ed with a five-value repeating key
    private static String decode(String s) {
        char[] chars = s.toCharArray();
        for (int pos = 0; pos < chars.length; pos++) {
            int key;
            switch (pos % 5) {
                case 0:
                    key = 118;
                    break;
                case 1:
                    key = 107;
                    break;
                case 2:
                    key = 105;
                    break;
                case 3:
                    key = 78;
                    break;
                default:
                    key = 11;
                    break;
            }
            chars[pos] = (char) (chars[pos] ^ key);
        }
        return new String(chars).intern();
    }

    private static String string(int index) {
        return STRINGS[index];
    }

    private void loadIcons()
    {
        ganttButton.setIcon(new ImageIcon(Colors.getIconDir() + string(112)));
        timelineButton.setIcon(new ImageIcon(Colors.getIconDir() + string(120)));
        searchButton.setIcon(new ImageIcon(Colors.getIconDir() + string(111)));
        resourceSheetButton.setIcon(new ImageIcon(Colors.getIconDir() + string(121)));
        resourceUsageButton.setIcon(new ImageIcon(Colors.getIconDir() + string(116)));
        infoButton.setIcon(new ImageIcon(Colors.getIconDir() + string(125)));
        taskUsageButton.setIcon(new ImageIcon(Colors.getIconDir() + string(115)));
        taskListButton.setIcon(new ImageIcon(Colors.getIconDir() + string(110)));
        moreViewsButton.setIcon(new ImageIcon(Colors.getIconDir() + string(112)));
        displayButtonA.setIcon(new ImageIcon(Colors.getIconDir() + string(123)));
        displayButtonB.setIcon(new ImageIcon(Colors.getIconDir() + string(119)));
        expandAllButton.setIcon(new ImageIcon(Colors.getIconDir() + string(126)));
        collapseAllButton.setIcon(new ImageIcon(Colors.getIconDir() + string(124)));
        outlineMenuButton.setIcon(new ImageIcon(Colors.getIconDir() + string(122)));
        dateButtonA.setIcon(new ImageIcon(Colors.getIconDir() + string(114)));
        dateButtonB.setIcon(new ImageIcon(Colors.getIconDir() + string(118)));
        linkButton.setIcon(new ImageIcon(Colors.getIconDir() + string(113)));
        linkButtonB.setIcon(new ImageIcon(Colors.getIconDir() + string(117)));
    }

    public void resetTypeCombo()
    {
        boolean b = ActionPanelBase.flag;

        String s0 = Localizer.getLocalizedText(string(14));
        String[] typeChoices;

        if (MainFrame.hasPendingArgs())
             typeChoices = new String[]{s0, FilterToolBar.typeChoice2, FilterToolBar.typeChoice4,
                    FilterToolBar.typeChoice3, FilterToolBar.typeChoice5, string(15)};
        else
             typeChoices = new String[]{s0, FilterToolBar.typeChoice2, FilterToolBar.typeChoice4, FilterToolBar.typeChoice3, FilterToolBar.typeChoice5};
        if (b)
             typeChoices = new String[]{s0, FilterToolBar.typeChoice2, FilterToolBar.typeChoice4, FilterToolBar.typeChoice3, FilterToolBar.typeChoice5};
        typeCombo.setModel(new DefaultComboBoxModel(typeChoices));

        if (MainFrame.hasPendingArgs())
        { typeCombo.setSelectedIndex(5); filterCheckBox.setSelected(MainFrame.isLoading());
          if (!b) return; }
        typeCombo.setSelectedIndex(0);
        filterCheckBox.setSelected(false);
    }

    public void refreshRibbon()
    {
        ribbonController.refreshList();
    }

    public void addRibbonAction(String s, AbstractAction act)
    {
        ribbonController.addButton(s, act);
    }

    public Component getTab(int n)
    { return tabs.get(n); }

    private void loadTexts()
    {
        String s = Localizer.getLocalizedText(string(14));
        String[] dateCmb = new String[] {Localizer.getLocalizedText(string(28)) + string( 24) + Localizer.getLocalizedText(string(17)),
                Localizer.getLocalizedText(string(28)) + string( 24) + Localizer.getLocalizedText(string(22)),
                Localizer.getLocalizedText(string(17)) + string( 24) + Localizer.getLocalizedText(string(36))};
        dateCombo.setModel(new DefaultComboBoxModel(dateCmb));
        String[] dateFilterCmb = new String[]{s, FilterToolBar.dateChoice2, FilterToolBar.dateChoice3,
                FilterToolBar.dateChoice4, FilterToolBar.dateChoice5, FilterToolBar.dateChoice6,
                FilterToolBar.dateChoice7, FilterToolBar.dateChoice8, FilterToolBar.dateChoice9,
                FilterToolBar.dateChoice10, FilterToolBar.dateChoice11, FilterToolBar.dateChoice12, FilterToolBar.dateChoice13};
        dateFilterCombo.setModel(new DefaultComboBoxModel(dateFilterCmb));

        resourceCombo.setModel(new DefaultComboBoxModel(new String[]{s}));
        levelCombo.setModel(new DefaultComboBoxModel(new String[]{s, FilterToolBar.levelChoice2, "", ""}));
        String[] statusCmb = new String[]{s, FilterToolBar.statusChoice2,
                FilterToolBar.statusChoice3, FilterToolBar.statusChoice6,
                FilterToolBar.statusChoice7, FilterToolBar.statusChoice4,
                FilterToolBar.statusChoice5, FilterToolBar.statusChoice8};
        statusCombo.setModel(new DefaultComboBoxModel( statusCmb));
        String[] typeCmb1;
        if (MainFrame.hasPendingArgs())
        {
             typeCmb1 = new String[]{s, FilterToolBar.typeChoice2,
                    FilterToolBar.typeChoice4, FilterToolBar.typeChoice3,
                    FilterToolBar.typeChoice5, string(15)};
             if (ActionPanelBase.flag) typeCmb1 = new String[]{s, FilterToolBar.typeChoice2,
                     FilterToolBar.typeChoice4, FilterToolBar.typeChoice3,
                     FilterToolBar.typeChoice5};
        } else
             typeCmb1 = new String[]{s, FilterToolBar.typeChoice2,
                    FilterToolBar.typeChoice4, FilterToolBar.typeChoice3,
                    FilterToolBar.typeChoice5};

        typeCombo.setModel(new DefaultComboBoxModel(typeCmb1));

        moreViewsButton.setText(Localizer.getLocalizedText(string(39)) + string( 41));
        datesLabel.setText(Localizer.getLocalizedText(string(4)));
        linkButton.setText(Localizer.getLocalizedText(string(26)));
        linkButtonB.setText(" " + Localizer.getLocalizedText(string(29)));
        linksLabel.setText(Localizer.getLocalizedText(string( 3)));
        filterLabel.setText(Localizer.getLocalizedText(string( 8)));

        ganttButton.setText(Localizer.getLocalizedText(string(42)));
        timelineButton.setText(Localizer.getLocalizedText(string(38)));
        searchButton.setText(Localizer.getLocalizedText(string(37)));
        resourceSheetButton.setText(Localizer.getLocalizedText(string(44)));
        resourceUsageButton.setText(Localizer.getLocalizedText(string(23)));
        infoButton.setText(Localizer.getLocalizedText(string(33)));
        taskUsageButton.setText(Localizer.getLocalizedText(string(16)));
        taskListButton.setText(Localizer.getLocalizedText(string(21)));

        editLabel.setText(Localizer.getLocalizedText(string(10)));
        displayButtonA.setText(Localizer.getLocalizedText(string(30)));
        displayButtonB.setText(Localizer.getLocalizedText(string(45)));
        displayLabel.setText(Localizer.getLocalizedText(string( 2)));

        expandAllButton.setText(Localizer.getLocalizedText(string(18)));
        collapseAllButton.setText(Localizer.getLocalizedText(string(20)));
        outlineMenuButton.setText(Localizer.getLocalizedText(string( 5)) + string( 41));
        navLabel.setText(Localizer.getLocalizedText(string( 5)));

        dateButtonA.setText(Localizer.getLocalizedText(string(32)));
        dateButtonB.setText(Localizer.getLocalizedText(string(40)));
        applyButton.setText(Localizer.getLocalizedText(string(35)));
        dateLabel.setText(Localizer.getLocalizedText(string(25)) + "");
        dateFilterLabel.setText(Localizer.getLocalizedText(string(27)) + "");
        resourceLabel.setText(Localizer.getLocalizedText(string(31)) + "");
        levelLabel.setText(Localizer.getLocalizedText(string(34)) + "");
        statusLabel.setText(Localizer.getLocalizedText(string(43)) + "");
        typeLabel.setText(Localizer.getLocalizedText(string(19)) + "");
    }

    public RibbonPanel()
    {
        super();
        boolean b = ActionPanelBase.flag;

        tabs = new ArrayList<>();
        initComponents();

        loadIcons();
        loadTexts();

        layout:
        {
            if (Colors.isTargetPlatform()) {

                // widen the groups on Windows hosts

                Dimension sz1 = editGroup.getPreferredSize();
                editGroup.setPreferredSize(new Dimension(sz1.width + 10, sz1.height));

                Dimension sz2 = navGroup.getPreferredSize();
                navGroup.setPreferredSize(new Dimension(sz2.width + 15, sz2.height));

                Dimension sz3 = filtersGroup.getPreferredSize();
                filtersGroup.setPreferredSize(new Dimension(sz3.width + 10, sz3.height));

                Dimension sz4 = datesGroup.getPreferredSize();
                datesGroup.setPreferredSize(new Dimension(sz4.width + 10, sz4.height));

                Dimension sz5 = linksGroup.getPreferredSize();
                linksGroup.setPreferredSize(new Dimension(sz5.width + 10, sz5.height));

                Dimension sz6 = displayGroup.getPreferredSize();
                displayGroup.setPreferredSize(new Dimension(sz6.width + 10, sz6.height));

                if (!b) break layout;
                MainFrame.showDialogs = !MainFrame.showDialogs;
            }
            if (!Localizer.isDefaultLocale())
            {
               buttonsPanelA.remove(buttonsPanelB);
               buttonsPanelA.remove(buttonsPanelC);
               datesInner.remove(applyButton);
               buttonsPanelA.add(buttonsPanelB, new AbsoluteConstraints(150, 0, 124, 68));
               buttonsPanelA.add(buttonsPanelC, new AbsoluteConstraints(275, 0, 124, 68));
               datesInner.add(applyButton, new AbsoluteConstraints(216, 0, 80, -1));

               Dimension sz = editGroup.getPreferredSize();
               editGroup.setPreferredSize(new Dimension(sz.width + 20, sz.height));

               Dimension sz2 = displayGroup.getPreferredSize();
               displayGroup.setPreferredSize(new Dimension(sz2.width + 20, sz2.height));

               Dimension sz3 = linksGroup.getPreferredSize();
               linksGroup.setPreferredSize(new Dimension(sz3.width + 30, sz3.height));

                Dimension sz4 = datesGroup.getPreferredSize();
                datesGroup.setPreferredSize(new Dimension(sz4.width + 15, sz4.height));
            }
        }

        smallButtonA.getParent().remove(smallButtonA);
        smallButtonB.getParent().remove(smallButtonB);
        smallButtonC.getParent().remove(smallButtonC);
        smallButtonD.getParent().remove(smallButtonD);
        smallButtonE.getParent().remove(smallButtonE);

        dropdownToggleButton.getParent().remove(dropdownToggleButton);
        viewGroup.add(linkRadioA);
        viewGroup.add(linkRadioB);

        linkRadioA.setSelected(true);
        ((ActionPanelBase) editGroup).setDropdown(new DropdownButton(
                new ImageIcon(Colors.getIconDir() + string(6)), Localizer.getLocalizedText(string(10)) ));

        ((ActionPanelBase) navGroup).setDropdown(new DropdownButton(
                new ImageIcon(Colors.getIconDir() + string(11)), Localizer.getLocalizedText(string(5)) ));

        ((ActionPanelBase) filtersGroup).setDropdown(new DropdownButton(
                new ImageIcon(Colors.getIconDir() + string(7)), Localizer.getLocalizedText(string( 8)) ));

        ((ActionPanelBase) datesGroup).setDropdown(new DropdownButton(
                new ImageIcon(Colors.getIconDir() + string(9)), Localizer.getLocalizedText(string(4)) ));

        ((ActionPanelBase) linksGroup).setDropdown(new DropdownButton(
                new ImageIcon(Colors.getIconDir() + string( 0)), Localizer.getLocalizedText(string( 3)) ));

        ((ActionPanelBase) displayGroup).setDropdown(new DropdownButton(
                new ImageIcon(Colors.getIconDir() + string(12)), Localizer.getLocalizedText(string( 2)) ));

        tabs.add(editGroup);
        tabs.add(navGroup);
        tabs.add(filtersGroup);
        tabs.add(datesGroup);
        tabs.add(linksGroup);
        tabs.add(displayGroup);

        ribbonController = new ActionButtonPanel();
        ribbonController.setDropdown(new DropdownButton());
        contextController = new ExpandCollapsePanel();
        contextController.setDropdown(new DropdownButton());

        JFrameRibbonTest.applyDefaultFont(this);

        setLayout(new java.awt.FlowLayout(java.awt.FlowLayout.LEFT, 0, 0));
        applyButton.setToolTipText(Localizer.getLocalizedText(string(1)));
    }

    @Override
    public void setBounds(int x, int y, int w, int h)
    {
        super.setBounds(x, y, w, h);

    }

    @Override
    public void paintComponent(Graphics g)
    {
        Rectangle clip = g.getClipBounds();
        Rectangle b = getBounds();
        int w = b.width;
        int h = b.height;

        Color c1 = Color.WHITE;
        Color c2 = new Color(234, 237, 241);
        int dh = h - 1;

        GradientPaint gradientPaint =
                new GradientPaint(0.0f, 0.0f, c1, 0.0f, dh, c2);

        Graphics2D g2 = (Graphics2D) g;
        g2.setPaint(gradientPaint);
        g2.fillRect(0, 0, w, h);
    }


    private void initComponents() {

        viewGroup = new ButtonGroup();
        editGroup = new ActionPanelBase();
        groupHost = new JPanel();
        buttonsPanelA = new JPanel();
        editButtonsPanel = new JPanel();
        ganttButton = new RibbonButton();
        timelineButton = new RibbonButton();
        searchButton = new RibbonButton();
        buttonsPanelB = new JPanel();
        resourceSheetButton = new RibbonButton();
        resourceUsageButton = new RibbonButton();
        infoButton = new RibbonButton();
        buttonsPanelC = new JPanel();
        taskUsageButton = new RibbonButton();
        taskListButton = new RibbonButton();
        moreViewsButton = new RibbonButton();
        editLabel = new JLabel();
        separatorB = new JSeparator();
        displayGroup = new ActionPanelBase();
        displayPanel = new JPanel();
        displayInner = new JPanel();
        displayButtonsPanel = new JPanel();
        displayButtonA = new RibbonButton();
        displayButtonB = new RibbonButton();
        displayLabel = new JLabel();
        separatorA = new JSeparator();
        navGroup = new ActionPanelBase();
        navPanelInner = new JPanel();
        navPanel = new JPanel();
        navButtonsPanel = new JPanel();
        expandAllButton = new RibbonButton();
        collapseAllButton = new RibbonButton();
        outlineMenuButton = new RibbonButton();
        navLabel = new JLabel();
        separatorD = new JSeparator();
        datesGroup = new ActionPanelBase();
        datesPanel = new JPanel();
        datesInner = new JPanel();
        dropdownToggleButton = new JButton();
        dateButtonA = new RibbonButton();
        dateButtonB = new RibbonButton();
        dateCombo = new RibbonComboBox(this, dropdownToggleButton);
        applyButton= new RibbonButton();
        dateLabel = new JLabel();
        datesLabel = new JLabel();
        separatorE = new JSeparator();
        linksGroup = new ActionPanelBase();
        linksPanel = new JPanel();
        linksInner = new JPanel();
        modePanel = new JPanel();
        linkModePanel = new JPanel();
        linkRadioA = new JRadioButton();
        linkButton = new RibbonButton();
        linkTypePanel = new JPanel();
        linksPanelInner = new JPanel();
        linkRadioB = new JRadioButton();
        linkButtonB = new RibbonButton();
        linksLabel = new JLabel();
        separatorF = new JSeparator();
        filtersGroup = new ActionPanelBase();
        filtersPanel = new JPanel();
        filterLabel = new JLabel();
        filtersInner = new JPanel();
        smallButtonA = new JButton();
        smallButtonB = new JButton();
        smallButtonC = new JButton();
        smallButtonD = new JButton();
        smallButtonE = new JButton();
        dateFilterCombo = new RibbonComboBox(this, smallButtonC);
        dateFilterLabel = new JLabel();
        resourceLabel = new JLabel();
        resourceCombo = new RibbonComboBox(this, smallButtonE);
        levelLabel = new JLabel();
        levelCombo = new RibbonComboBox(this, smallButtonD);
        statusCombo = new RibbonComboBox(this, smallButtonA);
        statusLabel = new JLabel();
        typeCombo = new RibbonComboBox(this, smallButtonB);
        typeLabel = new JLabel();
        filterCheckBox = new JCheckBox();
        separatorC = new JSeparator();

        setPreferredSize(new Dimension(889, 87));
        setLayout(new AbsoluteLayout());

        editGroup.setMinimumSize(new Dimension(350, 95));
        editGroup.setOpaque(false);
        editGroup.setPreferredSize(new Dimension(353, 84));
        editGroup.setLayout(new BorderLayout());

        groupHost.setOpaque(false);
        groupHost.setPreferredSize(new Dimension(300, 84));
        groupHost.setLayout(new BorderLayout());

        buttonsPanelA.setOpaque(false);
        buttonsPanelA.setPreferredSize(new Dimension(200, 100));
        buttonsPanelA.setLayout(new AbsoluteLayout());

        editButtonsPanel.setOpaque(false);
        editButtonsPanel.setLayout(new GridLayout(3, 0));

        ganttButton.setFont(new Font(string( 49), Font.PLAIN, 12)); // NOI18N
        ganttButton.setText(string( 46));
        ganttButton.setBorder(null);
        ganttButton.setBorderPainted(false);
        ganttButton.setContentAreaFilled(false);
        ganttButton.setEnabled(false);
        ganttButton.setFocusPainted(false);
        ganttButton.setHorizontalAlignment(SwingConstants.LEFT);
        ganttButton.setMargin(new Insets(0, 0, 0, 0));
        ganttButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                handleRibbonButtons(evt);
            }
        });
        editButtonsPanel.add(ganttButton);

        timelineButton.setFont(new Font(string( 49), Font.PLAIN, 12)); // NOI18N
        timelineButton.setText(string( 101));
        timelineButton.setBorder(null);
        timelineButton.setBorderPainted(false);
        timelineButton.setContentAreaFilled(false);
        timelineButton.setEnabled(false);
        timelineButton.setFocusPainted(false);
        timelineButton.setHorizontalAlignment(SwingConstants.LEFT);
        timelineButton.setMargin(new Insets(0, 0, 0, 0));
        timelineButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                handleRibbonButtons(evt);
            }
        });
        editButtonsPanel.add(timelineButton);

        searchButton.setFont(new Font(string( 49), Font.PLAIN, 12)); // NOI18N
        searchButton.setText(string( 90));
        searchButton.setBorder(null);
        searchButton.setBorderPainted(false);
        searchButton.setContentAreaFilled(false);
        searchButton.setEnabled(false);
        searchButton.setFocusPainted(false);
        searchButton.setHorizontalAlignment(SwingConstants.LEFT);
        searchButton.setMargin(new Insets(0, 0, 0, 0));
        searchButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                handleRibbonButtons(evt);
            }
        });
        editButtonsPanel.add(searchButton);

        buttonsPanelA.add(editButtonsPanel, new AbsoluteConstraints(0, 0, -1, 68));

        buttonsPanelB.setOpaque(false);
        buttonsPanelB.setLayout(new GridLayout(3, 0));

        resourceSheetButton.setFont(new Font(string( 49), Font.PLAIN, 12)); // NOI18N
        resourceSheetButton.setText(string( 64));
        resourceSheetButton.setActionCommand("");
        resourceSheetButton.setBorder(null);
        resourceSheetButton.setBorderPainted(false);
        resourceSheetButton.setContentAreaFilled(false);
        resourceSheetButton.setEnabled(false);
        resourceSheetButton.setFocusPainted(false);
        resourceSheetButton.setHorizontalAlignment(SwingConstants.LEFT);
        resourceSheetButton.setMargin(new Insets(0, 0, 0, 0));
        resourceSheetButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                handleRibbonButtons(evt);
            }
        });
        buttonsPanelB.add(resourceSheetButton);

        resourceUsageButton.setFont(new Font(string( 49), Font.PLAIN, 12)); // NOI18N
        resourceUsageButton.setText(string( 68));
        resourceUsageButton.setActionCommand("");
        resourceUsageButton.setBorder(null);
        resourceUsageButton.setBorderPainted(false);
        resourceUsageButton.setContentAreaFilled(false);
        resourceUsageButton.setEnabled(false);
        resourceUsageButton.setFocusPainted(false);
        resourceUsageButton.setHorizontalAlignment(SwingConstants.LEFT);
        resourceUsageButton.setMargin(new Insets(0, 0, 0, 0));
        resourceUsageButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                handleRibbonButtons(evt);
            }
        });
        buttonsPanelB.add(resourceUsageButton);

        infoButton.setFont(new Font(string( 49), Font.PLAIN, 12)); // NOI18N
        infoButton.setText(string( 79));
        infoButton.setActionCommand("");
        infoButton.setBorder(null);
        infoButton.setBorderPainted(false);
        infoButton.setContentAreaFilled(false);
        infoButton.setEnabled(false);
        infoButton.setFocusPainted(false);
        infoButton.setHorizontalAlignment(SwingConstants.LEFT);
        infoButton.setMargin(new Insets(0, 0, 0, 0));
        infoButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                handleRibbonButtons(evt);
            }
        });
        buttonsPanelB.add(infoButton);

        buttonsPanelA.add(buttonsPanelB, new AbsoluteConstraints(124, 0, 124, 68));

        buttonsPanelC.setOpaque(false);
        buttonsPanelC.setPreferredSize(new Dimension(100, 78));
        buttonsPanelC.setLayout(new GridLayout(3, 0));

        taskUsageButton.setFont(new Font(string( 49), Font.PLAIN, 12)); // NOI18N
        taskUsageButton.setText(string( 70));
        taskUsageButton.setActionCommand("");
        taskUsageButton.setBorder(null);
        taskUsageButton.setBorderPainted(false);
        taskUsageButton.setContentAreaFilled(false);
        taskUsageButton.setEnabled(false);
        taskUsageButton.setFocusPainted(false);
        taskUsageButton.setHorizontalAlignment(SwingConstants.LEFT);
        taskUsageButton.setMargin(new Insets(0, 0, 0, 0));
        taskUsageButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                handleRibbonButtons(evt);
            }
        });
        buttonsPanelC.add(taskUsageButton);

        taskListButton.setFont(new Font(string( 49), Font.PLAIN, 12)); // NOI18N
        taskListButton.setText(string( 71));
        taskListButton.setActionCommand("");
        taskListButton.setBorder(null);
        taskListButton.setBorderPainted(false);
        taskListButton.setContentAreaFilled(false);
        taskListButton.setEnabled(false);
        taskListButton.setFocusPainted(false);
        taskListButton.setHorizontalAlignment(SwingConstants.LEFT);
        taskListButton.setMargin(new Insets(0, 0, 0, 0));
        taskListButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                handleRibbonButtons(evt);
            }
        });
        buttonsPanelC.add(taskListButton);

        moreViewsButton.setFont(new Font(string( 49), Font.PLAIN, 12)); // NOI18N
        moreViewsButton.setText(string( 48));
        moreViewsButton.setBorder(null);
        moreViewsButton.setBorderPainted(false);
        moreViewsButton.setContentAreaFilled(false);
        moreViewsButton.setEnabled(false);
        moreViewsButton.setFocusPainted(false);
        moreViewsButton.setHorizontalAlignment(SwingConstants.LEFT);
        moreViewsButton.setMargin(new Insets(0, 0, 0, 0));
        moreViewsButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                onShowMenu(evt);
            }
        });
        buttonsPanelC.add(moreViewsButton);

        buttonsPanelA.add(buttonsPanelC, new AbsoluteConstraints(248, 0, 124, 68));

        groupHost.add(buttonsPanelA, string( 63));

        editLabel.setFont(new Font(string( 49), Font.BOLD, 12)); // NOI18N
        editLabel.setForeground(new Color(102, 109, 124));
        editLabel.setHorizontalAlignment(SwingConstants.CENTER);
        editLabel.setText(string( 97));
        editLabel.setFocusable(false);
        editLabel.setHorizontalTextPosition(SwingConstants.CENTER);
        groupHost.add(editLabel, string( 83));

        editGroup.add(groupHost, string( 63));

        separatorB.setOrientation(SwingConstants.VERTICAL);
        editGroup.add(separatorB, string( 73));

        add(editGroup, new AbsoluteConstraints(0, 0, 353, -1));

        displayGroup.setOpaque(false);
        displayGroup.setPreferredSize(new Dimension(90, 84));
        displayGroup.setLayout(new BorderLayout());

        displayPanel.setOpaque(false);
        displayPanel.setPreferredSize(new Dimension(300, 84));
        displayPanel.setLayout(new BorderLayout());

        displayInner.setOpaque(false);
        displayInner.setPreferredSize(new Dimension(200, 100));
        displayInner.setLayout(new GridLayout(1, 0));

        displayButtonsPanel.setOpaque(false);
        displayButtonsPanel.setLayout(new GridLayout(3, 0));

        displayButtonA.setFont(new Font(string( 49), Font.PLAIN, 12)); // NOI18N
        displayButtonA.setText(string( 84));
        displayButtonA.setBorder(null);
        displayButtonA.setBorderPainted(false);
        displayButtonA.setContentAreaFilled(false);
        displayButtonA.setEnabled(false);
        displayButtonA.setFocusPainted(false);
        displayButtonA.setHorizontalAlignment(SwingConstants.LEFT);
        displayButtonA.setMargin(new Insets(0, 0, 0, 0));
        displayButtonA.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                onNavButtons(evt);
            }
        });
        displayButtonsPanel.add(displayButtonA);

        displayButtonB.setFont(new Font(string( 49), Font.PLAIN, 12)); // NOI18N
        displayButtonB.setText(string( 72));
        displayButtonB.setBorder(null);
        displayButtonB.setBorderPainted(false);
        displayButtonB.setContentAreaFilled(false);
        displayButtonB.setEnabled(false);
        displayButtonB.setFocusPainted(false);
        displayButtonB.setHorizontalAlignment(SwingConstants.LEFT);
        displayButtonB.setMargin(new Insets(0, 0, 0, 0));
        displayButtonB.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                onNavButtons(evt);
            }
        });
        displayButtonsPanel.add(displayButtonB);

        displayInner.add(displayButtonsPanel);

        displayPanel.add(displayInner, string( 63));

        displayLabel.setFont(new Font(string( 49), Font.BOLD, 12)); // NOI18N
        displayLabel.setForeground(new Color(102, 109, 124));
        displayLabel.setHorizontalAlignment(SwingConstants.CENTER);
        displayLabel.setText(string( 107));
        displayLabel.setFocusable(false);
        displayLabel.setHorizontalTextPosition(SwingConstants.CENTER);
        displayPanel.add(displayLabel, string( 83));

        displayGroup.add(displayPanel, string( 63));

        separatorA.setOrientation(SwingConstants.VERTICAL);
        displayGroup.add(separatorA, string( 73));

        add(displayGroup, new AbsoluteConstraints(720, 0, 90, -1));

        navGroup.setOpaque(false);
        navGroup.setPreferredSize(new Dimension(85, 84));
        navGroup.setLayout(new BorderLayout());

        navPanelInner.setOpaque(false);
        navPanelInner.setPreferredSize(new Dimension(300, 84));
        navPanelInner.setLayout(new BorderLayout());

        navPanel.setOpaque(false);
        navPanel.setPreferredSize(new Dimension(200, 100));
        navPanel.setLayout(new GridLayout(1, 0));

        navButtonsPanel.setOpaque(false);
        navButtonsPanel.setLayout(new GridLayout(3, 0));

        expandAllButton.setFont(new Font(string( 49), Font.PLAIN, 12)); // NOI18N
        expandAllButton.setText(string( 82));
        expandAllButton.setBorder(null);
        expandAllButton.setBorderPainted(false);
        expandAllButton.setContentAreaFilled(false);
        expandAllButton.setEnabled(false);
        expandAllButton.setFocusPainted(false);
        expandAllButton.setHorizontalAlignment(SwingConstants.LEFT);
        expandAllButton.setMargin(new Insets(0, 0, 0, 0));
        expandAllButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                handleRibbonButtons(evt);
            }
        });
        navButtonsPanel.add(expandAllButton);

        collapseAllButton.setFont(new Font(string( 49), Font.PLAIN, 12)); // NOI18N
        collapseAllButton.setText(string( 92));
        collapseAllButton.setBorder(null);
        collapseAllButton.setBorderPainted(false);
        collapseAllButton.setContentAreaFilled(false);
        collapseAllButton.setEnabled(false);
        collapseAllButton.setFocusPainted(false);
        collapseAllButton.setHorizontalAlignment(SwingConstants.LEFT);
        collapseAllButton.setMargin(new Insets(0, 0, 0, 0));
        collapseAllButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                handleRibbonButtons(evt);
            }
        });
        navButtonsPanel.add(collapseAllButton);

        outlineMenuButton.setFont(new Font(string( 49), Font.PLAIN, 12)); // NOI18N
        outlineMenuButton.setText(string( 102));
        outlineMenuButton.setBorder(null);
        outlineMenuButton.setBorderPainted(false);
        outlineMenuButton.setContentAreaFilled(false);
        outlineMenuButton.setEnabled(false);
        outlineMenuButton.setFocusPainted(false);
        outlineMenuButton.setHorizontalAlignment(SwingConstants.LEFT);
        outlineMenuButton.setMargin(new Insets(0, 0, 0, 0));
        outlineMenuButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                handleRibbonButtons(evt);
            }
        });
        navButtonsPanel.add(outlineMenuButton);

        navPanel.add(navButtonsPanel);

        navPanelInner.add(navPanel, string( 63));

        navLabel.setFont(new Font(string( 49), Font.BOLD, 12)); // NOI18N
        navLabel.setForeground(new Color(102, 109, 124));
        navLabel.setHorizontalAlignment(SwingConstants.CENTER);
        navLabel.setText(string( 62));
        navLabel.setFocusable(false);
        navLabel.setHorizontalTextPosition(SwingConstants.CENTER);
        navPanelInner.add(navLabel, string( 83));

        navGroup.add(navPanelInner, string( 63));

        separatorD.setOrientation(SwingConstants.VERTICAL);
        navGroup.add(separatorD, string( 73));

        add(navGroup, new AbsoluteConstraints(390, 0, 85, -1));

        datesGroup.setOpaque(false);
        datesGroup.setPreferredSize(new Dimension(285, 84));
        datesGroup.setLayout(new BorderLayout());

        datesPanel.setOpaque(false);
        datesPanel.setPreferredSize(new Dimension(300, 84));
        datesPanel.setLayout(new BorderLayout());

        datesInner.setMinimumSize(new Dimension(200, 100));
        datesInner.setOpaque(false);
        datesInner.setPreferredSize(new Dimension(200, 100));
        datesInner.setLayout(new AbsoluteLayout());

        dropdownToggleButton.setBorder(null);
        dropdownToggleButton.setBorderPainted(false);
        dropdownToggleButton.setContentAreaFilled(false);
        dropdownToggleButton.setFocusable(false);
        dropdownToggleButton.setRequestFocusEnabled(false);
        dropdownToggleButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                toggleDatePopup(evt);
            }
        });
        datesInner.add(dropdownToggleButton, new AbsoluteConstraints(193, 2, 15, 16));

        dateButtonA.setFont(new Font(string( 49), Font.PLAIN, 12)); // NOI18N
        dateButtonA.setText(string( 57));
        dateButtonA.setBorder(null);
        dateButtonA.setBorderPainted(false);
        dateButtonA.setContentAreaFilled(false);
        dateButtonA.setEnabled(false);
        dateButtonA.setFocusPainted(false);
        dateButtonA.setHorizontalAlignment(SwingConstants.LEFT);
        dateButtonA.setMargin(new Insets(0, 0, 0, 0));
        dateButtonA.setPreferredSize(new Dimension(110, 20));
        dateButtonA.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                routeNavCommand(evt);
            }
        });
        datesInner.add(dateButtonA, new AbsoluteConstraints(0, 25, 200, -1));

        dateButtonB.setFont(new Font(string( 49), Font.PLAIN, 12)); // NOI18N
        dateButtonB.setText(string( 96));
        dateButtonB.setBorder(null);
        dateButtonB.setBorderPainted(false);
        dateButtonB.setContentAreaFilled(false);
        dateButtonB.setEnabled(false);
        dateButtonB.setFocusPainted(false);
        dateButtonB.setHorizontalAlignment(SwingConstants.LEFT);
        dateButtonB.setMargin(new Insets(0, 0, 0, 0));
        dateButtonB.setPreferredSize(new Dimension(110, 20));
        dateButtonB.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                routeEditCommand(evt);
            }
        });
        datesInner.add(dateButtonB, new AbsoluteConstraints(0, 46, 200, -1));

        dateCombo.setFont(new Font(string( 49), Font.PLAIN, 12)); // NOI18N
        dateCombo.setModel(new DefaultComboBoxModel(new String[]{string( 65), string( 99), string( 56)}));
        dateCombo.setFocusable(false);
        dateCombo.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                onPredecessorTypeChanged(evt);
            }
        });
        datesInner.add(dateCombo, new AbsoluteConstraints(40, 0, 170, 22));

        applyButton.setFont(new Font(string( 49), Font.PLAIN, 12)); // NOI18N
        applyButton.setText(string( 108));
        applyButton.setEnabled(false);
        applyButton.setFocusPainted(false);
        applyButton.setPreferredSize(new Dimension(73, 22));
        applyButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                routeDisplayCommand(evt);
            }
        });
        datesInner.add(applyButton, new AbsoluteConstraints(216, 0, 65, -1));

        dateLabel.setFont(new Font(string( 49), Font.PLAIN, 12)); // NOI18N
        dateLabel.setText(string( 98));
        dateLabel.setMaximumSize(new Dimension(36, 15));
        dateLabel.setPreferredSize(new Dimension(40, 15));
        datesInner.add(dateLabel, new AbsoluteConstraints(0, 2, 40, 20));

        datesPanel.add(datesInner, string( 63));

        datesLabel.setFont(new Font(string( 49), Font.BOLD, 12)); // NOI18N
        datesLabel.setForeground(new Color(102, 109, 124));
        datesLabel.setHorizontalAlignment(SwingConstants.CENTER);
        datesLabel.setText(string( 69));
        datesLabel.setFocusable(false);
        datesLabel.setHorizontalTextPosition(SwingConstants.CENTER);
        datesPanel.add(datesLabel, string( 83));

        datesGroup.add(datesPanel, string( 63));

        separatorE.setOrientation(SwingConstants.VERTICAL);
        datesGroup.add(separatorE, string( 73));

        add(datesGroup, new AbsoluteConstraints(490, 210, 285, -1));

        linksGroup.setOpaque(false);
        linksGroup.setPreferredSize(new Dimension(140, 84));
        linksGroup.setLayout(new BorderLayout());

        linksPanel.setOpaque(false);
        linksPanel.setPreferredSize(new Dimension(300, 84));
        linksPanel.setLayout(new BorderLayout());

        linksInner.setOpaque(false);
        linksInner.setLayout(new GridLayout(3, 0));

        modePanel.setOpaque(false);
        modePanel.setLayout(new GridLayout(1, 0));

        linkModePanel.setMinimumSize(new Dimension(107, 71));
        linkModePanel.setOpaque(false);
        linkModePanel.setPreferredSize(new Dimension(100, 27));
        linkModePanel.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));

        linkRadioA.setEnabled(false);
        linkRadioA.setOpaque(false);
        linkRadioA.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                onLinkModeChanged(evt);
            }
        });
        linkModePanel.add(linkRadioA);

        linkButton.setFont(new Font(string( 49), Font.PLAIN, 12)); // NOI18N
        linkButton.setText(string( 66));
        linkButton.setBorder(null);
        linkButton.setBorderPainted(false);
        linkButton.setContentAreaFilled(false);
        linkButton.setEnabled(false);
        linkButton.setFocusPainted(false);
        linkButton.setHorizontalAlignment(SwingConstants.LEFT);
        linkButton.setMargin(new Insets(0, 0, 0, 0));
        linkButton.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                onLinkModeChanged(evt);
            }
        });
        linkModePanel.add(linkButton);

        modePanel.add(linkModePanel);

        linksInner.add(modePanel);

        linkTypePanel.setOpaque(false);
        linkTypePanel.setLayout(new GridLayout(1, 0));

        linksPanelInner.setMinimumSize(new Dimension(107, 71));
        linksPanelInner.setOpaque(false);
        linksPanelInner.setPreferredSize(new Dimension(100, 27));
        linksPanelInner.setLayout(new FlowLayout(FlowLayout.LEFT, 0, 0));

        linkRadioB.setEnabled(false);
        linkRadioB.setOpaque(false);
        linkRadioB.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                onLinkModeChanged(evt);
            }
        });
        linksPanelInner.add(linkRadioB);

        linkButtonB.setFont(new Font(string( 49), Font.PLAIN, 12)); // NOI18N
        linkButtonB.setText(string( 88));
        linkButtonB.setBorder(null);
        linkButtonB.setBorderPainted(false);
        linkButtonB.setContentAreaFilled(false);
        linkButtonB.setEnabled(false);
        linkButtonB.setFocusPainted(false);
        linkButtonB.setHorizontalAlignment(SwingConstants.LEFT);
        linkButtonB.setMargin(new Insets(0, 0, 0, 0));
        linkButtonB.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                onLinkModeChanged(evt);
            }
        });
        linksPanelInner.add(linkButtonB);

        linkTypePanel.add(linksPanelInner);

        linksInner.add(linkTypePanel);

        linksPanel.add(linksInner, string( 55));

        linksLabel.setFont(new Font(string( 49), Font.BOLD, 12)); // NOI18N
        linksLabel.setForeground(new Color(102, 109, 124));
        linksLabel.setHorizontalAlignment(SwingConstants.CENTER);
        linksLabel.setText(string( 60));
        linksLabel.setFocusable(false);
        linksLabel.setHorizontalTextPosition(SwingConstants.CENTER);
        linksPanel.add(linksLabel, string( 83));

        linksGroup.add(linksPanel, string( 63));

        separatorF.setOrientation(SwingConstants.VERTICAL);
        linksGroup.add(separatorF, string( 73));

        add(linksGroup, new AbsoluteConstraints(840, 0, 140, -1));

        filtersGroup.setMinimumSize(new Dimension(350, 95));
        filtersGroup.setOpaque(false);
        filtersGroup.setPreferredSize(new Dimension(400, 84));
        filtersGroup.setLayout(new BorderLayout());

        filtersPanel.setOpaque(false);
        filtersPanel.setPreferredSize(new Dimension(300, 84));
        filtersPanel.setLayout(new BorderLayout());

        filterLabel.setFont(new Font(string( 49), Font.BOLD, 12)); // NOI18N
        filterLabel.setForeground(new Color(102, 109, 124));
        filterLabel.setHorizontalAlignment(SwingConstants.CENTER);
        filterLabel.setText(string( 67));
        filterLabel.setFocusable(false);
        filterLabel.setHorizontalTextPosition(SwingConstants.CENTER);
        filtersPanel.add(filterLabel, string( 83));

        filtersInner.setOpaque(false);
        filtersInner.setLayout(new AbsoluteLayout());

        smallButtonA.setBorder(null);
        smallButtonA.setBorderPainted(false);
        smallButtonA.setContentAreaFilled(false);
        smallButtonA.setFocusable(false);
        smallButtonA.setRequestFocusEnabled(false);
        smallButtonA.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                toggleStatusPopup(evt);
            }
        });
        filtersInner.add(smallButtonA, new AbsoluteConstraints(168, 2, 15, 16));

        smallButtonB.setBorder(null);
        smallButtonB.setBorderPainted(false);
        smallButtonB.setContentAreaFilled(false);
        smallButtonB.setFocusable(false);
        smallButtonB.setRequestFocusEnabled(false);
        smallButtonB.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                toggleTypePopup(evt);
            }
        });
        filtersInner.add(smallButtonB, new AbsoluteConstraints(168, 26, 15, 16));

        smallButtonC.setBorder(null);
        smallButtonC.setBorderPainted(false);
        smallButtonC.setContentAreaFilled(false);
        smallButtonC.setFocusable(false);
        smallButtonC.setRequestFocusEnabled(false);
        smallButtonC.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                toggleDateFilterPopup(evt);
            }
        });
        filtersInner.add(smallButtonC, new AbsoluteConstraints(227, 50, 15, 16));

        smallButtonD.setBorder(null);
        smallButtonD.setBorderPainted(false);
        smallButtonD.setContentAreaFilled(false);
        smallButtonD.setFocusable(false);
        smallButtonD.setRequestFocusEnabled(false);
        smallButtonD.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                toggleLevelPopup(evt);
            }
        });
        filtersInner.add(smallButtonD, new AbsoluteConstraints(375, 2, 15, 16));

        smallButtonE.setBorder(null);
        smallButtonE.setBorderPainted(false);
        smallButtonE.setContentAreaFilled(false);
        smallButtonE.setFocusable(false);
        smallButtonE.setRequestFocusEnabled(false);
        smallButtonE.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                toggleResourcePopup(evt);
            }
        });
        filtersInner.add(smallButtonE, new AbsoluteConstraints(375, 26, 15, 16));

        dateFilterCombo.setFont(new Font(string( 49), Font.PLAIN, 12)); // NOI18N
        dateFilterCombo.setModel(new DefaultComboBoxModel(new String[]{string( 13),
                string( 47), string( 58),
                string( 109), string( 104), string( 94), string( 103),
                string( 87), string( 95),
                string( 86), string( 59),
                string( 81), string( 80), "", ""}));
        dateFilterCombo.setEnabled(false);
        dateFilterCombo.setFocusable(false);
        dateFilterCombo.setMinimumSize(new Dimension(126, 20));
        dateFilterCombo.setPreferredSize(null);
        dateFilterCombo.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                syncComboSelection(evt);
            }
        });
        filtersInner.add(dateFilterCombo, new AbsoluteConstraints(45, 48, 200, 22));

        dateFilterLabel.setFont(new Font(string( 49), Font.PLAIN, 12)); // NOI18N
        dateFilterLabel.setText(string( 76));
        dateFilterLabel.setEnabled(false);
        dateFilterLabel.setPreferredSize(new Dimension(40, 15));
        filtersInner.add(dateFilterLabel, new AbsoluteConstraints(5, 48, -1, 20));

        resourceLabel.setFont(new Font(string( 49), Font.PLAIN, 12)); // NOI18N
        resourceLabel.setText(string( 100));
        resourceLabel.setEnabled(false);
        resourceLabel.setMaximumSize(new Dimension(36, 15));
        resourceLabel.setPreferredSize(new Dimension(60, 15));
        filtersInner.add(resourceLabel, new AbsoluteConstraints(195, 24, 53, 20));

        resourceCombo.setFont(new Font(string( 49), Font.PLAIN, 12)); // NOI18N
        resourceCombo.setModel(new DefaultComboBoxModel(new String[]{string( 13)}));
        resourceCombo.setEnabled(false);
        resourceCombo.setFocusable(false);
        resourceCombo.setMinimumSize(new Dimension(126, 20));
        resourceCombo.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                syncComboSelection(evt);
            }
        });
        filtersInner.add(resourceCombo, new AbsoluteConstraints(252, 24, 140, 22));

        levelLabel.setFont(new Font(string( 49), Font.PLAIN, 12)); // NOI18N
        levelLabel.setText(string( 51));
        levelLabel.setEnabled(false);
        levelLabel.setMaximumSize(new Dimension(36, 15));
        levelLabel.setPreferredSize(new Dimension(40, 15));
        filtersInner.add(levelLabel, new AbsoluteConstraints(195, 0, -1, 20));

        levelCombo.setFont(new Font(string( 49), Font.PLAIN, 12)); // NOI18N
        levelCombo.setModel(new DefaultComboBoxModel(new String[]{string( 13), string(74), "", ""}));
        levelCombo.setEnabled(false);
        levelCombo.setFocusable(false);
        levelCombo.setMinimumSize(new Dimension(126, 20));
        levelCombo.setPreferredSize(null);
        levelCombo.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                syncComboSelection(evt);
            }
        });
        filtersInner.add(levelCombo, new AbsoluteConstraints(252, 0, 140, 22));

        statusCombo.setFont(new Font(string( 49), Font.PLAIN, 12)); // NOI18N
        statusCombo.setModel(new DefaultComboBoxModel(new String[]{string( 13),
                string( 106), string( 53), string( 78),
                string( 61), string( 105), string( 50), string( 52)}));
        statusCombo.setEnabled(false);
        statusCombo.setFocusable(false);
        statusCombo.setMinimumSize(new Dimension(126, 20));
        statusCombo.setPreferredSize(null);
        statusCombo.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                syncComboSelection(evt);
            }
        });
        filtersInner.add(statusCombo, new AbsoluteConstraints(45, 0, 140, 22));

        statusLabel.setFont(new Font(string( 49), Font.PLAIN, 12)); // NOI18N
        statusLabel.setText(string( 54));
        statusLabel.setEnabled(false);
        statusLabel.setMaximumSize(new Dimension(36, 15));
        statusLabel.setPreferredSize(new Dimension(40, 15));
        filtersInner.add(statusLabel, new AbsoluteConstraints(5, 0, -1, 20));

        typeCombo.setFont(new Font(string( 49), Font.PLAIN, 12)); // NOI18N
        typeCombo.setModel(new DefaultComboBoxModel(new String[]{string( 13),
                string( 85), string( 91), string( 75), string( 89)}));
        typeCombo.setEnabled(false);
        typeCombo.setFocusable(false);
        typeCombo.setMinimumSize(new Dimension(126, 20));
        typeCombo.setPreferredSize(null);
        typeCombo.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                syncComboSelection(evt);
            }
        });
        filtersInner.add(typeCombo, new AbsoluteConstraints(45, 24, 140, 22));

        typeLabel.setFont(new Font(string( 49), Font.PLAIN, 12)); // NOI18N
        typeLabel.setText(string( 93));
        typeLabel.setEnabled(false);
        typeLabel.setPreferredSize(new Dimension(40, 15));
        filtersInner.add(typeLabel, new AbsoluteConstraints(5, 24, -1, 20));

        filterCheckBox.setText(string( 77));
        filterCheckBox.setEnabled(false);
        filterCheckBox.setFocusPainted(false);
        filterCheckBox.setOpaque(false);
        filterCheckBox.addActionListener(new ActionListener() {
            @Override
            public void actionPerformed(ActionEvent evt) {
                onFilterToggled(evt);
            }
        });
        filtersInner.add(filterCheckBox, new AbsoluteConstraints(270, 50, 90, -1));

        filtersPanel.add(filtersInner, string( 63));

        filtersGroup.add(filtersPanel, string( 63));

        separatorC.setOrientation(SwingConstants.VERTICAL);
        filtersGroup.add(separatorC, string( 73));

        add(filtersGroup, new AbsoluteConstraints(990, 170, 400, 90));
    }

    private void routeEditCommand(ActionEvent evt) {
        MainFrame.getMenuBuilder().onResetFilter(evt);
    }

    private void handleRibbonButtons(ActionEvent evt) {
        boolean b = ActionPanelBase.flag;

        if (evt.getSource().equals(ganttButton)) {
            MainFrame.openPage(0, null);
            if (!b) return;
        }

        if (evt.getSource().equals(timelineButton))
        {
            MainFrame.openPage(11, null);
            if (!b) return;
        }

        if (evt.getSource().equals(searchButton)) {
            JFrameRibbonTest.instance2.onAction(evt);
            if (!b) return;
        }

        if (evt.getSource().equals(resourceSheetButton)) {
            MainFrame.openPage(1, null);
            if (!b) return;
        }

        if (evt.getSource().equals(resourceUsageButton)) {
            MainFrame.openPage(2, null);
            if (!b) return;
        }

        if (evt.getSource().equals(taskUsageButton)) {
            MainFrame.openPage(3, null);
            if (!b) return;
        }

        if (evt.getSource().equals(taskListButton)) {
            MainFrame.openPage(4, null);
            if (!b) return;
        }

        if (evt.getSource().equals(infoButton)) {
            MainFrame.openPage(9, null);
            if (!b) return;
        }

        if (evt.getSource().equals(outlineMenuButton)) {
            Point loc = ((JButton)evt.getSource()).getLocationOnScreen();
            loc.y += ((JButton)evt.getSource()).getHeight() - 1;
            ((DropdownButton) contextController.dropdown).showPopup(loc);
            if (!b) return;
        }

        if (evt.getSource().equals(expandAllButton)) {
            JFrameRibbonTest.instance2.setAllExpanded(true);
            if (!b) return;
        }

        if (evt.getSource().equals(collapseAllButton)) {
            JFrameRibbonTest.instance2.setAllExpanded(false);
        }
    }

    private void routeNavCommand(ActionEvent evt) {
        MainFrame.getMenuBuilder().onApplyFilter(evt);
    }

    private void onLinkModeChanged(ActionEvent evt) {
        boolean b = ActionPanelBase.flag;
        if (evt.getSource().equals(linkRadioA)
                || evt.getSource().equals(linkButton)) {
            if (!linkRadioA.isSelected())
                linkRadioA.setSelected(true);
            MainFrame.getMenuBuilder().linkModeItemB.setSelected(false);
            MainFrame.getMenuBuilder().linkModeItemA.setSelected(true);
            MainFrame.getMenuBuilder().linkModeItemA.getAction().actionPerformed(evt);
            if (!b) return;
        }
        if (!linkRadioB.isSelected())
           linkRadioB.setSelected(true);
        MainFrame.getMenuBuilder().linkModeItemA.setSelected(false);
        MainFrame.getMenuBuilder().linkModeItemB.setSelected(true);
        MainFrame.getMenuBuilder().linkModeItemB.getAction().actionPerformed(evt);
    }

    private void onPredecessorTypeChanged(ActionEvent evt) {
        boolean b = ActionPanelBase.flag;
        JComboBox box = (JComboBox)evt.getSource();
        int itemIndex = box.getSelectedIndex();
        if (itemIndex == 0) {
            ViewState.setPredecessorMode(PredecessorType.RESOURCE_PREDECESSOR);
            if (!b) return;
        }
        if (itemIndex == 1) {
            ViewState.setPredecessorMode(PredecessorType.CRITICAL_PREDECESSOR);
            if (!b) return;
        }
        if (itemIndex == 2) {
            ViewState.setPredecessorMode(PredecessorType.SUCCESSOR_PREDECESSOR);
        }
    }


    private void routeDisplayCommand(ActionEvent evt) {
        MainFrame.getMenuBuilder().onHideDetails(evt);
    }

    public void fillResourceCombo(JComboBox box) {
        boolean b = ActionPanelBase.flag;
        resourceCombo.removeAllItems();
        resourceCombo.addItem(string( 13));
        int count = box.getItemCount();
        for (int i = 1; i < count; i++) {
            resourceCombo.addItem(box.getItemAt(i));
            if (b) return;
            if (b) break;
        }
        resourceCombo.setSelectedIndex(0);
    }

    private void syncComboSelection(ActionEvent evt) {
        ReportSource rs = MainFrame.currentPage.getFirst();
        if (rs == null || !(rs instanceof ScheduleView))
            return;
        ScheduleView trs = (ScheduleView)rs;
        JComboBox srcCb = null;
        int index = 0;
        if (evt.getSource() instanceof JComboBox) {
            srcCb = (JComboBox)evt.getSource();
            index = srcCb.getSelectedIndex();
        }
        JComboBox destCb = null;
        if (srcCb == null) {
            destCb = trs.getFilterBar().getLevelCombo(true);
            index = destCb.getSelectedIndex();
        }
        else if (srcCb.equals(statusCombo))
            destCb = trs.getFilterBar().getStatusCombo(true);
        else if (srcCb.equals(typeCombo))
            destCb = trs.getFilterBar().getTypeCombo(true);
        else if (srcCb.equals(dateFilterCombo))
            destCb = trs.getFilterBar().getDateCombo(true);
        else if (srcCb.equals(resourceCombo))
            destCb = trs.getFilterBar().getResourceCombo(true);
        else if (srcCb.equals(levelCombo))
            destCb = trs.getFilterBar().getLevelCombo(true);
        else
            return;
        destCb.setSelectedIndex(index);
    }

    private void onNavButtons(ActionEvent evt) {
        boolean b = ActionPanelBase.flag;
        if (evt.getSource().equals(displayButtonA))
        { MainFrame.getMenuBuilder().ribbonCopyItem.getAction().actionPerformed(evt);
          if (!b) return; }
        if (evt.getSource().equals(displayButtonB))
            MainFrame.getMenuBuilder().ribbonSelectAllItem.getAction().actionPerformed(evt);
    }

    private void onShowMenu(ActionEvent evt) {
        ribbonController.reset();
        Point loc = ((JButton)evt.getSource()).getLocationOnScreen();
        loc.y += ((JButton)evt.getSource()).getHeight() - 1;
        ((DropdownButton) ribbonController.dropdown).showPopup(loc);
    }

    private void toggleStatusPopup(ActionEvent evt) {
        boolean b = ActionPanelBase.flag;
        if (statusCombo.isPopupVisible())
        { statusCombo.setPopupVisible(false);
          if (!b) return; }
        statusCombo.setPopupVisible(true);
    }

    private void toggleTypePopup(ActionEvent evt) {
        boolean b = ActionPanelBase.flag;
        if (typeCombo.isPopupVisible())
        { typeCombo.setPopupVisible(false);
          if (!b) return; }
        typeCombo.setPopupVisible(true);
    }

    private void toggleDateFilterPopup(ActionEvent evt) {
        boolean b = ActionPanelBase.flag;
        if (dateFilterCombo.isPopupVisible())
        { dateFilterCombo.setPopupVisible(false);
          if (!b) return; }
        dateFilterCombo.setPopupVisible(true);
    }

    private void toggleLevelPopup(ActionEvent evt) {
        boolean b = ActionPanelBase.flag;
        if (levelCombo.isPopupVisible())
        { levelCombo.setPopupVisible(false);
          if (!b) return; }
        levelCombo.setPopupVisible(true);
    }

    private void toggleResourcePopup(ActionEvent evt) {
        boolean b = ActionPanelBase.flag;
        if (resourceCombo.isPopupVisible())
        { resourceCombo.setPopupVisible(false);
          if (!b) return; }
        resourceCombo.setPopupVisible(true);
    }

    private void toggleDatePopup(ActionEvent evt) {
        boolean b = ActionPanelBase.flag;
        if (dateCombo.isPopupVisible())
        { dateCombo.setPopupVisible(false);
          if (!b) return; }
        dateCombo.setPopupVisible(true);
    }

    private void onFilterToggled(ActionEvent evt) {
        ReportSource rs = MainFrame.currentPage.getFirst();
        if (rs == null || !(rs instanceof ScheduleView))
            return;
        ((ScheduleView)rs).getFilterBar().setForced(filterCheckBox.isSelected());
        syncComboSelection(evt);
    }
}
