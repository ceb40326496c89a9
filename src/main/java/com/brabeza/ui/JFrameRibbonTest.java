package com.brabeza.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GraphicsConfiguration;
import java.awt.Insets;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ComponentAdapter;

import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRootPane;
import javax.swing.JSplitPane;
import javax.swing.UIManager;
import javax.swing.border.BevelBorder;

import com.brabeza.ViewInfo;
import com.brabeza.spv.Colors;

@SuppressWarnings("rawtypes")
public class JFrameRibbonTest extends MainFrame {

    public static JFrameRibbonTest instance2;
    public static Font defaultFont2;
    static boolean flag;

    private JPanel contentPanel2;
    private JPanel ribbonPanel;
    private JSplitPane splitPane2;

    public JFrameRibbonTest() {
        super();
        int old = Localizer.flag;
        instance2 = this;
        ViewInfo.enableFontOverride();
        int size = (Colors.isTargetPlatform() && old == 0) ? 10 : (Colors.getDisplayState() == 1 ? (old != 0 ? 12 : 10) : 12);
        if (!Localizer.getLocalizedText(strings[30]).equals(strings[32])) {
            size = 11;
        }
        try {
            defaultFont2 = new Font(strings[26], 0, size);
        } catch (Exception ex) {
            try {
                defaultFont2 = new Font(strings[29], 0, size);
            } catch (Exception e2) {
                defaultFont2 = new Font(strings[31], 0, size);
            }
        }
        final RibbonRootPanel panel = new RibbonRootPanel(this);
        setRootPane(panel);
        initComponents();
        ribbon.addRibbonItem(this.splitPane);
        trackComponent(ribbon.quickPrintButton);
        trackComponent(ribbon.appMenu.printButton);
        trackComponent(ribbon.appMenuButton);
        trackComponent(ribbon.dropMenuButton);
        disabledComponents.add(ribbon.appMenu.optionsButton);
        disabledComponents.add(ribbon.appMenu.exportHtmlButton);
        disabledComponents.add(ribbon.appMenu.exportCsvButton);

        disabledComponents.add(((RibbonPanel) ribbon.tabContent).displayButtonA);
        disabledComponents.add(((RibbonPanel) ribbon.tabContent).displayButtonB);
        disabledComponents.add(((RibbonPanel) ribbon.tabContent).expandAllButton);
        disabledComponents.add(((RibbonPanel) ribbon.tabContent).collapseAllButton);
        disabledComponents.add(((RibbonPanel) ribbon.tabContent).outlineMenuButton);
        disabledComponents.add(((RibbonPanel) ribbon.tabContent).dateButtonA);
        disabledComponents.add(((RibbonPanel) ribbon.tabContent).dateButtonB);
        disabledComponents.add(((RibbonPanel) ribbon.tabContent).displayButtonA);
        disabledComponents.add(((RibbonPanel) ribbon.tabContent).displayButtonB);
        disabledComponents.add(((RibbonPanel) ribbon.tabContent).linkRadioA);
        disabledComponents.add(((RibbonPanel) ribbon.tabContent).linkRadioB);
        disabledComponents.add(((RibbonPanel) ribbon.tabContent).linkButton);
        disabledComponents.add(((RibbonPanel) ribbon.tabContent).linkButtonB);
        disabledComponents.add(((RibbonPanel) ribbon.tabContent).statusCombo);
        disabledComponents.add(((RibbonPanel) ribbon.tabContent).typeCombo);
        disabledComponents.add(((RibbonPanel) ribbon.tabContent).levelCombo);
        disabledComponents.add(((RibbonPanel) ribbon.tabContent).dateFilterCombo);
        disabledComponents.add(((RibbonPanel) ribbon.tabContent).resourceCombo);
        disabledComponents.add(((RibbonPanel) ribbon.tabContent).filterCheckBox);
        disabledComponents.add(((RibbonPanel) ribbon.tabContent).statusLabel);
        disabledComponents.add(((RibbonPanel) ribbon.tabContent).typeLabel);
        disabledComponents.add(((RibbonPanel) ribbon.tabContent).levelLabel);
        disabledComponents.add(((RibbonPanel) ribbon.tabContent).dateFilterLabel);
        disabledComponents.add(((RibbonPanel) ribbon.tabContent).resourceLabel);
        disabledComponents.add(((RibbonPanel) ribbon.tabContent).ganttButton);
        disabledComponents.add(((RibbonPanel) ribbon.tabContent).timelineButton);
        disabledComponents.add(((RibbonPanel) ribbon.tabContent).searchButton);
        disabledComponents.add(((RibbonPanel) ribbon.tabContent).resourceSheetButton);
        disabledComponents.add(((RibbonPanel) ribbon.tabContent).resourceUsageButton);
        disabledComponents.add(((RibbonPanel) ribbon.tabContent).taskUsageButton);
        disabledComponents.add(((RibbonPanel) ribbon.tabContent).infoButton);
        disabledComponents.add(((RibbonPanel) ribbon.tabContent).ganttButton);
        disabledComponents.add(((RibbonPanel) ribbon.tabContent).taskListButton);

        setMinimumSize(new Dimension(525, 50));
        new RibbonBinder(this).bind(ribbon.getHeaderPanel());
        if (!Colors.isTargetPlatform()) {
            new WindowStateHelper(this);
            getSize();
            final ComponentAdapter adapter = new ResizeAdapter(this);
            addComponentListener(adapter);
            adapter.componentResized(null);
        }

        if (Colors.isTargetPlatform()) {
            ribbon.toolbarPanel.removeAll();
        }
        pack();

        restoreWindowBounds();

        if (checkStartupFile()) {
            fileReady = true;
            super.initialized = true;
            setVisible(true);
            return;
        }
        if (Colors.isTargetPlatform()) {
            if (null != macAssociation) {
                currentPath = macAssociation.getFileName();
            }
        }
        boolean scheduleLoad = true;
        if (currentPath != null && currentPath.length() > 0) {
            currentPath = validateFile(currentPath);
            if (currentPath != null) {
                loadFile();
            }
            fileReady = true;
            scheduleLoad = old != 0;
        }
        if (scheduleLoad) {
            currentPath = null;
            timer.schedule(new OpenFileTask(this), 100L);
        }
        super.initialized = true;
        setVisible(true);
        if (MainFrame.showDialogs) {
            old++;
            Localizer.flag = old;
        }
    }

