/*
 * Builds the main window's menu bar and runs most of its commands through one switch keyed by the
 * integer constants. Each HostAction carries a constant back to perform, so a menu item, a copy of
 * it and a button built with the same constant all run the same branch. The View menu radio items
 * share one MenuActionListener and are indexed by page number, so setSelectedPage can mark the
 * entry of the page shown. createMenuBar must run first, because it sets frame, menuBar,
 * recentMenu and the item fields that the other methods use.
 */
package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.HashMap;

import javax.swing.AbstractButton;
import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JTextField;

import com.brabeza.spv.Colors;

/**
 * The menu bar of the main window and the commands behind it; the ribbon (RibbonPanel, RibbonFramePanel, MainMenuPanel,
 * MenuPanel) runs the same commands through the items and buttons kept here.
 */
public class ActionHost {

    /**
     * Command codes given to HostAction and matched in perform. EXPORT_HTML and EXPORT_CSV must
     * stay adjacent, because perform subtracts EXPORT_HTML to get the export format index.
     */
    static final int OPEN = 0;
    static final int SAVE = 1;
    static final int PRINT = 2;
    static final int OPTIONS = 3;
    static final int EXIT = 4;
    static final int RECENT = 5;
    static final int COPY = 6;
    static final int SELECT_ALL = 7;
    static final int BACK = 8;
    static final int FORWARD = 9;
    static final int HIDE_BOTTOM = 10;
    static final int SEARCH = 11;
    static final int LINK_CLICK = 12;
    static final int LINK_ALT_CLICK = 13;
    static final int FILTER = 14;
    static final int FILTER_RESET = 15;
    static final int EXPAND = 16;
    static final int COLLAPSE = 17;
    static final int EXPORT_HTML = 18;
    static final int EXPORT_CSV = 19;

    /** The views of the View menu: key of the name, and the page number MenuActionListener marks for it. */
    static final String[] VIEW_KEYS = {"Gantt Chart", "Task Sheet", "Tracking Gantt", "Resource Sheet", "Resource Usage",
            "Task Usage", "Task List", "Project Information", "Timeline", "Search"};
    /**
     * Parallel to VIEW_KEYS, so both arrays need the same length and order. For example, Task
     * Sheet maps to page 12 and Search to page 10.
     */
    static final int[] VIEW_PAGES = {0, 12, 13, 1, 2, 3, 4, 9, 11, 10};

    MainFrame frame;
    /**
     * Set by the two link mode radio items. Its value also gives their initial selection in
     * createMenuBar.
     */
    public boolean followLinksOnClick = true;
    /**
     * Its text is what the SEARCH command searches for.
     */
    public JTextField searchText = new JTextField();

    public JMenuItem exportHtmlItem, exportCsvItem, saveItem, helpItem, appMenuBackItem;
    public JMenuItem openItem, ribbonPrintItem, ribbonSaveItem, printItem;
    public JMenuItem copyItem, selectAllItem, ribbonCopyItem, ribbonSelectAllItem, searchItem;
    public JMenuItem filterItem, filterResetItem, expandAllItem;
    public JMenuItem backItem, forwardItem, hideBottomItem, openAction, dropMenuForwardItem, dropMenuHideDetailsItem, dropMenuBackItem;
    public JRadioButtonMenuItem linkModeItemA, linkModeItemB;
    public AbstractButton optionsItem, appMenuPrintItem, dropMenuHelpItem, selectedButton;
    /**
     * Four slots, rebuilt by refreshRecentMenu. Slots past the number of stored files are left
     * null.
     */
    public AbstractButton[] recentFileItems = new AbstractButton[4];
    public JButton copyButton, expandAllButton, collapseAllButton, filterButton, filterExtraButton, printButton;

    private JMenuBar menuBar;
    private JMenu recentMenu;
    private final ArrayList<JMenuItem> pageItems = new ArrayList<JMenuItem>();
    /**
     * The same radio items as pageItems, keyed by their VIEW_PAGES number.
     */
    private final HashMap<Integer, JRadioButtonMenuItem> viewItems = new HashMap<Integer, JRadioButtonMenuItem>();

