package com.brabeza.ui;

import com.brabeza.mfa.MacFileAssociation;
import com.brabeza.spv.data.shadowData.ShadowDataFileManager;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.ListIterator;
import java.util.Timer;
import java.util.Vector;
import java.util.concurrent.Semaphore;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.AbstractAction;
import javax.swing.BorderFactory;
import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenuBar;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JToolBar;
import javax.swing.LookAndFeel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.border.LineBorder;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.TableCellRenderer;
import com.brabeza.spv.Colors;

/**
 * The main frame
 */
public class MainFrame extends JFrame {
    // texts are kept XOR-encoded and decoded once when the class loads
    private static final String[] TEXT = decode(new String[] {
            "<Wj\u0009\u001d[ul\u001c\u001b\u000f", "", "", "", "", "", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "GTvC", "/De\u001e\u0002\u0012Xc].\u001aXp\u0009", "",
            "", "/Ww\u0016I(^a\u0018\u001d", "", "", "", "\u001d_h\u0018G\u0008St\u001c\u001b\u001aBk\u000f", "", "", "", "", "",
            "", "", "", "", "", "", "", "", "", "", "",
            "", "", "W", "", "", "", "", "", "", "", "",
            "", "", "", "", "8Sj\u0009\u000c\u0009", ",Sw\u0009", "(Yq\u0009\u0001", "", "", "UZj\u0016", "",
            "", "", "", "", "", "", "", "=_h\u0018I\u0015Yp]\u000f\u0014Cj\u0019", "", "", "",
            "", "", "2Xr\u001c\u0005\u0012R$\u001b\u0006\u0009[e\u0009", "", ">Dv\u0012\u001b[Da\u001c\r\u0012Xc]\u000f\u0012Za", "", "2Xr\u001c\u0005\u0012R$\u001b\u0000\u0017S$\u001b\u0006\u0009[e\u0009", "", "7_g\u0018\u0007\u0018S$\u0019\u0006\u001eE$\u0013\u0006\u000f\u0016e\u0011\u0005\u0014A$.9+\u0016b\u0014\u0005\u001eE", "\u000bWw\u000e\u001e\u0014D`]\u0019\u0009Yp\u0018\n\u000fS`", "",
            "", "", "", "", "", "VY", "", "", "", "", ""
    });

    private static String[] decode(String[] encoded) {
        for (int index = 0; index < encoded.length; index++) {
            char[] chars = encoded[index].toCharArray();
            for (int pos = 0; pos < chars.length; pos++) {
                int key;
                switch (pos % 5) {
                    case 0:
                        key = 123;
                        break;
                    case 1:
                        key = 54;
                        break;
                    case 2:
                        key = 4;
                        break;
                    case 3:
                        key = 125;
                        break;
                    default:
                        key = 105;
                        break;
                }
                chars[pos] = (char) (chars[pos] ^ key);
            }
            encoded[index] = new String(chars).intern();
        }
        return encoded;
    }

    protected static JFileChooser fileChooser;
    protected static MacFileAssociation macAssociation;

    static {
        try {
            if (Colors.isTargetPlatform()) {
                macAssociation = new MacFileAssociation();
                macAssociation.addFileOpenListener(new FileOpenHandler());
            }
        } catch (Exception e) {
        }
    }

    protected static boolean plainLayout;
    protected DateRange refreshHelper = null;

    public static boolean isRibbonMode() {
        return instance instanceof JFrameRibbonTest;
    }

    public static boolean isLoading() {
        return instance.loading;
    }

    public static boolean isRibbonUpdating() {
        return instance.ribbonUpdating;
    }

    public static void setLoading(boolean flag) {
        instance.loading = flag;
    }

    public static boolean hasPendingArgs() {
        return instance.pendingArgs != null;
    }

    public static String[] getPendingArgs() {
        return instance.pendingArgs;
    }

    // Main menu definition and underlying frame elements
    public static Link currentPage;
    static JPanel contentPanel, toolBarPanel;
    static JSplitPane splitPane;
    static JLabel statusLabel;
    protected static ActionHost menuBuilder;
    static LinkedList<ScheduleView> pages;
    static ScheduleView sidePage;
    static ScheduleView recentPage;
    static TimelinePage timelinePage;
    static PlainReportSource resourceSheetPage;
    static ResourceUsagePage listPage;
    static TaskUsagePage taskUsagePage;
    static ContentPanel taskListPage;
    static DateViewPanel dateViewPage;
    static TaskDetailPanel detailPanel;
    static InfoPanel infoPage;
    static SearchPage searchPage;
    static SearchResultPage searchResultPage;

    // Action buttons panel definition
    protected static Box toolBox = Box.createVerticalBox();
    protected static JScrollPane scrollPane;
    protected JButton homeButton = null;
    protected HashMap<String, JButton> buttonsByName = null;
    protected JButton searchButton = null;
    protected JButton timelineButton = null;
    protected JButton searchPageButton = null;
    protected JButton resourceSheetButton = null;
    protected JButton resourceUsageButton = null;
    protected JButton taskUsageButton = null;
    protected JButton infoButton = null;
    protected JButton taskListButton = null;
    protected JButton selectedButton = null;

    // Action button's actions
    protected AbstractAction ganttAction = null;
    protected AbstractAction timelineAction = null;
    protected AbstractAction searchAction = null;
    protected AbstractAction newSearchAction = null;
    protected AbstractAction resourceSheetAction = null;
    protected AbstractAction resourceUsageAction = null;
    protected AbstractAction taskUsageAction = null;
    protected AbstractAction infoAction = null;
    protected AbstractAction taskListAction = null;

    Point lastPoint = null;

    public static MainFrame instance = null;
    protected static com.brabeza.ProjectContext document = null;
    protected static String currentPath = null;
    protected static String originalPath = null;    // path of the file opened first
    protected static String pendingPath = null;

    public static PrintSettings settings;
    public static PageHost printPreview = null;

    protected String baseName = null;

    protected boolean fileReady = false;
    protected static Timer timer = new Timer();
    protected static int waitDepth = 0;
    protected static boolean modified = false;

    protected static com.brabeza.RecentDateSearch scope = null;