    public void setControlsEnabled(final boolean enabled) {
        ribbon.quickPrintButton.setEnabled(enabled);
        ribbon.appMenu.printButton.setEnabled(enabled);
    }

    protected static void collectComponents(final ReportSource report) {
        if ((7 == report.getKind()) || (9 == report.getKind())) {
            disabledComponents.add(ribbon.quickPrintButton);
            disabledComponents.add(ribbon.appMenu.printButton);
        }
        if (!(report instanceof ClipboardAware)) {
            disabledComponents.add(((RibbonPanel) ribbon.tabContent).displayButtonA);
            disabledComponents.add(((RibbonPanel) ribbon.tabContent).displayButtonB);
        }
        if (!(report instanceof SelectionListener)) {
            disabledComponents.add(ribbon.appMenu.optionsButton);
            disabledComponents.add(ribbon.appMenu.exportHtmlButton);
            disabledComponents.add(ribbon.appMenu.exportCsvButton);
        }
        try {
            final boolean b = (report instanceof CompositeView);
            if (!b) {
                disabledComponents.add(((RibbonPanel) ribbon.tabContent).expandAllButton);
                disabledComponents.add(((RibbonPanel) ribbon.tabContent).collapseAllButton);
                disabledComponents.add(((RibbonPanel) ribbon.tabContent).outlineMenuButton);
            }
            if ((b || Localizer.flag != 0) && report.getConfig().getName().equals(Localizer.getLocalizedText(strings[25]))) {
                disabledComponents.add(((RibbonPanel) ribbon.tabContent).expandAllButton);
                disabledComponents.add(((RibbonPanel) ribbon.tabContent).collapseAllButton);
                disabledComponents.add(((RibbonPanel) ribbon.tabContent).outlineMenuButton);
            }
        } catch (Exception ex) {
        }
        if (!(report instanceof FilterHost)) {
            disabledComponents.add(((RibbonPanel) ribbon.tabContent).dateButtonA);
            disabledComponents.add(((RibbonPanel) ribbon.tabContent).dateButtonB);
            disabledComponents.add(((RibbonPanel) ribbon.tabContent).statusCombo);
            disabledComponents.add(((RibbonPanel) ribbon.tabContent).typeCombo);
            disabledComponents.add(((RibbonPanel) ribbon.tabContent).levelCombo);
            disabledComponents.add(((RibbonPanel) ribbon.tabContent).dateFilterCombo);
            disabledComponents.add(((RibbonPanel) ribbon.tabContent).resourceCombo);
            disabledComponents.add(((RibbonPanel) ribbon.tabContent).filterCheckBox);
            disabledComponents.add(((RibbonPanel) ribbon.tabContent).statusLabel);
            disabledComponents.add(((RibbonPanel) ribbon.tabContent).typeLabel);
            disabledComponents.add(((RibbonPanel) ribbon.tabContent).levelLabel);
            disabledComponents.add(((RibbonPanel) ribbon.tabContent).dateFilterLabel);
            disabledComponents.add(((RibbonPanel) ribbon.tabContent).resourceLabel);
        }
    }