    /**
     * Each call wraps a new HostAction, so two items with the same command are separate actions
     * that end in the same perform branch.
     */
    private JMenuItem item(String name, int command) {
        return new JMenuItem(new HostAction(this, name, command));
    }

    public JMenuBar createMenuBar(MainFrame frame) {
        this.frame = frame;
        menuBar = new JMenuBar();

        JMenu file = new JMenu("File");
        // Not added to this bar. Like the other ribbon, app menu and drop menu copies below, it is
        // only kept in a public field.
        exportHtmlItem = item("Export as HTML...", EXPORT_HTML);
        openItem = item("Open...", OPEN);
        file.add(openItem);
        recentMenu = new JMenu("Recent Files");
        file.add(recentMenu);
        saveItem = item("Save As XML...", SAVE);
        exportCsvItem = item("Export as CSV...", EXPORT_CSV);
        ribbonSaveItem = item("Save As XML...", SAVE);
        file.add(saveItem);
        printItem = item("Print...", PRINT);
        ribbonPrintItem = item("Print...", PRINT);
        appMenuPrintItem = item("Print...", PRINT);
        printButton = new JButton(new HostAction(this, "Print...", PRINT));
        file.add(printItem);
        optionsItem = item("Options...", OPTIONS);
        file.add((JMenuItem) optionsItem);
        file.addSeparator();
        appMenuBackItem = item("Back", BACK);
        file.add(item("Exit", EXIT));
        menuBar.add(file);

        JMenu edit = new JMenu("Edit");
        copyItem = item("Copy", COPY);
        ribbonCopyItem = item("Copy", COPY);
        copyButton = new JButton(new HostAction(this, "Copy", COPY));
        edit.add(copyItem);
        selectAllItem = item("Select All", SELECT_ALL);
        ribbonSelectAllItem = item("Select All", SELECT_ALL);
        edit.add(selectAllItem);
        edit.addSeparator();
        searchItem = item("Search", SEARCH);
        edit.add(searchItem);
        menuBar.add(edit);

        JMenu view = new JMenu("View");
        // One listener serves every view choice, and the ButtonGroup keeps at most one of them
        // selected.
        MenuActionListener viewListener = new MenuActionListener(this);
        ButtonGroup viewGroup = new ButtonGroup();
        for (int i = 0; i < VIEW_KEYS.length; i++) {
            // The label is the localized text for the key. The map and list hold the item under
            // its page number.
            JRadioButtonMenuItem viewChoice = new JRadioButtonMenuItem(Localizer.getLocalizedText(VIEW_KEYS[i]));
            viewChoice.addActionListener(viewListener);
            viewGroup.add(viewChoice);
            viewItems.put(VIEW_PAGES[i], viewChoice);
            pageItems.add(viewChoice);
            view.add(viewChoice);
        }
        view.addSeparator();
        filterItem = item("Apply Filter", FILTER);
        filterButton = new JButton(new HostAction(this, "Apply Filter", FILTER));
        filterExtraButton = new JButton(new HostAction(this, "Apply Filter", FILTER));
        view.add(filterItem);
        filterResetItem = item("Reset Filter", FILTER_RESET);
        view.add(filterResetItem);
        expandAllItem = item("Expand All", EXPAND);
        expandAllButton = new JButton(new HostAction(this, "Expand All", EXPAND));
        collapseAllButton = new JButton(new HostAction(this, "Collapse All", COLLAPSE));
        view.add(expandAllItem);
        view.addSeparator();
        // Their actions set followLinksOnClick. The initial selection mirrors its current value.
        linkModeItemA = new JRadioButtonMenuItem(new HostAction(this, "Follow Links on Click", LINK_CLICK));
        linkModeItemB = new JRadioButtonMenuItem(new HostAction(this, "Follow Links on Alt+Click", LINK_ALT_CLICK));
        ButtonGroup linkGroup = new ButtonGroup();
        linkGroup.add(linkModeItemA);
        linkGroup.add(linkModeItemB);
        linkModeItemA.setSelected(followLinksOnClick);
        linkModeItemB.setSelected(!followLinksOnClick);
        view.add(linkModeItemA);
        view.add(linkModeItemB);
        menuBar.add(view);

        JMenu go = new JMenu("Go");
        backItem = item("Back", BACK);
        dropMenuBackItem = item("Back", BACK);
        // Back, Forward and Hide Details start disabled, and nothing in this class turns them on,
        // refreshMenus included.
        backItem.setEnabled(false);
        go.add(backItem);
        forwardItem = item("Forward", FORWARD);
        dropMenuForwardItem = item("Forward", FORWARD);
        forwardItem.setEnabled(false);
        go.add(forwardItem);
        hideBottomItem = item("Hide Details", HIDE_BOTTOM);
        dropMenuHideDetailsItem = item("Hide Details", HIDE_BOTTOM);
        hideBottomItem.setEnabled(false);
        go.add(hideBottomItem);
        menuBar.add(go);

        JMenu help = new JMenu("Help");
        // The Help items use their own action classes instead of HostAction, so their clicks do
        // not pass through perform.
        helpItem = new JMenuItem(new HelpAction(this));
        helpItem.setText("Help");
        dropMenuHelpItem = new JMenuItem(new HelpAction(this));
        dropMenuHelpItem.setText("Help");
        help.add(helpItem);
        openAction = new JMenuItem(new CopyInfoAction(this));
        openAction.setText("Buy or Renew a Licence");
        help.add(openAction);
        selectedButton = new JMenuItem(new ExitAction(this));
        selectedButton.setText("Licence");
        help.add((JMenuItem) selectedButton);
        menuBar.add(help);

        refreshRecentMenu();
        return menuBar;
    }

