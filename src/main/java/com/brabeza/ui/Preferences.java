/*
 * Creates every user setting once, as static PreferenceOption instances under one preference node,
 * and hands them out through static accessors. Each accessor returns the same shared instance on
 * every call, so listeners added by one caller are seen by all. node() is what every option reads
 * and writes through, and load syncs that node with its backing store. The class also gives the
 * home folder and the folder name used for the program's own files.
 */
package com.brabeza.ui;

import java.util.ArrayList;
import java.util.prefs.BackingStoreException;

/**
 * The user preferences (window bounds, last page, recent files, table columns...), kept with java.util.prefs.
 */
public class Preferences {

    /**
     * Path of the node under the user root; every option of this class lives there, while
     * PrintSettings uses a node of its own.
     */
    private static final String NODE = "com/brabeza/viewer";

    /**
     * Window bounds are kept as Doubles; absent keys give a 1024 by 768 window at the origin.
     */
    private static final PreferenceOption<Double> width = new PreferenceOption<Double>("width", 1024.0);
    private static final PreferenceOption<Double> height = new PreferenceOption<Double>("height", 768.0);
    private static final PreferenceOption<Double> x = new PreferenceOption<Double>("x", 0.0);
    private static final PreferenceOption<Double> y = new PreferenceOption<Double>("y", 0.0);
    private static final PreferenceOption<Integer> divider = new PreferenceOption<Integer>("divider", 0);
    private static final PreferenceOption<Integer> lastPage = new PreferenceOption<Integer>("lastPage", 0);
    private static final PreferenceOption<Boolean> selection = new PreferenceOption<Boolean>("selection", false);
    /**
     * An empty list by default, so get never returns null for this option.
     */
    private static final PreferenceOption<ArrayList<String>> recentFiles =
            new PreferenceOption<ArrayList<String>>("recentFiles", new ArrayList<String>(), String.class);
    /**
     * A null default: get returns null until a list is stored, so callers must check for null; add
     * starts from an empty list in that case.
     */
    private static final PreferenceOption<ArrayList<Integer>> columnOrder =
            new PreferenceOption<ArrayList<Integer>>("columnOrder", null, Integer.class);
    private static final PreferenceOption<ArrayList<Integer>> columnWidths =
            new PreferenceOption<ArrayList<Integer>>("columnWidths", null, Integer.class);
    /**
     * The default is the identity order 0 to 8 for nine columns; the nine default widths below
     * pair with it by position.
     */
    private static final PreferenceOption<ArrayList<Integer>> usageColumnOrder =
            new PreferenceOption<ArrayList<Integer>>("usageColumnOrder",
                    new ArrayList<Integer>(java.util.Arrays.asList(0, 1, 2, 3, 4, 5, 6, 7, 8)), Integer.class);
    private static final PreferenceOption<ArrayList<Integer>> usageColumnWidths =
            new PreferenceOption<ArrayList<Integer>>("usageColumnWidths",
                    new ArrayList<Integer>(java.util.Arrays.asList(25, 180, 60, 60, 60, 60, 60, 60, 60)), Integer.class);
    private static final PreferenceOption<ArrayList<Integer>> dateViewColumns =
            new PreferenceOption<ArrayList<Integer>>("dateViewColumns",
                    new ArrayList<Integer>(java.util.Arrays.asList(0, 1, 4, 2, 3)), Integer.class);
    /**
     * An empty default; as for every String option, set(null) removes the key and get then returns
     * the default again.
     */
    private static final PreferenceOption<String> locale = new PreferenceOption<String>("locale", "");
    /**
     * The history is built around a lastFile option of this node with an empty default.
     */
    private static final FileHistory fileHistory = new FileHistory(new PreferenceOption<String>("lastFile", ""));

    /**
     * Looked up on every call; java.util.prefs creates the node if it does not exist yet, so
     * callers need no setup step.
     */
    static java.util.prefs.Preferences node() {
        return java.util.prefs.Preferences.userRoot().node(NODE);
    }

    /**
     * Reads the stored preferences.
     */
    public static void load() {
        // A failed sync is only logged, and the method returns normally.
        try {
            node().sync();
        } catch (BackingStoreException e) {
            MessageBox.logError(e.getMessage());
        }
    }

    public static PreferenceOption<Double> widthOption() {
        return width;
    }

    public static PreferenceOption<Double> heightOption() {
        return height;
    }

    public static PreferenceOption<Double> xOption() {
        return x;
    }

    public static PreferenceOption<Double> yOption() {
        return y;
    }

    public static PreferenceOption<Integer> dividerOption() {
        return divider;
    }

    public static PreferenceOption<Integer> lastPageOption() {
        return lastPage;
    }

    public static PreferenceOption<Boolean> selectionOption() {
        return selection;
    }

    public static PreferenceOption<ArrayList<String>> recentFilesOption() {
        return recentFiles;
    }

    /**
     * Returns the option, not its value; this option and getColumnWidths both default to null.
     */
    public static PreferenceOption<ArrayList<Integer>> getColumnOrder() {
        return columnOrder;
    }

    public static PreferenceOption<ArrayList<Integer>> getColumnWidths() {
        return columnWidths;
    }