    public static void refreshEnabledState() {
        ribbon.appMenuButton.setEnabled(History.canGoBack());
        ribbon.dropMenuButton.setEnabled(History.canGoForward());
    }

    @Override
    public void paint(final Graphics g) {
        super.paint(g);
    }

    private void initComponents() {
        this.contentPanel2 = new JPanel();
        ribbon = new RibbonFramePanel();
        this.ribbonPanel = new JPanel();
        this.splitPane2 = new JSplitPane();
        //======== Content ========
        {
            this.contentPanel2.setOpaque(false);
            this.setContentPane(this.contentPanel2);
            this.contentPanel2.setLayout(new BorderLayout());

            //---- Ribbon ----
            ribbon.setBackground(new Color(0x66ff66));
            this.contentPanel2.add(ribbon, strings[27]);

            {
                {
                    this.ribbonPanel.setLayout(new BorderLayout());

                    //======== Split Pane ========
                    {
                        this.splitPane2.setBorder(null);
                    }
                    this.ribbonPanel.add(this.splitPane2, strings[27]);

                }
            }
        }

        this.setDefaultCloseOperation(3);
        this.setTitle(strings[28]);
        this.setFont(new Font(strings[26], Font.PLAIN, 12));
        this.pack();
    }

    @Override
    public void setExtendedState(final int state) {
        // when maximizing on the primary screen, keep the window clear of the screen insets
        if ((state & 6) == 6) {
            Rectangle maxBounds = null;
            final GraphicsConfiguration gfxCfg = this.getGraphicsConfiguration();
            final Rectangle gfxBounds = gfxCfg.getBounds();
            if (gfxBounds.x == 0 && gfxBounds.y == 0) {
                final Insets insets = this.getToolkit().getScreenInsets(gfxCfg);
                maxBounds = new Rectangle(insets.left, insets.top, gfxBounds.width - insets.right - insets.left, gfxBounds.height - insets.bottom - insets.top);
            }
            super.setMaximizedBounds(maxBounds);
        }
        super.setExtendedState(state);
    }