    /**
     * Carries out a menu command.
     */
    void perform(int command, ActionEvent actionEvent) {
        // The first element of the current page entry, or null when none is open. COPY, SELECT_ALL
        // and the filter commands do nothing for null, since instanceof is then false.
        ReportSource page = MainFrame.currentPage == null ? null : MainFrame.currentPage.getFirst();
        switch (command) {
            case OPEN:
                // The open dialog runs on the shared timer after 100 ms rather than inside this
                // event handler.
                MainFrame.timer.schedule(new OpenFileTask(frame), 100L);
                break;
            case SAVE:
                Colors.chooseSaveFile();
                break;
            case PRINT:
                // The finally block disposes the message dialog even if showInfo throws.
                try {
                    frame.showInfo();
                } finally {
                    MainFrame.messageDialog.dispose();
                }
                break;
            case OPTIONS:
                // Date patterns are refreshed and the frame repainted after show returns, so
                // changed settings appear at once.
                SettingsDialog.show(frame);
                DateFormats.refreshPatterns();
                frame.repaint();
                break;
            case EXIT:
                // Window position and size are stored before System.exit ends the JVM, so the
                // break after it is never reached.
                frame.saveWindowLocation();
                frame.saveWindowSize();
                System.exit(0);
                break;
            case RECENT:
                // The path comes from the item's action command, set in refreshRecentMenu.
                // loadFile runs only if validateFile returns a path.
                MainFrame.currentPath = frame.validateFile(actionEvent.getActionCommand());
                if (MainFrame.currentPath != null) {
                    frame.loadFile();
                }
                break;
            case COPY:
                if (page instanceof ClipboardAware) {
                    ((ClipboardAware) page).copySelection();
                }
                break;
            case SELECT_ALL:
                if (page instanceof SelectionListener) {
                    ((SelectionListener) page).selectAll();
                }
                break;
            case EXPORT_HTML:
            case EXPORT_CSV:
                // Subtracting EXPORT_HTML gives the format index: 18 - 18 = 0 for HTML, 19 - 18 =
                // 1 for CSV.
                page.exportFile(command - EXPORT_HTML);
                break;
            case BACK:
                // History is checked first, so Back and Forward do nothing at the ends of the
                // history.
                if (History.canGoBack()) {
                    MainFrame.showPage(History.back());
                }
                break;
            case FORWARD:
                if (History.canGoForward()) {
                    MainFrame.showPage(History.forward());
                }
                break;
            case HIDE_BOTTOM:
                MainFrame.hideBottom();
                break;
            case SEARCH:
                // The order is: close the bottom panel, open page 10, mark its View entry, and
                // only then search with the field's text.
                prepareSearchView();
                MainFrame.openPage(10, null);
                setSelectedPage(10);
                MainFrame.searchPage.getContent().search(searchText.getText());
                break;
            case LINK_CLICK:
                followLinksOnClick = true;
                break;
            case LINK_ALT_CLICK:
                followLinksOnClick = false;
                break;
            case FILTER:
                if (page instanceof FilterHost) {
                    ((FilterHost) page).applyFilter(true, ((FilterHost) page).getFilterBar());
                }
                break;
            case FILTER_RESET:
                if (page instanceof FilterHost) {
                    ((FilterHost) page).getFilterBar().resetFilters();
                    ((FilterHost) page).applyFilter(true, ((FilterHost) page).getFilterBar());
                }
                break;
            case EXPAND:
                // Expand and Collapse do not look at the current page. They pass true or false to
                // OutlineExpander.
                OutlineExpander.setAllExpanded(true);
                break;
            case COLLAPSE:
                OutlineExpander.setAllExpanded(false);
                break;
            default:
                break;
        }
    }