    /**
     * Model column order of the task list of the task usage page.
     */
    public static PreferenceOption<ArrayList<Integer>> columnOrderSettings() {
        return usageColumnOrder;
    }

    /**
     * Column widths of the task list of the task usage page, in the order of columnOrderSettings.
     */
    public static PreferenceOption<ArrayList<Integer>> columnWidthSettings() {
        return usageColumnWidths;
    }

    /**
     * The field ids of the columns of the date view tables.
     */
    public static PreferenceOption<ArrayList<Integer>> getColumnsSetting() {
        return dateViewColumns;
    }

    /**
     * The language chosen in the settings.
     */
    public static PreferenceOption<String> getLocaleSetting() {
        return locale;
    }

    /**
     * The same history instance on every call.
     */
    public static FileHistory getFileHistory() {
        return fileHistory;
    }

    /**
     * The folder that holds the program's own folder (getStorageName) in the user's home.
     */
    public static String getStorageRoot() {
        // Callers join this with getStorageName to get the folder path; the result depends on the
        // JVM's user.home property.
        return System.getProperty("user.home");
    }

    public static String getStorageName() {
        return ".brabeza";
    }

    // Options of the options dialog (SettingsDialog) and the date formats (DateFormats).
    private static final PreferenceOption<String> datePattern = new PreferenceOption<String>("datePattern", "dd/MM/yy");
    private static final PreferenceOption<String> dateOrder = new PreferenceOption<String>("dateOrder", "DMY");
    private static final PreferenceOption<String> separator = new PreferenceOption<String>("separator", "/");
    private static final PreferenceOption<String> modeCommand = new PreferenceOption<String>("modeCommand", "");
    /**
     * Integer options; as with every option, a stored text that is not a whole number reads as the
     * default.
     */
    private static final PreferenceOption<Integer> amount = new PreferenceOption<Integer>("amount", 10);
    private static final PreferenceOption<Integer> primaryAmount = new PreferenceOption<Integer>("primaryAmount", 1);
    private static final PreferenceOption<Integer> secondaryAmount = new PreferenceOption<Integer>("secondaryAmount", 1);
    private static final PreferenceOption<String> valueText = new PreferenceOption<String>("valueText", "");
    /**
     * Boolean options: any stored text other than "true" (case ignored) reads as false, and they
     * never fall back to the default for bad text because Boolean.valueOf does not throw.
     */
    private static final PreferenceOption<Boolean> flagOne = new PreferenceOption<Boolean>("flagOne", false);
    private static final PreferenceOption<Boolean> flagTwo = new PreferenceOption<Boolean>("flagTwo", false);
    private static final PreferenceOption<String> modeChoice = new PreferenceOption<String>("modeChoice", "");
    private static final PreferenceOption<Boolean> secondaryFlag = new PreferenceOption<Boolean>("secondaryFlag", false);
    private static final PreferenceOption<Boolean> tertiaryFlag = new PreferenceOption<Boolean>("tertiaryFlag", false);
    private static final PreferenceOption<Boolean> autoFlag = new PreferenceOption<Boolean>("autoFlag", false);
    private static final PreferenceOption<String> userName = new PreferenceOption<String>("userName", "");
    private static final PreferenceOption<String> secondName = new PreferenceOption<String>("secondName", "");
    private static final PreferenceOption<Integer> limit = new PreferenceOption<Integer>("limit", 0);
    private static final PreferenceOption<String> secret = new PreferenceOption<String>("secret", "");

    /** The preferred date pattern (SimpleDateFormat). */
    public static PreferenceOption<String> datePatternSetting() {
        return datePattern;
    }

    /** The preferred day/month/year order key (DateFormats order keys). */
    public static PreferenceOption<String> dateOrderSetting() {
        return dateOrder;
    }

    /** The preferred date separator. */
    public static PreferenceOption<String> separatorSetting() {
        return separator;
    }

    /**
     * Like every accessor here, returns the shared instance, so set on it changes the value that
     * every holder reads.
     */
    public static PreferenceOption<String> modeCommand() {
        return modeCommand;
    }

    public static PreferenceOption<Integer> amount() {
        return amount;
    }

    public static PreferenceOption<Integer> primaryAmount() {
        return primaryAmount;
    }

    public static PreferenceOption<Integer> secondaryAmount() {
        return secondaryAmount;
    }

    public static PreferenceOption<String> valueText() {
        return valueText;
    }

    public static PreferenceOption<Boolean> flagOne() {
        return flagOne;
    }

    public static PreferenceOption<Boolean> flagTwo() {
        return flagTwo;
    }

    public static PreferenceOption<String> modeChoice() {
        return modeChoice;
    }

    public static PreferenceOption<Boolean> secondaryFlag() {
        return secondaryFlag;
    }

    public static PreferenceOption<Boolean> tertiaryFlag() {
        return tertiaryFlag;
    }

    public static PreferenceOption<Boolean> autoFlag() {
        return autoFlag;
    }

    public static PreferenceOption<String> userName() {
        return userName;
    }

    public static PreferenceOption<String> secondName() {
        return secondName;
    }

    public static PreferenceOption<Integer> limit() {
        return limit;
    }

    public static PreferenceOption<String> secret() {
        return secret;
    }
}