    public static void main(final String[] args) {
        int test = Localizer.flag;
        Colors.load();
        Preferences.load();
        new StartupChecker();
        if (Colors.getDisplayState() == 0) {
            statusText = new InstallDirLocator().read();
        }
        if (!Colors.checkLicense(false, 0, true)) {
            System.exit(0);
        }
        plainLayout = Colors.checkLicense(false, 2, false);

        if (!Colors.isTargetPlatform()) {
            final StringBuffer cmdBuf = new StringBuffer();
            boolean quiet = false;
            boolean interrupted = false;
            for (String arg : args) {
                if (test != 0) {
                    interrupted = true;
                    break;
                }
                if (null != arg) {
                    MessageBox.show(strings[22] + arg + strings[24]);
                    if (quiet) {
                        if (statusText.length() == 0) {
                            MessageBox.show(strings[17]);
                            statusText = arg;
                        }
                        quiet = false;
                        if (test == 0) continue;
                    }
                    if (!arg.startsWith("-")) {
                        cmdBuf.append(arg).append(" ");
                        if (test == 0) continue;
                    }
                    if (arg.equals(strings[5])) {
                        quiet = true;
                        if (test == 0) continue;
                    }
                    if (arg.equals(strings[7])) {
                        verbose = true;
                        if (test == 0) continue;
                    }
                    if (arg.equals(strings[21]) && (plainLayout || Colors.checkLicense(false, 0, true))) {
                        System.exit(MainFrame.runCommandLine(args));
                    }
                }
            }
            if (!interrupted) {
                currentPath = cmdBuf.toString().trim();
            }
        }

        final boolean defaultPlatform = Colors.getDisplayState() == 0;
        if (defaultPlatform) {
            initLookAndFeel();
            UIManager.put(strings[9], new Color(0xEBEDF0));
            UIManager.put(strings[8], Color.white);
            UIManager.put(strings[3], new Color(0xEBEDF0));
            UIManager.put(strings[13], new Color(0xDFE3E8));
            UIManager.put(strings[20], new Color(0xEBEDF0));
            UIManager.put(strings[14], new Color(0xEBEDF0));
            UIManager.put(strings[18], new Color(0xEBEDF0));
            UIManager.put(strings[2], Color.white);
            UIManager.put(strings[8], new Color(0xEBEDF0));
            UIManager.put(strings[4], new Color(0xEBEDF0));
            UIManager.put(strings[1], new Color(0xEBEDF0));
            UIManager.put(strings[15], new Color(0xEBEDF0));

            final BevelBorder tabBorder = new BevelBorder(0, new Color(0xDFE3E8), new Color(0xDFE3E8), new Color(0xB1B5BA), new Color(0xDFE3E8));
            UIManager.put(strings[23], tabBorder);
            final BevelBorder buttonBorder = new BevelBorder(0, new Color(0xDFE3E8), new Color(0xDFE3E8), new Color(0xB1B5BA), new Color(0xDFE3E8));
            UIManager.put(strings[10], buttonBorder);
            UIManager.put(strings[11], buttonBorder);
            UIManager.getDimension(strings[16]);
            UIManager.put(strings[12], new Dimension(17, 17));
        }
        if (!defaultPlatform || test != 0) {
            initLookAndFeel();
            UIManager.put(strings[9], new Color(0xEBEDF0));
            UIManager.put(strings[8], Color.white);
            UIManager.put(strings[3], new Color(0xEBEDF0));
            UIManager.put(strings[13], new Color(0xDFE3E8));
            UIManager.put(strings[20], new Color(0xEBEDF0));
            UIManager.put(strings[14], new Color(0xEBEDF0));
            UIManager.put(strings[18], new Color(0xEBEDF0));
            UIManager.put(strings[2], Color.white);
            UIManager.put(strings[8], new Color(0xEBEDF0));
            UIManager.put(strings[4], new Color(0xEBEDF0));
            UIManager.put(strings[1], new Color(0xEBEDF0));
            UIManager.put(strings[15], new Color(0xEBEDF0));

            final BevelBorder tabBorder = new BevelBorder(0, new Color(0xDFE3E8), new Color(0xDFE3E8), new Color(0xB1B5BA), new Color(0xDFE3E8));
            UIManager.put(strings[23], tabBorder);
            final BevelBorder buttonBorder = new BevelBorder(0, new Color(0xDFE3E8), new Color(0xDFE3E8), new Color(0xB1B5BA), new Color(0xDFE3E8));
            UIManager.put(strings[10], buttonBorder);
            UIManager.put(strings[11], buttonBorder);
            UIManager.getDimension(strings[16]);
            UIManager.put(strings[12], new Dimension(17, 17));
        }
        System.setProperty(strings[6], strings[19]);
        System.setProperty(strings[0], strings[19]);
        final JFrameRibbonTest instance = new JFrameRibbonTest();
        instance.setDefaultCloseOperation(3);
    }