    public static Cursor handCursor = Cursor.getPredefinedCursor(Cursor.HAND_CURSOR);
    public static Cursor defaultCursor = Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR);
    public static boolean flipOnCreate = false;
    protected static ArrayList<Component> disabledComponents = new ArrayList<Component>();
    protected static Vector<ReportSource> panels = new Vector<ReportSource>();

    protected LinkedList<ConfigListener> listeners = new LinkedList<ConfigListener>();
    protected LinkedList<StateListener> pageBuilders;
    public static boolean initialized = true;
    protected static boolean plainMode = false;
    protected static String statusText = "";
    protected static LookAndFeel lookAndFeel;
    protected static Font defaultFont = null;
    protected ExtensionFileFilter pathFilter;
    protected static boolean verbose = false;
    protected static Logger logger = null;
    protected static ArrayList<com.brabeza.TaskRow> openedFiles = new ArrayList<com.brabeza.TaskRow>();
    protected PendingFileState pendingFile = new PendingFileState(this);
    // menu bar
    JMenuBar menuBar;
    protected Semaphore loadPermit = null;  // lock to prevent re-load
    String[] pendingArgs = null;
    boolean loading = false;    // loading indicator
    boolean ribbonUpdating = false;

    public static JDialog messageDialog;
    public static boolean showDialogs;

    /**
     * Create the main frame
     * Restore screen location and size, create the standard pages and the menu
     */
    public MainFrame() {
        super(TEXT[58]);
        loadPermit = new Semaphore(1);
        instance = this;
        if (isRibbonMode() && !Colors.isTargetPlatform()) {
            setUndecorated(true);
        }
        Colors.applyFonts(this);
        this.pathFilter = plainLayout ? new DescribedOption() : new PlainOption();
        listeners.add(new Colors());
        settings = new PrintSettings();
        setContentPane(createContentPane());
        restoreWindowBounds();
        UIManager.put(TEXT[70], new LineBorder(Color.black, 0));
        refreshHelper = new DateRange();
        toolBarPanel = new JPanel();
        toolBarPanel.setLayout(new BorderLayout());
        pages = new LinkedList<ScheduleView>();
        addHomePage();
        addSidePage();
        addRecentPage();
        ScheduleView config = pages.get(0);
        String label = pages.get(0).getPageName();
        splitPane.setTopComponent(config.getComponent());
        currentPage = new Link(config, null, label);

        // Final initialization
        config.getComponent().requestFocusInWindow();
        searchPage = new SearchPage();
        searchPage.init();
        resourceSheetPage = new PlainReportSource();
        resourceSheetPage.buildTable();
        listPage = new ResourceUsagePage();
        listPage.init();
        taskUsagePage = new TaskUsagePage();
        taskUsagePage.init();
        infoPage = new InfoPanel();
        infoPage.init();
        taskListPage = new ContentPanel();
        taskListPage.buildLayout();
        searchResultPage = new SearchResultPage();
        searchResultPage.init();
        dateViewPage = DateViewPanel.getInstance();
        detailPanel = TaskDetailPanel.getInstance();
        timelinePage = new TimelinePage();
        timelinePage.init();
        menuBuilder = new ActionHost();
        menuBar = menuBuilder.createMenuBar(this);
        if (!isRibbonMode()) {
            setJMenuBar(menuBar);
        }
        if (isRibbonMode()) {
            menuBar.setPreferredSize(new Dimension(0, 0));
            setJMenuBar(menuBar);
        }

        KeyboardFocusManager kfm = KeyboardFocusManager.getCurrentKeyboardFocusManager();
        kfm.addKeyEventDispatcher(new KeyDispatcher(this, kfm));
        addKeyListener(new MainKeyListener(this));

        addComponentListener(new MainComponentListener(this));
        addWindowListener(new MainWindowListener());

        // icon for application window
        instance.setIconImage(Colors.getAppIcon());
        if (!isRibbonMode()) {

            // Is application is launched with a path argument
            if (checkStartupFile()) {
                this.fileReady = true;
                initialized = true;
                return;
            }
            if (Colors.isTargetPlatform() && null != macAssociation) {
                // file passed by the file association
                currentPath = macAssociation.getFileName();
            }
            if (currentPath != null && currentPath.length() > 0) {
                currentPath = validateFile(currentPath);
                if (currentPath != null) {
                    loadFile();
                }
                this.fileReady = true;
            }
            else {
                currentPath = null;
                timer.schedule(new OpenFileTask(this), 100);
            }
            initialized = true;
        }
    }

    public static PrintSettings getSettings() {
        return settings;
    }

    /**
     * Discrete set of buttons on the toolbar depends on the current screen state
     *
     * @param page current page
     */
    protected static void updateMenuState(ReportSource page) {

        // Reset all buttons for the menu and the toolbar
        for (Component c : disabledComponents) {
            c.setEnabled(true);
        }
        disabledComponents.clear();

        // update context buttons
        if (7 == page.getKind() || 9 == page.getKind()) {
            disabledComponents.add(menuBuilder.printItem);
            disabledComponents.add(menuBuilder.printButton);
        }

        // update clip board menu item state
        if (!(page instanceof ClipboardAware)) {
            disabledComponents.add(menuBuilder.copyItem);
            disabledComponents.add(menuBuilder.copyButton);
        }

        // update change menu item
        if (!(page instanceof SelectionListener)) {
            disabledComponents.add(menuBuilder.selectAllItem);
        }

        // Set menu state depending on a current page
        try {
            if (!(page instanceof CompositeView)) {
                disabledComponents.add(menuBuilder.expandAllItem);
                disabledComponents.add(menuBuilder.expandAllButton);
                disabledComponents.add(menuBuilder.collapseAllButton);
            } else if (page.getConfig().getName().equals(Localizer.getLocalizedText(TEXT[23]))) {
                disabledComponents.add(menuBuilder.expandAllItem);
                disabledComponents.add(menuBuilder.expandAllButton);
                disabledComponents.add(menuBuilder.collapseAllButton);
            }
        } catch (Exception e) {
        }

        if (page instanceof ToolBarHost) {
            JToolBar[] toolbars = ((ToolBarHost) page).getToolBars();
            if (toolbars != null && toolbars.length > 0) {
                for (JToolBar toolBar : toolbars) {
                    toolBarPanel.add(toolBar);
                }
            }
        }

        // update filter bar
        if (page instanceof FilterHost) {
            toolBarPanel.add(((FilterHost) page).getFilterBar());
        } else {
            disabledComponents.add(menuBuilder.filterItem);
            disabledComponents.add(menuBuilder.filterButton);
            disabledComponents.add(menuBuilder.filterExtraButton);
            disabledComponents.add(menuBuilder.filterResetItem);
        }
        if (isRibbonMode()) {
            JFrameRibbonTest.collectComponents(page);
        }

        for (Component comp : disabledComponents) {
            comp.setEnabled(false);
        }
    }

    /**
     * Create content panel
     *
     * @return Container with page panel and action panel
     */
    public Container createContentPane() {
        contentPanel = new JPanel(new BorderLayout());
        contentPanel.setOpaque(true);
        contentPanel.setBackground(Color.GRAY);
        statusLabel = new JLabel("");
        contentPanel.add(statusLabel, TEXT[61]);
        splitPane = new JSplitPane(JSplitPane.VERTICAL_SPLIT);
        splitPane.setResizeWeight(1);
        splitPane.setOneTouchExpandable(false);
        contentPanel.add(splitPane, TEXT[59]);
        if (!isRibbonMode()) {
            splitPane.setBorder(BorderFactory.createEtchedBorder());
        } else {
            splitPane.setBorder(BorderFactory.createEmptyBorder());
        }
        contentPanel.add(createSidebar(), TEXT[60]);
        return contentPanel;
    }

    /**
     * Left panel with action buttons
     *
     * @return button box
     */
    protected Component createSidebar() {
        String iconPath = Colors.getIconDir();
        ganttAction = new PageAction(this, Localizer.getLocalizedText(TEXT[12]), new ImageIcon(iconPath + TEXT[2]), 0);
        timelineAction = new PageAction(this, Localizer.getLocalizedText(TEXT[1]), new ImageIcon(iconPath + TEXT[17]), 11);
        searchAction = new PageAction(this, Localizer.getLocalizedText(TEXT[7]), new ImageIcon(iconPath + TEXT[4]), 10);
        newSearchAction = new PageAction(this, Localizer.getLocalizedText(TEXT[15]), new ImageIcon(iconPath + TEXT[2]), 10);
        resourceSheetAction = new PageAction(this, Localizer.getLocalizedText(TEXT[3]), new ImageIcon(iconPath + TEXT[8]), 1);
        resourceUsageAction = new PageAction(this, Localizer.getLocalizedText(TEXT[6]), new ImageIcon(iconPath + TEXT[11]), 2);
        taskUsageAction = new PageAction(this, Localizer.getLocalizedText(TEXT[10]), new ImageIcon(iconPath + TEXT[16]), 3);
        infoAction = new PageAction(this, Localizer.getLocalizedText(TEXT[13]), new ImageIcon(iconPath + TEXT[14]), 9);
        taskListAction = new PageAction(this, Localizer.getLocalizedText(TEXT[9]), new ImageIcon(iconPath + TEXT[5]), 4);
        toolBox.setAlignmentX(LEFT_ALIGNMENT);
        scrollPane = new JScrollPane(toolBox);
        scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);

        // add buttons only for standard menu items
        refreshButtons(false);
        return scrollPane;
    }

    protected void refreshButtons(boolean includeFiles) {
        toolBox.removeAll();
        scrollPane.revalidate();
        scrollPane.repaint();
        try {
            if (isRibbonMode()) {
                ((RibbonPanel) JFrameRibbonTest.ribbon.tabContent).moreViewsButton.setEnabled(false);
            }
        } catch (Exception e) {
        }
        boolean firstDate = true;
        int filterCount = 0;

        if (includeFiles) {
            if (buttonsByName == null) {
                buttonsByName = new HashMap<String, JButton>();
            } else {
                buttonsByName.clear();
            }
            this.homeButton = null;
            searchButton = null;
            for (com.brabeza.ViewInfo config : (LinkedList<com.brabeza.ViewInfo>) (LinkedList) document.getViews()) {
                if (config.isShowInMenu()) {
                    ViewAction action = new ViewAction(this, config.getName(),
                            new ImageIcon(Colors.getIconDir() + TEXT[2]), config);
                    JButton button = createButton(action, config.getName());
                    String tip = button.getText();
                    String tip1 = tip;
                    if (tip.startsWith(TEXT[18])) {
                        tip1 = tip.substring(TEXT[18].length());
                    }
                    if (tip1.length() > 15) {
                        tip1 = tip1.substring(0, 12) + TEXT[22];
                    }
                    button.setText(TEXT[18] + tip1);
                    button.setToolTipText(tip);
                    if (this.homeButton == null) {
                        this.homeButton = button;
                    }
                    buttonsByName.put(config.getName(), button);
                    toolBox.add(button);

                    // Create ribbon button
                    try {
                        if (isRibbonMode() && !config.getName().equals(Localizer.getLocalizedText(TEXT[0]))) {
                            if (firstDate) {
                                ((RibbonPanel) JFrameRibbonTest.ribbon.tabContent).refreshRibbon();
                                firstDate = false;
                            }
                            ((RibbonPanel) JFrameRibbonTest.ribbon.tabContent).addRibbonAction(config.getName(), action);
                            ++filterCount;
                        }
                    } catch (Exception e) {
                    }
                }
            }
        } else {
            // create buttons for menu items
            this.homeButton = createButton(ganttAction, Localizer.getLocalizedText(TEXT[12]));
            toolBox.add(this.homeButton);
            searchButton = createButton(newSearchAction, Localizer.getLocalizedText(TEXT[15]));
            toolBox.add(searchButton);
        }
        if (isRibbonMode()) {
            try {
                if (firstDate) {
                    ((RibbonPanel) JFrameRibbonTest.ribbon.tabContent).refreshRibbon();
                    firstDate = false;
                }
                String ribbonText = Localizer.getLocalizedText(TEXT[20]);
                ViewAction action = new ViewAction(this, ribbonText,
                        new ImageIcon(Colors.getIconDir() + TEXT[2]), ribbonText);

                ((RibbonPanel) JFrameRibbonTest.ribbon.tabContent).addRibbonAction(ribbonText, action);
                ribbonText = Localizer.getLocalizedText(TEXT[23]);
                ViewAction listAction = new ViewAction(this, ribbonText,
                        new ImageIcon(Colors.getIconDir() + TEXT[2]), ribbonText);
                ((RibbonPanel) JFrameRibbonTest.ribbon.tabContent).addRibbonAction(ribbonText, listAction);
                filterCount += 2;
            } catch (Exception e) {
            }
        }

        // Menu and additional items for ribbon mode
        try {
            if (filterCount > 0 && isRibbonMode()) {
                ((RibbonPanel) JFrameRibbonTest.ribbon.tabContent).moreViewsButton.setEnabled(true);
            }
        } catch (Exception e) {
        }
        this.timelineButton = createButton(timelineAction, Localizer.getLocalizedText(TEXT[21]));
        toolBox.add(this.timelineButton);
        searchPageButton = createButton(searchAction, Localizer.getLocalizedText(TEXT[7]));
        toolBox.add(searchPageButton);
        resourceSheetButton = createButton(resourceSheetAction, Localizer.getLocalizedText(TEXT[3]));
        toolBox.add(resourceSheetButton);
        resourceUsageButton = createButton(resourceUsageAction, Localizer.getLocalizedText(TEXT[6]));
        toolBox.add(resourceUsageButton);

        taskUsageButton = createButton(taskUsageAction, Localizer.getLocalizedText(TEXT[10]));
        toolBox.add(taskUsageButton);
        infoButton = createButton(infoAction, Localizer.getLocalizedText(TEXT[13]));
        toolBox.add(infoButton);
        taskListButton = createButton(taskListAction, Localizer.getLocalizedText(TEXT[9]));
        toolBox.add(taskListButton);
        if (!includeFiles) {
            disabledComponents.add(this.homeButton);
            disabledComponents.add(timelineButton);
            disabledComponents.add(searchPageButton);
            disabledComponents.add(resourceSheetButton);
            disabledComponents.add(resourceUsageButton);
            disabledComponents.add(taskUsageButton);
            disabledComponents.add(searchButton);
            disabledComponents.add(infoButton);
            disabledComponents.add(taskListButton);

            try {
                if (isRibbonMode()) {
                    disabledComponents.add(((RibbonPanel) JFrameRibbonTest.ribbon.tabContent).ganttButton);
                    disabledComponents.add(((RibbonPanel) JFrameRibbonTest.ribbon.tabContent).timelineButton);
                    disabledComponents.add(((RibbonPanel) JFrameRibbonTest.ribbon.tabContent).searchButton);
                    disabledComponents.add(((RibbonPanel) JFrameRibbonTest.ribbon.tabContent).resourceSheetButton);
                    disabledComponents.add(((RibbonPanel) JFrameRibbonTest.ribbon.tabContent).resourceUsageButton);
                    disabledComponents.add(((RibbonPanel) JFrameRibbonTest.ribbon.tabContent).taskUsageButton);
                    disabledComponents.add(((RibbonPanel) JFrameRibbonTest.ribbon.tabContent).infoButton);
                    disabledComponents.add(((RibbonPanel) JFrameRibbonTest.ribbon.tabContent).ganttButton);
                    disabledComponents.add(((RibbonPanel) JFrameRibbonTest.ribbon.tabContent).taskListButton);
                }
            } catch (Exception e) {
            }
        }
        toolBox.setBorder(BorderFactory.createEtchedBorder());
    }

    /**
     * Open one of the designated pages
     *
     * @param pageType page type constant
     * @param param    optional parameter
     */
    public static void openPage(int pageType, Object param) {
        beginWait();
        Link page = History.current();
        menuBuilder.setPageActionsEnabled(true);
        String pageName = "";
        if (null == page) {
            if (pageType != 0) {
                MessageBox.showError(TEXT[38]);
                setWaitCursor(true);
                return;
            }
            if (param != null && param instanceof NamedValues) {
                pageName = ((NamedValues) param).getName();
            }
            page = new Link(0, param, pageName);
        } else {
            pageName = page.getLabel();
        }
        saveCurrentPage();
        Link newPage = null; // new page to open
        if (isRibbonMode()) {
            if (pageType == 11) {
                try {
                    JFrameRibbonTest.ribbon.showToolbar();
                } catch (Exception e) {
                }
            } else {
                try {
                    JFrameRibbonTest.ribbon.hideToolbar();
                } catch (Exception e) {
                }
            }
        }
        switch (pageType) {
            case 0:
                if (param != null && param instanceof NamedValues) {
                    String viewName = ((NamedValues) param).getName();
                    for (ScheduleView view : pages) {
                        if (view.getPageName().equals(viewName)) {
                            newPage = new Link(view, param, viewName);
                            markSelected(instance.buttonsByName.get(viewName));
                            break;
                        }
                    }
                }
                if (newPage == null) {
                    String viewName = pages.get(0).getPageName();
                    newPage = new Link(pages.get(0), param, viewName);
                    markSelected(instance.homeButton);
                }
                break;
            case 1:
                pageName = Localizer.getLocalizedText(TEXT[39]);
                markSelected(instance.resourceSheetButton);
                newPage = new Link(resourceSheetPage, param, pageName);
                break;
            case 2:
                SelectionPanel selectionPage = (SelectionPanel) listPage.getSelectionPanel();
                // if current page is not ResourceUsagePage create suspended page for new ResourceUsagePage
                if (page.getFirst() != listPage && null != param) {
                    newPage = new Link(page.getFirst(), page.getFirstValue(), listPage, param, pageName);
                    selectionPage.setActive(false);
                } else {
                    pageName = Localizer.getLocalizedText(TEXT[34]);
                    newPage = new Link(listPage, param, pageName);
                    if (null != param) {
                        if (param instanceof com.brabeza.ResourceWrapper) {
                            Vector<Integer> ids = new Vector<Integer>();
                            ids.add(((com.brabeza.ResourceWrapper) param).getId());
                            listPage.showRows(ids);
                        } else if (!(param instanceof Vector)) {
                            MessageBox.showError(TEXT[32]);
                            setWaitCursor(true);
                            return;
                        } else {
                            listPage.showRows((Vector) param);
                        }
                    } else {
                        listPage.clearRows();
                    }
                    selectionPage.setActive(true);
                }
                markSelected(instance.resourceUsageButton);
                break;
            case 3:
                pageName = Localizer.getLocalizedText(TEXT[40]);
                markSelected(instance.taskUsageButton);
                taskUsagePage.refresh();
                newPage = new Link(taskUsagePage, param, pageName);
                break;
            case 4:
                pageName = Localizer.getLocalizedText(TEXT[41]);
                markSelected(instance.taskListButton);
                taskListPage.refresh();
                newPage = new Link(taskListPage, param, pageName);
                break;
            case 5:
                if (null == param || param instanceof DetailRecord) {
                    newPage = new Link(page.getFirst(), page.getFirstValue(), detailPanel, param, pageName);
                } else {
                    MessageBox.showError(TEXT[31]);
                    MainFrame.setWaitCursor(true);
                    return;
                }
                break;
            case 6:
                newPage = new Link(page.getFirst(), page.getFirstValue(), dateViewPage, param, pageName);
                break;
            case 7:
                if (null != scope && null != param) {
                    newPage = new Link(searchResultPage, param, Localizer.getLocalizedText(TEXT[37]));
                    menuBuilder.setPageActionsEnabled(false);
                } else {
                    MessageBox.showError(TEXT[36]);
                    setWaitCursor(true);
                    return;
                }
                break;
            case 9:
                pageName = Localizer.getLocalizedText(TEXT[35]);
                markSelected(instance.infoButton);
                infoPage.refresh();
                newPage = new Link(infoPage, param, pageName);
                break;
            case 10:
                pageName = Localizer.getLocalizedText(TEXT[33]);
                markSelected(instance.searchPageButton);
                newPage = new Link(searchPage, param, pageName);
                break;
            case 11:
                pageName = Localizer.getLocalizedText(TEXT[21]);
                markSelected(instance.timelineButton);
                newPage = new Link(timelinePage, param, pageName);
                break;
            default:
                setWaitCursor(true);
                MessageBox.showError(TEXT[36]);
                return;
        }
        showPage(newPage);
        menuBuilder.selectPage(pageType);
        setWaitCursor(true);
    }

    /**
     * Safely transition current page to the new one
     * Step one - remove all dependent buttons
     * Step two - remove listeners
     * Step three - transition top and bottom panel components
     *
     * @param page new page to open
     */
    static void showPage(Link page) {
        splitPane.setBottomComponent(null);
        clearPanels();
        clearPage();
        currentPage = page;
        currentPage.register();

        if (isRibbonMode()) {
            try {
                JFrameRibbonTest.ribbon.setName(page.getLabel());
            } catch (Exception e) {
            }
        }
        if (currentPage.getFirst() instanceof ScheduleView) {
            ScheduleView sp = (ScheduleView) currentPage.getFirst();
            if (Preferences.selectionOption().getValue()) {
                sp.restoreSelection();
            }
            Object value = page.getFirstValue();
            if (value instanceof com.brabeza.TaskRow) {
                com.brabeza.TaskRow item = (com.brabeza.TaskRow) value;
                if (item.isActive()) {
                    sp.select(item.getUniqueId(), true);
                }
            }
            sp.getTable().requestFocus();
        }

        addPanel(currentPage.getFirst());
        splitPane.setTopComponent(currentPage.getFirst().getComponent());
        Object param;
        ReportSource detail = page.getSecond();
        if (null != detail) {
            param = page.getSecondValue();
            if (detail instanceof DateViewPanel) {
                initializeDetail((DateViewRequest) param);
            } else if (detail instanceof TaskDetailPanel) {
                showDetails((DetailRecord) param);
            } else if (detail instanceof ResourceUsagePage) {
                if (param instanceof com.brabeza.TaskRow) {
                    showSelectedItems((com.brabeza.TaskRow) param);
                } else if (param instanceof com.brabeza.ResourceWrapper) {
                    showItem((com.brabeza.ResourceWrapper) param);
                } else if (!(param instanceof Vector)) {
                    MessageBox.showError(TEXT[65]);
                    setWaitCursor(true);
                    return;
                } else {
                    showVector((Vector) param);
                }
            } else {
                MessageBox.showError(TEXT[67]);
                setWaitCursor(true);
                return;
            }
        } else {
            splitPane.setBottomComponent(null);
        }

        // set enabled to all active buttons for current new page
        onPageChanged(page);

        if (searchResultPage == currentPage.getFirst()) {
            searchResultPage.setSelection((PageState) page.getFirstValue());
        }
        splitPane.validate();
        contentPanel.validate();
        if (currentPage.getFirst() instanceof FilterHost) {
            FilterHost page1 = (FilterHost) currentPage.getFirst();
            FilterToolBar filterBar = page1.getFilterBar();
            if (null != page.getFirstValue()) {
                try {
                    param = page.getFirstValue();
                    if (param instanceof com.brabeza.TaskRow) {
                        filterBar.resetFilters();
                    } else if (param instanceof NamedValues) {
                        filterBar.applyFilterState((NamedValues) param);
                    }
                } catch (ClassCastException e) {
                    MessageBox.showError(TEXT[66]);
                    setWaitCursor(true);
                    return;
                }
            } else {
                filterBar.resetFilters();
            }
            if (modified) {
                page1.applyFilter(false, filterBar);
            } else {
                page1.applyFilter(true, filterBar);
            }
        }
    }

    public static void onPageChanged(Link page) {
        History.push(page);
        menuBuilder.backItem.setEnabled(History.canGoBack());
        menuBuilder.forwardItem.setEnabled(History.canGoForward());
        Preferences.lastPageOption().setValue(currentPage.getFirst().getKind());
        if (isRibbonMode()) {
            JFrameRibbonTest.refreshEnabledState();
        }
    }

    /**
     * change the button name and marks the selected button
     *
     * @param selection button to mark as selected
     */
    protected static void markSelected(JButton selection) {
        MainFrame main = instance;
        if (main.selectedButton != null) {
            String oldText = main.selectedButton.getText().replaceAll(TEXT[91], TEXT[18]);
            main.selectedButton.setText(oldText);
        }
        if (selection != null) {
            String newText = selection.getText().replaceAll(TEXT[18], TEXT[91]);
            selection.setText(newText);
        }
        main.selectedButton = selection;
    }

    /**
     * Unregister the current page and remove its tool bars
     */
    protected static void clearPage() {
        if (currentPage != null) {
            currentPage.unregister();
            if (currentPage.getFirst() instanceof FilterHost) {
                toolBarPanel.remove(((FilterHost) currentPage.getFirst()).getFilterBar());
            }
            if (currentPage.getFirst() instanceof ToolBarHost) {
                JToolBar[] toolbars = ((ToolBarHost) currentPage.getFirst()).getToolBars();
                if (toolbars != null && toolbars.length > 0) {
                    for (JToolBar toolBar : toolbars) {
                        toolBarPanel.remove(toolBar);
                    }
                }
            }
        }
        splitPane.setTopComponent(null);
        menuBuilder.hideBottomItem.setEnabled(false);
        if (isRibbonMode()) {
            RibbonPanel panel = (RibbonPanel) JFrameRibbonTest.ribbon.tabContent;
            panel.applyButton.setEnabled(false);
        }
    }

    /**
     * Create button with predefined attributes
     *
     * @param action button action
     * @param tip    button tooltip
     * @return button
     */
    protected JButton createButton(AbstractAction action, String tip) {
        JButton button = new JButton(action);
        button.setFocusPainted(false);
        button.setBorderPainted(false);
        button.setText(TEXT[18] + tip);
        button.setVerticalTextPosition(SwingConstants.BOTTOM);
        button.setHorizontalTextPosition(SwingConstants.CENTER);
        button.setAlignmentX(Component.CENTER_ALIGNMENT);
        button.setMargin(new Insets(0, 0, 0, 0));
        button.setToolTipText(tip.replace(TEXT[19], " "));
        button.setContentAreaFilled(false);
        return button;
    }

    /**
     * restore size and location for a main frame
     */
    protected void restoreWindowBounds() {
        Double frameWidth = Preferences.widthOption().getValue();
        Double frameHeight = Preferences.heightOption().getValue();
        Double frameX = Preferences.xOption().getValue();
        Double frameY = Preferences.yOption().getValue();
        setSize(frameWidth.intValue(), frameHeight.intValue());
        setLocation(frameX.intValue(), frameY.intValue());
    }

    /**
     * save main frame position
     */
    public void saveWindowLocation() {
        Rectangle rect = getBounds();
        Preferences.xOption().setValue(rect.getX());
        Preferences.yOption().setValue(rect.getY());
    }

    /**
     * save main frame size
     */
    public void saveWindowSize() {
        Rectangle rect = getBounds();
        Preferences.heightOption().setValue(rect.getHeight());
        Preferences.widthOption().setValue(rect.getWidth());
        for (ScheduleView config : pages) {
            if (config.getPageName().equals(Localizer.getLocalizedText(TEXT[0]))) {
                JComponent panel = config.getComponent();
                if (!(panel instanceof JSplitPane)) {
                    return;
                }
                int location = ((JSplitPane) panel).getDividerLocation();
                if (location > 0) {
                    Preferences.dividerOption().setValue(location);
                }
                return;
            }
        }
    }

    public TableCellRenderer getTableCellRenderer() {
        return createRenderer(30);
    }

    /**
     * @param mode value passed to the renderer
     * @return centered cell renderer
     */
    public TableCellRenderer createRenderer(int mode) {
        DefaultTableCellRenderer r = new TableHeaderRenderer(this, mode);
        r.setHorizontalAlignment(SwingConstants.CENTER);
        return r;
    }

    protected void showMessage(JFrame parent, String text, String title) {
        int space = 100;
        JLabel label = new JLabel(text);
        label.setBorder(BorderFactory.createEmptyBorder(space, space, space, space));
        messageDialog = new JDialog(parent, title, false);
        messageDialog.setContentPane(label);
        Point p = getLocation();
        double x = p.getX();
        double y = p.getY();
        messageDialog.setLocation((int) (x + 200), (int) (y + 200));
        messageDialog.pack();
        messageDialog.setVisible(true);
    }

    /**
     * Show a message dialog and print the current page where supported
     */
    public void showInfo() {
        showMessage(this, TEXT[56], TEXT[58]);
        switch (currentPage.getFirst().getKind()) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 9:
            case 10:
            case 11:
                new TablePrinter(currentPage.getFirst());
                return;
            default:
                break;
        }
        MessageBox.logError(TEXT[57]);
    }

    AbstractAction createAction() {
        ImageIcon icon = new ImageIcon(Colors.getIconDir() + TEXT[98]);
        return new PageAction(this, Localizer.getLocalizedText(TEXT[97]), icon, 0);
    }

    protected void refreshLater() {
        SwingUtilities.invokeLater(new MasterFileTask(this));
    }

    public void showLater() {
        SwingUtilities.invokeLater(new ShowLaterTask(this));
    }

    /**
     * Load the current file on a separate thread;
     * a timer task is scheduled as well for large files
     */
    public void loadFile() {
        if (loadPermit.availablePermits() <= 0) {
            return;
        }
        pendingArgs = null;
        loading = false;
        File file = new File(currentPath);
        if (file.length() > 2000 * 1024) {
            new Timer().schedule(new SizeCheckTask(this), 10L);
        }
        fileReady = true;
        Thread thread = new LoadThread(this);
        thread.setPriority(Thread.NORM_PRIORITY);
        thread.start();
    }

    public String readLastLine(BufferedReader in) {
        String currentLine, lastLine = null;
        try {
            while ((currentLine = in.readLine()) != null) {
                lastLine = currentLine;
            }
        } catch (IOException e) {
        }
        if (lastLine != null) {
            lastLine = lastLine.trim();
            if (lastLine.isEmpty()) {
                lastLine = null;
            }
        }
        return lastLine;
    }

    /**
     * Check if a startup file names a path to load
     *
     * @return true if a path was found
     */
    public boolean checkStartupFile() {
        BufferedReader reader = null;
        boolean hasFile = false;
        try {
            reader = new BufferedReader(new FileReader(TEXT[62]));
        } catch (Exception e) {
        }
        String startPath = null;
        if (reader != null) {
            try {
                startPath = readLastLine(reader);
            } catch (Exception e) {
            }
            if (startPath != null) {
                hasFile = true;
            }
        }
        Thread thread = new StartupThread(this, reader, startPath);
        thread.setPriority(Thread.NORM_PRIORITY);
        thread.start();
        return hasFile;
    }

    String validateFile(String path) {
        if (path != null) {
            String matchPath = path.toLowerCase();
            if (Colors.getDisplayState() == 0 && matchPath.endsWith(TEXT[64])) {
                LicenseFile info = new LicenseFile();
                info.readHeader(matchPath);
                if (info.isValid() && !info.pointsToDirectory()) {
                    path = info.getKey();
                }
            }
            if (!pathFilter.accepts(matchPath)) {
                MessageBox.showMessage(20, TEXT[63]);
                path = null;
            }
        }
        return path;
    }

    public static boolean containsFile(com.brabeza.TaskRow item) {
        return openedFiles.contains(item);
    }

    public boolean openFile(com.brabeza.TaskRow item) {
        if (openedFiles.contains(item)) {
            return false;
        }
        pendingFile.setItem(item);
        String path = item.getSubProjectPath();
        if (path == null || path.trim().isEmpty()) {
            return false;
        }
        if (path.startsWith(TEXT[69])) {
            path = TEXT[68] + path;
        }
        File candidate = new File(path);
        if (!candidate.exists()) {
            String base = candidate.getName();
            path = resolveInCurrentDir(base);
            if (path != null) {
                candidate = new File(path);
                if (!candidate.exists()) {
                    path = resolveInOriginalDir(base);
                    if (path != null) {
                        candidate = new File(path);
                    }
                }
                if (!candidate.exists()) {
                    path = resolveInParentDir(base);
                    if (path != null) {
                        candidate = new File(path);
                    }
                }
                if (!candidate.exists()) {
                    timer.schedule(new OpenFileTask(this), 100);
                    return false;
                }
            }
        }
        currentPath = path;
        commitPendingEdit();
        return true;
    }

    protected void commitPendingEdit() {
        if (pendingFile.hasItem()) {
            openedFiles.add(pendingFile.getItem());
            Tracker.getInstance().suspend();
            reloadFile();
            Tracker.getInstance().resume();
        }
    }

    protected String resolveInCurrentDir(String fileName) {
        if (currentPath == null) {
            return null;
        }
        if (!fileName.startsWith(File.separator)) {
            fileName = File.separator + fileName;
        }
        File file = new File(currentPath);
        return file.getParent() + fileName;
    }

    protected String resolveInOriginalDir(String fileName) {
        if (originalPath == null) {
            return null;
        }
        if (!fileName.startsWith(File.separator)) {
            fileName = File.separator + fileName;
        }
        File file = new File(originalPath);
        return file.getParent() + fileName;
    }

    protected String resolveInParentDir(String fileName) {
        if (originalPath == null) {
            return null;
        }
        if (!fileName.startsWith(File.separator)) {
            fileName = File.separator + fileName;
        }
        File file = new File(originalPath);
        File parent = new File(file.getParent());
        return parent.getParent() + fileName;
    }

    protected void openFileAt(String pendingPath) throws com.brabeza.AppException {
        document.loadSubProject(null, pendingPath);
        refreshAll();
    }

    /**
     * Load the file at the current path, or merge the pending file into the open document
     */
    public void reloadFile() {
        beginWait();
        setNavigationEnabled(false);
        modified = false;
        try {
            if (currentPath == null) {
                endWait();
                menuBuilder.backItem.setEnabled(History.canGoBack());
                menuBuilder.forwardItem.setEnabled(History.canGoForward());
                return;
            }
            if (pendingFile.hasItem()) {
                com.brabeza.ProjectContext plan = document.loadSubProject(pendingFile.getItem(), currentPath);
                if (plan != null) {
                    applyDocument(plan);
                }
                endWait();
                menuBuilder.backItem.setEnabled(History.canGoBack());
                menuBuilder.forwardItem.setEnabled(History.canGoForward());
                return;
            }

            // loading file
            openedFiles.clear();
            document = new com.brabeza.ProjectContext();
            document.read(currentPath, plainLayout);
            originalPath = currentPath.trim();
            if (document.isSubProjectLinked() && JOptionPane.showOptionDialog(MainFrame.instance,
                    Localizer.getLocalizedText(TEXT[82]),
                    Localizer.getLocalizedText(TEXT[84]),
                    JOptionPane.YES_NO_OPTION,
                    JOptionPane.QUESTION_MESSAGE,
                    null, null, null) == JOptionPane.OK_OPTION) {
                String mainFile = document.getSubProjectFileName();
                if (mainFile != null) {
                    if (new File(mainFile).exists()) {
                        openFileAt(mainFile);
                        return;
                    }
                    pendingPath = null;
                    refreshLater();
                    while (pendingPath == null) {
                        Thread.sleep(100L);
                    }
                    if (pendingPath.length() > 0) {
                        openFileAt(pendingPath);
                        return;
                    }
                    pendingPath = null;
                }
                refreshAll();
            } else {
                refreshAll();
            }
            return;
        } catch (com.brabeza.AppException e) {
            e.printStackTrace();
            String message = e.getMessage();
            String text;
            if (null != message) {
                if (message.indexOf(TEXT[85]) > -1) {
                    MessageBox.showError(20, Localizer.getLocalizedText(TEXT[47]));
                    handleLoadError();
                    return;
                }
                if (message.indexOf(TEXT[86]) > -1) {
                    text = Localizer.getLocalizedText(TEXT[75]);
                } else if (message.indexOf(TEXT[83]) > -1 || message.indexOf(TEXT[79]) > -1) {
                    text = Localizer.getLocalizedText(TEXT[77]);
                } else if (message.indexOf(TEXT[73]) > -1) {
                    text = Localizer.getLocalizedText(TEXT[76]);
                } else if (message.indexOf(TEXT[81]) > -1) {
                    text = Localizer.getLocalizedText(TEXT[78]);
                } else {
                    text = Localizer.getLocalizedText(TEXT[74]);
                }
            } else {
                text = Localizer.getLocalizedText(TEXT[74]);
            }
            MessageBox.showError(30, text);
            handleLoadError();
            return;
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            MessageBox.logError(TEXT[55]);
            MessageBox.showError(Localizer.getLocalizedText(TEXT[55]) + TEXT[72] + e.getMessage());
            handleLoadError();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            MessageBox.logError(TEXT[71]);
            MessageBox.showError(Localizer.getLocalizedText(TEXT[71]) + TEXT[80] + e.toString());
            handleLoadError();
            return;
        }
    }

    /**
     * Update user interface after loading a file
     */
    protected void refreshAll() {
        long start = System.currentTimeMillis();
        for (ConfigListener listener : listeners) {
            listener.onLoad(document);
        }
        MessageBox.logElapsed(start, TEXT[51]);
        try {
            MessageBox.logElapsed(start, TEXT[53]);
            pages.clear();
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            MessageBox.logError(TEXT[55]);
            MessageBox.showMessage(Localizer.getLocalizedText(TEXT[55]) + TEXT[45] + e.getMessage());
            handleLoadError();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            String message1 = e.getMessage();
            if (null != message1 && message1.indexOf(TEXT[48]) > -1) {
                MessageBox.logError(message1);
            } else if (null != message1 && message1.equals(Localizer.getLocalizedText(TEXT[49]))) {
                MessageBox.logError(TEXT[47]);
            } else {
                MessageBox.logError(TEXT[24]);
            }
            MessageBox.showError(Localizer.getLocalizedText(TEXT[24]) + TEXT[45] + e.getMessage());
            handleLoadError();
            return;
        }
        try {

            // read configuration data
            LinkedList<com.brabeza.ViewInfo> configs = document.getViews();
            if (null == configs || configs.size() == 0) {
                addHomePage();
                configs.add(pages.get(0).getConfig());
            }

            for (com.brabeza.ViewInfo config : configs) {
                ScheduleView page = new ScheduleView(config);
                page.getModel().reset();
                pages.add(page);
                page.setData(document);
            }
            MessageBox.logElapsed(start, TEXT[52]);
            if (!hasPage(Localizer.getLocalizedText(TEXT[23]))) {
                addSidePage();
            } else {
                if (isRibbonMode()) {
                    addSidePage();
                }
            }
            if (!hasPage(Localizer.getLocalizedText(TEXT[20]))) {
                addRecentPage();
            } else {
                if (isRibbonMode()) {
                    addRecentPage();
                }
            }
            MessageBox.logElapsed(start, TEXT[50]);

            // Build list of pages that need to be updated when a file is loaded
            buildPageList();
            for (StateListener listener : pageBuilders) {
                long loadStart = System.currentTimeMillis();
                listener.reload(document);
                MessageBox.logElapsed(loadStart, TEXT[43] + listener.getClass().getName() + TEXT[54]);
            }
            MessageBox.logElapsed(start, TEXT[42]);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
            MessageBox.logError(TEXT[55]);
            MessageBox.showMessage(Localizer.getLocalizedText(TEXT[55]) + TEXT[45] + e.getMessage());
            handleLoadError();
            return;
        } catch (Exception e) {
            e.printStackTrace();
            String message1 = e.getMessage();
            if (null != message1 && message1.indexOf(TEXT[48]) > -1) {
                MessageBox.logError(message1);
            } else if (null != message1 && message1.equals(Localizer.getLocalizedText(TEXT[49]))) {
                MessageBox.logError(TEXT[47]);
            } else {
                MessageBox.logError(TEXT[24]);
            }
            MessageBox.showError(Localizer.getLocalizedText(TEXT[24]) + TEXT[45] + e.getMessage());
            handleLoadError();
            return;
        }

        // find if we have home page defined
        int id = 0;
        ScheduleView selectedView = null;
        String homePageName = Localizer.getLocalizedText(TEXT[0]);
        while (id < pages.size() && selectedView == null) {
            ScheduleView data = pages.get(id);
            String pageName = data.getConfig().getName();
            if (pageName.equals(homePageName)) {
                selectedView = data;
            }
            ++id;
        }
        refreshButtons(true);
        History.clear();
        NamedValues selection = null;
        if (selectedView != null) {
            com.brabeza.ViewInfo config = selectedView.getConfig();
            String viewName = config.getName();
            if (config.getFilterName().contains(TEXT[46])) {
                LinkedList values = config.getRowIds();
                if (values.size() > 0) {
                    selection = new NamedValues(viewName, values);
                } else {
                    selection = new NamedValues(viewName, config.getFilterName());
                }
            } else {
                selection = new NamedValues(viewName, config.getFilterName());
            }
        } else {
            com.brabeza.ViewInfo config = pages.get(0).getConfig();
            selection = new NamedValues(config.getName(), pages.get(0).getConfig().getFilterName());
        }
        ArrayList<com.brabeza.TaskRow> items = new ArrayList<com.brabeza.TaskRow>();
        int pageNumber = 0;
        if (currentPage.getFirst() instanceof ScheduleView) {
            ScheduleView sp = (ScheduleView) currentPage.getFirst();
            items.clear();
            for (com.brabeza.TaskRow item : openedFiles) {
                if (sp.getModel().matches(item)) {
                    items.add(item);
                }
            }
        }
        openPage(pageNumber, selection);
        ScheduleView newPage = (ScheduleView) currentPage.getFirst();
        if (selection != null && selection.hasOffsets()) {
            newPage.applyFilter(true, newPage.getFilterBar());
        }
        for (com.brabeza.TaskRow selectedItem : items) {
            newPage.getModel().select(selectedItem.getUniqueId(), false);
        }
        updateTitle();
        setWaitCursor(true);
        MessageBox.logElapsed(start, TEXT[44]);
    }

    protected void applyDocument(com.brabeza.ProjectContext other) {
        com.brabeza.TaskRow target = pendingFile.getItem();
        Tracker.getInstance().register(target, other.getTasks());
        Tracker.getInstance().update(other.getProjectName());
        if (target != null && !openedFiles.contains(target)) {
            openedFiles.add(target);
        }
        modified = true;
        pendingFile.clear();
        if (currentPage.getFirst() instanceof ScheduleView) {
            ((ScheduleView) currentPage.getFirst()).refresh(true);
        }
    }

    protected void handleLoadError() {
        MessageBox.log(TEXT[88], Level.FINE);
        setWaitCursor(true);
        currentPath = null;
        System.gc();
    }

    /**
     * Set the title to the name of the file
     */
    protected void updateTitle() {
        MessageBox.log(TEXT[28], Level.FINE);
        try {
            int n = currentPath.lastIndexOf(System.getProperty(TEXT[27])) + 1;

            baseName = currentPath.substring(n);
            String iconName = document.isSpp() ? (" " + Localizer.getLocalizedText(TEXT[25])) : "";
            setTitle(TEXT[30] + baseName + iconName);
            if (isRibbonMode()) {
                ((JFrameRibbonTest) this).setRibbonText(baseName + iconName);
            }
            if (!modified) {
                for (Component c : disabledComponents) {
                    c.setEnabled(true);
                }
                modified = true;
                disabledComponents.clear();

                // reload ribbon UI
                try {
                    if (isRibbonMode()) {
                        ribbonUpdating = true;
                        ((RibbonPanel) JFrameRibbonTest.ribbon.tabContent).resetTypeCombo();
                        ribbonUpdating = false;
                        History.rewind();
                        Link page = History.current();
                        History.clear();
                        if (page != null) {
                            History.push(page);
                        }
                        JFrameRibbonTest.refreshEnabledState();
                        menuBuilder.backItem.setEnabled(History.canGoBack());
                        menuBuilder.forwardItem.setEnabled(History.canGoForward());
                    }
                } catch (Exception e) {
                }
            }
            menuBuilder.saveItem.setEnabled(document.isAvailable());

            if (isRibbonMode()) {
                ((JFrameRibbonTest) this).ribbon.appMenu.exportCsvButton.setEnabled(document.isAvailable());
            }
            if (openedFiles.isEmpty()) {
                RecentFileList.add(currentPath);
                Preferences.recentFilesOption().add(currentPath);
            }
            menuBuilder.refreshRecentMenu();
            menuBuilder.refreshMenus();
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
            MessageBox.showError(Localizer.getLocalizedText(TEXT[24]) + TEXT[29] + e.getMessage());
            System.gc();
        }
        MessageBox.log(TEXT[26], Level.FINE);
    }

    public boolean isFileReady() {
        return fileReady;
    }

    public static boolean isPlainMode() {
        return plainMode;
    }

    public void invokeLaterWith(int i) {
        SwingUtilities.invokeLater(new InvokeTask(this, i));
    }

    protected void finishOperation() {
        setWaitCursor(true);
        Cleaner.release();
    }

    /**
     * Replace cursor with wait and increase wait counter
     */
    public static void beginWait() {
        if (waitDepth < 0) {
            MessageBox.log(Localizer.getLocalizedText(TEXT[87]), Level.WARNING);
            waitDepth = 0;
            instance.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            return;
        }
        if (waitDepth++ == 0) {
            instance.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        }
    }

    /**
     * Decrease wait counter and replace cursor if counter reaches zero value
     */
    public static void endWait() {
        setWaitCursor(false);
    }

    public static void setHandCursor() {
        instance.setCursor(handCursor);
    }

    /**
     * Decrease wait counter, or reset it when forced, and restore the default cursor at zero
     */
    public static void setWaitCursor(boolean force) {
        if (waitDepth <= 0 && !force) {
            MessageBox.log(Localizer.getLocalizedText(TEXT[90]), Level.WARNING);
            instance.setCursor(defaultCursor);
            waitDepth = 0;
            return;
        }
        if (force || --waitDepth == 0) {
            instance.setCursor(defaultCursor);
            waitDepth = 0;
        }
    }

    protected void addHomePage() {
        com.brabeza.ViewInfo config = new com.brabeza.ViewInfo(Localizer.getLocalizedText(TEXT[0]), true, true);
        pages.add(new ScheduleView(config));
    }

    protected void addSidePage() {
        com.brabeza.ViewInfo config = new com.brabeza.ViewInfo(Localizer.getLocalizedText(TEXT[23]), false, false);
        sidePage = new ScheduleView(config);
        pages.add(sidePage);
    }

    protected void addRecentPage() {
        com.brabeza.ViewInfo config = new com.brabeza.ViewInfo(Localizer.getLocalizedText(TEXT[20]), true, true);
        recentPage = new ScheduleView(config);
        pages.add(recentPage);
    }

    protected boolean hasPage(String name) {
        for (ScheduleView page : pages) {
            boolean match = page.getPageName().equals(name);
            if (match) {
                return true;
            }
        }
        return false;
    }

    /**
     * Show the detail panel at the bottom of the split pane
     *
     * @param detail record to show
     */
    protected static void showDetails(DetailRecord detail) {
        menuBuilder.hideBottomItem.setEnabled(true);
        if (isRibbonMode()) {
            RibbonPanel panel = (RibbonPanel) JFrameRibbonTest.ribbon.tabContent;
            panel.applyButton.setEnabled(true);
        }
        try {
            TaskDetailPanel.show(detail);
        } catch (Exception e) {
            MessageBox.showError(e.getMessage());
        }
        addPanel((ReportSource) detailPanel);
        splitPane.setDividerLocation(splitPane.getSize().height - (int) (200.0F * Colors.getScale()));
        splitPane.setBottomComponent(detailPanel);
        splitPane.setAlignmentX(LEFT_ALIGNMENT);
        splitPane.setResizeWeight(1.0);
        splitPane.validate();
    }

    /**
     * Show the rows referenced by the item's rules
     *
     * @param ai item
     */
    protected static void showSelectedItems(com.brabeza.TaskRow ai) {
        Vector<Integer> ids = new Vector<Integer>();
        LinkedList<com.brabeza.ResourceAssignmentWrapper> rules = ai.getAssignments();
        if (null == rules || rules.size() == 0) {
            return;
        }
        for (ListIterator<com.brabeza.ResourceAssignmentWrapper> it = rules.listIterator(); it.hasNext(); ) {
            Integer rowId = it.next().getResource().getId();
            if (!ids.contains(rowId)) {
                ids.add(rowId);
            }
        }
        showVector(ids);
    }

    /**
     * Show the row of the referenced item
     *
     * @param ai referenced item
     */
    protected static void showItem(com.brabeza.ResourceWrapper ai) {
        if (null != ai) {
            Vector<Integer> ids = new Vector<Integer>();
            ids.add(ai.getId());
            showVector(ids);
        }
    }

    /**
     * Show bottom panel with multiple table selection
     *
     * @param ids indices of selected rows
     */
    protected static void showVector(Vector ids) {
        if (isRibbonMode()) {
            RibbonPanel panel = (RibbonPanel) JFrameRibbonTest.ribbon.tabContent;
            panel.applyButton.setEnabled(true);
        }
        menuBuilder.hideBottomItem.setEnabled(true);
        listPage.showRows(ids);
        splitPane.setBottomComponent(listPage.getDetailComponent());
        splitPane.setResizeWeight(0.66);
        splitPane.validate();
    }

    /**
     * Show file details
     *
     * @param fd file detail
     */
    protected static void initializeDetail(DateViewRequest fd) {
        if (isRibbonMode()) {
            RibbonPanel panel = (RibbonPanel) JFrameRibbonTest.ribbon.tabContent;
            panel.applyButton.setEnabled(true);
        }
        menuBuilder.hideBottomItem.setEnabled(true);
        try {
            DateViewPanel.initialize(fd);
        } catch (Exception e) {
            MessageBox.showError(e.getMessage());
        }
        splitPane.setBottomComponent(dateViewPage);
        splitPane.setResizeWeight(1.0);
        splitPane.setDividerLocation(splitPane.getSize().height - dateViewPage.getPreferredSize().height - 50);
        splitPane.validate();
    }

    /**
     * Return inverse of default flag when Alt is held
     */
    public static boolean shouldUseAltMode(MouseEvent e) {
        return (e.isAltDown()) ? !menuBuilder.followLinksOnClick : menuBuilder.followLinksOnClick;
    }

    public static boolean isShowingFlag() {
        return menuBuilder.followLinksOnClick;
    }

    /**
     * Remove the bottom part of the split pane
     */
    public static void hideBottom() {
        if (hasBottom()) {
            splitPane.setBottomComponent(null);
            menuBuilder.hideBottomItem.setEnabled(false);
            if (isRibbonMode()) {
                RibbonPanel panel = (RibbonPanel) JFrameRibbonTest.ribbon.tabContent;
                panel.applyButton.setEnabled(false);
            }
        }
    }

    public static boolean hasBottom() {
        return null != splitPane.getBottomComponent();
    }

    public static ScheduleView getFirstPage() {
        return pages.get(0);
    }

    public static ScheduleView getCurrentPage() {
        return currentPage.getFirst() instanceof ScheduleView ? (ScheduleView) currentPage.getFirst() : pages.get(0);
    }

    public static int getPageType() {
        int number = 1;
        if (Preferences.selectionOption().getValue()) {
            ScheduleView page = getCurrentPage();
            if (page != null) {
                com.brabeza.ViewInfo config = page.getConfig();
                if (config != null) {
                    number = config.getViewType();
                }
            }
        }
        return number;
    }

    public static com.brabeza.RecentDateSearch getCurrentScope() {
        return scope;
    }

    public static String getFileName() {
        return currentPath;
    }

    public static void setFileName(String name) {
        openedFiles.clear();
        currentPath = name;
    }

    public static void saveCurrentPage() {
        if (currentPage.getFirst() != null) {
            if (currentPage.getFirst() instanceof ScheduleView && !Preferences.selectionOption().getValue()) {
                ((ScheduleView) currentPage.getFirst()).storeSelection(false);
            }
        }
    }

    public static String getStatusText() {
        return statusText;
    }

    /**
     * Scan input arguments
     * The argument after the output option is the output file name
     * The last other argument is the input file name
     *
     * @param args command line
     * @return exit code
     * 0      success
     * 1      exception
     * 2      failure
     */
    protected static int runCommandLine(String[] args) {
        String input = null;
        String output = null;
        boolean useOutput = false;
        for (String arg : args) {
            if (null == arg) {
                continue;
            }
            if (useOutput) {
                output = arg;
                useOutput = false;
                continue;
            }
            if (arg.equals(TEXT[93])) {
                useOutput = true;
                continue;
            }
            input = arg;
        }
        com.brabeza.ProjectContext plan = new com.brabeza.ProjectContext();
        try {
            if (null != input && null != output) {
                plan.read(input, plainLayout);
                if (!plan.isAvailable()) {
                    System.err.println(TEXT[92]);
                    return 2;
                }
                plan.save(output);
            }
        } catch (com.brabeza.AppException e) {
            System.err.println(TEXT[94] + e.getMessage());
            return 1;
        }
        System.out.println(TEXT[96] + output + TEXT[95]);
        return 0;
    }

    protected static void initLookAndFeel() {
        try {
            UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
            lookAndFeel = UIManager.getLookAndFeel();
        } catch (Exception e) {
            MessageBox.showError(TEXT[89]);
        }
    }

    public static void addPanel(ReportSource panel) {
        if (!panels.contains(panel)) {
            panels.add(panel);
        }
    }

    protected static void clearPanels() {
        panels.clear();
    }

    public static void notifyListeners(RowSource table) {
        if (null != panels) {
            for (int id = 0; id < panels.size(); id++) {
                panels.elementAt(id).rowsChanged(table);
            }
        }
    }

    public String getBaseName() {
        return baseName;
    }

    protected void buildPageList() {
        if (pageBuilders != null) {
            pageBuilders.clear();
        } else {
            pageBuilders = new LinkedList<StateListener>();
        }
        pageBuilders.addAll(pages);
        pageBuilders.add(refreshHelper);
        pageBuilders.add(searchPage);
        pageBuilders.add(resourceSheetPage);
        pageBuilders.add(listPage);
        pageBuilders.add(taskUsagePage);
        pageBuilders.add(infoPage);
        pageBuilders.add(taskListPage);
        pageBuilders.add(ShadowDataFileManager.getInstance());
        pageBuilders.add(timelinePage);
    }

    void trackComponent(Component c) {
        if (!disabledComponents.contains(c)) {
            disabledComponents.add(c);
        }
    }

    /**
     * @return list of components that are disabled for the page
     */
    public static ArrayList<Component> getDisabledComponents() {
        return disabledComponents;
    }

    public static boolean isModified() {
        return modified;
    }

    public static ActionHost getMenuBuilder() {
        return menuBuilder;
    }

    public static LookAndFeel getLookAndFeel() {
        return lookAndFeel;
    }

    public static com.brabeza.ProjectContext getDocument() {
        return document;
    }

    public static void setPlainLayout(boolean value) {
        plainLayout = value;
    }

    public void setNavigationEnabled(boolean flag) {
        menuBuilder.backItem.setEnabled(flag);
        menuBuilder.forwardItem.setEnabled(flag);
    }
}