    /**
     * Closes the bottom panel before another view is shown.
     */
    public void resetView() {
        MainFrame.hideBottom();
    }

    /**
     * Prepares the search page for a new search.
     */
    public void prepareSearchView() {
        resetView();
    }

    /**
     * Marks the View menu entry of a page (MenuActionListener's numbers: 12 and 13 are the second and third task view).
     */
    public void setSelectedPage(int page) {
        // A number not in VIEW_PAGES, such as 5, finds no item and changes nothing.
        JRadioButtonMenuItem choice = viewItems.get(page);
        if (choice != null) {
            choice.setSelected(true);
        }
    }

    /**
     * Marks the View menu entry of an opened page type.
     */
    public void selectPage(int pageType) {
        // Page type 0 is skipped, so the Gantt Chart entry, page 0 in VIEW_PAGES, is never marked
        // through this method.
        if (pageType != 0) {
            setSelectedPage(pageType);
        }
    }

    public void setPageActionsEnabled(boolean enabled) {
        for (JMenuItem pageItem : pageItems) {
            pageItem.setEnabled(enabled);
        }
    }

    public void setMenusEnabled(boolean enabled) {
        // Enables or disables the top menus themselves, not their items, so item states such as a
        // disabled Back stay as they are.
        for (int i = 0; i < menuBar.getMenuCount(); i++) {
            menuBar.getMenu(i).setEnabled(enabled);
        }
    }

    /**
     * After a file was loaded: the commands on the document become usable.
     */
    public void refreshMenus() {
        setPageActionsEnabled(true);
        setMenusEnabled(true);
    }

    /**
     * Rebuilds the recent files entries from the preferences.
     */
    public void refreshRecentMenu() {
        // The menu is emptied and refilled from the preferences. Only the first four files get
        // items.
        recentMenu.removeAll();
        ArrayList<String> files = Preferences.recentFilesOption().get();
        for (int i = 0; i < recentFileItems.length; i++) {
            recentFileItems[i] = null;
            if (i < files.size()) {
                // The path serves as both the label and the action command that perform reads for
                // RECENT.
                JMenuItem recent = new JMenuItem(new HostAction(this, files.get(i), RECENT));
                recent.setActionCommand(files.get(i));
                recentFileItems[i] = recent;
                recentMenu.add(recent);
            }
        }
    }

    public String[] getPendingArgs() {
        return MainFrame.getPendingArgs();
    }

    public void onResetFilter(ActionEvent actionEvent) {
        // These handlers run the matching menu item's own action, so they behave exactly like
        // choosing that item.
        filterResetItem.getAction().actionPerformed(actionEvent);
    }

    public void onApplyFilter(ActionEvent actionEvent) {
        filterItem.getAction().actionPerformed(actionEvent);
    }

    public void onHideDetails(ActionEvent actionEvent) {
        hideBottomItem.getAction().actionPerformed(actionEvent);
    }
}