    /**
     * Keeps the window size before the program ends.
     */
    static void prepareExit() {
        if (instance2 != null) {
            instance2.saveWindowSize();
        }
    }

    public static void applyDefaultFont(Container _parent) {
        applyFont(_parent, defaultFont2);
    }

    public static void applyFontSize(Container _parent,
                                     int size) {
        final Font font;
        if (defaultFont2 == null) {
            return;
        }
        if (defaultFont2.getSize() != size) {
            font = new Font(defaultFont2.getFontName(), Font.PLAIN, size);
        } else {
            font = defaultFont2;
        }
        applyFont(_parent, font);
    }

    public static void applyFont(Container _parent,
                                 Font _font) {
        int localFlag = Localizer.flag;
        if (_font == null) {
            return;
        }
        _parent.setFont(_font);
        final Component[] childComponent = _parent.getComponents();
        for (int i = 0; i < childComponent.length; i++) {
            if (childComponent[i] instanceof Container) {
                Container child = (Container) childComponent[i];
                child.setFont(_font);
                applyFont(child, _font);
                if (localFlag == 0) continue;
            }
            if (childComponent[i] instanceof JRootPane) {
                Container child = (Container) childComponent[i];
                child.setFont(_font);
                applyFont(child, _font);
                if (localFlag == 0) continue;
            }
            if ((childComponent[i] instanceof JButton) || (childComponent[i] instanceof JLabel) || (childComponent[i] instanceof JComboBox)) {
                ((JComponent) childComponent[i]).setFont(_font);
            }
            if (localFlag != 0) break;
        }
    }

    public void setRibbonText(String _message) {
        ribbon.setMessage(_message);
    }

    public void addComboBox(JComboBox c) {
        ribbon.getTabContent().fillResourceCombo(c);
    }

    public void onAction(ActionEvent e) {
        this.searchAction.actionPerformed(e);
    }

    public void setAllExpanded(boolean is) {
        OutlineExpander.setAllExpanded(is);
    }

    public static RibbonFramePanel ribbon;

    private final static String[] strings;

    static {
        // entries are stored XOR-encoded with a repeating five-value key
        final String[] encoded = new String[] {
                "@`\u0008\u001dHRc\u0007\u0001F\u001d{\u0009WFAt\u0011", "", "", "", "", "\u001e|", "@`\u0008\u001dCDaH]MVg\u0007@GQt\u0005XEAz\u0013]F", "\u001ec", "", "", "",
                "", "", "", "", "", "", "", "", "Gg\u0013V", "", "\u001ev",
                "", "", "", "", "", "pp\u0008GGA", "", "", "", "", ""
        };
        final String[] array = new String[33];
        for (int i = 0; i < array.length; i++) {
            final char[] chars = encoded[i].toCharArray();
            for (int n = 0; n < chars.length; n++) {
                final int key;
                switch (n % 5) {
                    case 0:
                        key = 51;
                        break;
                    case 1:
                        key = 21;
                        break;
                    case 2:
                        key = 102;
                        break;
                    case 3:
                        key = 51;
                        break;
                    default:
                        key = 34;
                        break;
                }
                chars[n] = (char) (chars[n] ^ key);
            }
            array[i] = new String(chars).intern();
        }
        strings = array;
        instance2 = null;
        defaultFont2 = null;
        flag = false;
    }
}
