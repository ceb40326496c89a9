package com.brabeza.spv;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.GraphicsEnvironment;
import java.awt.Image;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.FileReader;
import java.util.ArrayList;
import java.util.Locale;
import java.util.Vector;

import javax.swing.Box;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.UIManager;

import com.brabeza.ProjectContext;
import com.brabeza.AppException;
import com.brabeza.ui.*;

/**
 * <code>Colors</code> the class encapsulates application view colors, and provides helper methods to retrieve settings
 * parameters, relevant to organizing user interface components.
 */
public class Colors implements ConfigListener
{   private static final String[] strings;
    public static final Color LIGHT_GRAY = Color.lightGray;
    public static final Color BLUE = Color.blue;
    private static Font currentFont = null;
    private static float scale = 1.0F;
    private static final String baseDir;
    private static Vector<Locale> supportedLocales = new Vector<Locale>();
    private static ArrayList<Integer> disabledItems;
    private static boolean featureEnabled = false;
    private static boolean verbose = false;

    static {
        String[] table = new String[95];
        String[] current = table;
        int index = 0;
        String input = "";
        int state = -1;
        while (true) {
            String decoded = decodeString(xorChars(input));
            switch (state) {
                case 0:
                    current[index] = decoded;
                    current = table;
                    index = 2;
                    input = "\u0015~A";
                    state = 1;
                    continue;
                case 1:
                    current[index] = decoded;
                    current = table;
                    index = 3;
                    input = "";
                    state = 2;
                    continue;
                case 2:
                    current[index] = decoded;
                    current = table;
                    index = 4;
                    input = "";
                    state = 3;
                    continue;
                case 3:
                    current[index] = decoded;
                    current = table;
                    index = 5;
                    input = "";
                    state = 4;
                    continue;
                case 4:
                    current[index] = decoded;
                    current = table;
                    index = 6;
                    input = "";
                    state = 5;
                    continue;
                case 5:
                    current[index] = decoded;
                    current = table;
                    index = 7;
                    input = "X8\u0005\u0009z\u001fc";
                    state = 6;
                    continue;
                case 6:
                    current[index] = decoded;
                    current = table;
                    index = 8;
                    input = "";
                    state = 7;
                    continue;
                case 7:
                    current[index] = decoded;
                    current = table;
                    index = 9;
                    input = "";
                    state = 8;
                    continue;
                case 8:
                    current[index] = decoded;
                    current = table;
                    index = 10;
                    input = "\\#\u0012\u0018,Ub\u0005\u00014";
                    state = 9;
                    continue;
                case 9:
                    current[index] = decoded;
                    current = table;
                    index = 11;
                    input = "]-\u0012";
                    state = 10;
                    continue;
                case 10:
                    current[index] = decoded;
                    current = table;
                    index = 12;
                    input = "_?_\u0017!])";
                    state = 11;
                    continue;
                case 11:
                    current[index] = decoded;
                    current = table;
                    index = 13;
                    input = "";
                    state = 12;
                    continue;
                case 12:
                    current[index] = decoded;
                    current = table;
                    index = 14;
                    input = "";
                    state = 13;
                    continue;
                case 13:
                    current[index] = decoded;
                    current = table;
                    index = 15;
                    input = "";
                    state = 14;
                    continue;
                case 14:
                    current[index] = decoded;
                    current = table;
                    index = 16;
                    input = "\\%\u0012\u001c.C)_\r8D";
                    state = 15;
                    continue;
                case 15:
                    current[index] = decoded;
                    current = table;
                    index = 17;
                    input = "\u001e.\u0003\u0018\"U6\u0010";
                    state = 16;
                    continue;
                case 16:
                    current[index] = decoded;
                    current = table;
                    index = 18;
                    input = "E?\u0014\u000bnX#\u001c\u001c";
                    state = 17;
                    continue;
                case 17:
                    current[index] = decoded;
                    current = table;
                    index = 19;
                    input = "";
                    state = 18;
                    continue;
                case 18:
                    current[index] = decoded;
                    current = table;
                    index = 20;
                    input = "V>";
                    state = 19;
                    continue;
                case 19:
                    current[index] = decoded;
                    current = table;
                    index = 21;
                    input = "U\"";
                    state = 20;
                    continue;
                case 20:
                    current[index] = decoded;
                    current = table;
                    index = 22;
                    input = "T)";
                    state = 21;
                    continue;
                case 21:
                    current[index] = decoded;
                    current = table;
                    index = 23;
                    input = "D>\u0004\u001c";
                    state = 22;
                    continue;
                case 22:
                    current[index] = decoded;
                    current = table;
                    index = 24;
                    input = "U?";
                    state = 23;
                    continue;
                case 23:
                    current[index] = decoded;
                    current = table;
                    index = 25;
                    input = "";
                    state = 24;
                    continue;
                case 24:
                    current[index] = decoded;
                    current = table;
                    index = 26;
                    input = "Q<\u0001\u0015%\u001e \u0010\u001fnE?\u0014*#B)\u0014\u0017\rU\"\u0004;!B";
                    state = 25;
                    continue;
                case 25:
                    current[index] = decoded;
                    current = table;
                    index = 27;
                    input = "";
                    state = 26;
                    continue;
                case 26:
                    current[index] = decoded;
                    current = table;
                    index = 28;
                    input = "";
                    state = 27;
                    continue;
                case 27:
                    current[index] = decoded;
                    current = table;
                    index = 29;
                    input = "";
                    state = 28;
                    continue;
                case 28:
                    current[index] = decoded;
                    current = table;
                    index = 30;
                    input = "";
                    state = 29;
                    continue;
                case 29:
                    current[index] = decoded;
                    current = table;
                    index = 31;
                    input = "";
                    state = 30;
                    continue;
                case 30:
                    current[index] = decoded;
                    current = table;
                    index = 32;
                    input = "";
                    state = 31;
                    continue;
                case 31:
                    current[index] = decoded;
                    current = table;
                    index = 33;
                    input = "";
                    state = 32;
                    continue;
                case 32:
                    current[index] = decoded;
                    current = table;
                    index = 34;
                    input = "";
                    state = 33;
                    continue;
                case 33:
                    current[index] = decoded;
                    current = table;
                    index = 35;
                    input = "";
                    state = 34;
                    continue;
                case 34:
                    current[index] = decoded;
                    current = table;
                    index = 36;
                    input = "";
                    state = 35;
                    continue;
                case 35:
                    current[index] = decoded;
                    current = table;
                    index = 37;
                    input = "";
                    state = 36;
                    continue;
                case 36:
                    current[index] = decoded;
                    current = table;
                    index = 38;
                    input = "";
                    state = 37;
                    continue;
                case 37:
                    current[index] = decoded;
                    current = table;
                    index = 39;
                    input = "";
                    state = 38;
                    continue;
                case 38:
                    current[index] = decoded;
                    current = table;
                    index = 40;
                    input = "";
                    state = 39;
                    continue;
                case 39:
                    current[index] = decoded;
                    current = table;
                    index = 41;
                    input = "";
                    state = 40;
                    continue;
                case 40:
                    current[index] = decoded;
                    current = table;
                    index = 42;
                    input = "";
                    state = 41;
                    continue;
                case 41:
                    current[index] = decoded;
                    current = table;
                    index = 43;
                    input = "";
                    state = 42;
                    continue;
                case 42:
                    current[index] = decoded;
                    current = table;
                    index = 44;
                    input = "";
                    state = 43;
                    continue;
                case 43:
                    current[index] = decoded;
                    current = table;
                    index = 45;
                    input = "";
                    state = 44;
                    continue;
                case 44:
                    current[index] = decoded;
                    current = table;
                    index = 46;
                    input = "";
                    state = 45;
                    continue;
                case 45:
                    current[index] = decoded;
                    current = table;
                    index = 47;
                    input = "|-\u0013\u001c,\u001e*\u001e\u00174";
                    state = 46;
                    continue;
                case 46:
                    current[index] = decoded;
                    current = table;
                    index = 48;
                    input = "";
                    state = 47;
                    continue;
                case 47:
                    current[index] = decoded;
                    current = table;
                    index = 49;
                    input = "";
                    state = 48;
                    continue;
                case 48:
                    current[index] = decoded;
                    current = table;
                    index = 50;
                    input = "";
                    state = 49;
                    continue;
                case 49:
                    current[index] = decoded;
                    current = table;
                    index = 51;
                    input = "";
                    state = 50;
                    continue;
                case 50:
                    current[index] = decoded;
                    current = table;
                    index = 52;
                    input = "";
                    state = 51;
                    continue;
                case 51:
                    current[index] = decoded;
                    current = table;
                    index = 53;
                    input = "";
                    state = 52;
                    continue;
                case 52:
                    current[index] = decoded;
                    current = table;
                    index = 54;
                    input = "";
                    state = 53;
                    continue;
                case 53:
                    current[index] = decoded;
                    current = table;
                    index = 55;
                    input = "";
                    state = 54;
                    continue;
                case 54:
                    current[index] = decoded;
                    current = table;
                    index = 56;
                    input = "";
                    state = 55;
                    continue;
                case 55:
                    current[index] = decoded;
                    current = table;
                    index = 57;
                    input = "";
                    state = 56;
                    continue;
                case 56:
                    current[index] = decoded;
                    current = table;
                    index = 58;
                    input = "";
                    state = 57;
                    continue;
                case 57:
                    current[index] = decoded;
                    current = table;
                    index = 59;
                    input = "";
                    state = 58;
                    continue;
                case 58:
                    current[index] = decoded;
                    current = table;
                    index = 60;
                    input = "";
                    state = 59;
                    continue;
                case 59:
                    current[index] = decoded;
                    current = table;
                    index = 61;
                    input = "";
                    state = 60;
                    continue;
                case 60:
                    current[index] = decoded;
                    current = table;
                    index = 62;
                    input = "";
                    state = 61;
                    continue;
                case 61:
                    current[index] = decoded;
                    current = table;
                    index = 63;
                    input = "";
                    state = 62;
                    continue;
                case 62:
                    current[index] = decoded;
                    current = table;
                    index = 64;
                    input = "";
                    state = 63;
                    continue;
                case 63:
                    current[index] = decoded;
                    current = table;
                    index = 65;
                    input = "";
                    state = 64;
                    continue;
                case 64:
                    current[index] = decoded;
                    current = table;
                    index = 66;
                    input = "";
                    state = 65;
                    continue;
                case 65:
                    current[index] = decoded;
                    current = table;
                    index = 67;
                    input = "";
                    state = 66;
                    continue;
                case 66:
                    current[index] = decoded;
                    current = table;
                    index = 68;
                    input = "";
                    state = 67;
                    continue;
                case 67:
                    current[index] = decoded;
                    current = table;
                    index = 69;
                    input = "";
                    state = 68;
                    continue;
                case 68:
                    current[index] = decoded;
                    current = table;
                    index = 70;
                    input = "";
                    state = 69;
                    continue;
                case 69:
                    current[index] = decoded;
                    current = table;
                    index = 71;
                    input = "";
                    state = 70;
                    continue;
                case 70:
                    current[index] = decoded;
                    current = table;
                    index = 72;
                    input = "";
                    state = 71;
                    continue;
                case 71:
                    current[index] = decoded;
                    current = table;
                    index = 73;
                    input = "";
                    state = 72;
                    continue;
                case 72:
                    current[index] = decoded;
                    current = table;
                    index = 74;
                    input = "";
                    state = 73;
                    continue;
                case 73:
                    current[index] = decoded;
                    current = table;
                    index = 75;
                    input = "";
                    state = 74;
                    continue;
                case 74:
                    current[index] = decoded;
                    current = table;
                    index = 76;
                    input = "";
                    state = 75;
                    continue;
                case 75:
                    current[index] = decoded;
                    current = table;
                    index = 77;
                    input = "";
                    state = 76;
                    continue;
                case 76:
                    current[index] = decoded;
                    current = table;
                    index = 78;
                    input = "";
                    state = 77;
                    continue;
                case 77:
                    current[index] = decoded;
                    current = table;
                    index = 79;
                    input = "";
                    state = 78;
                    continue;
                case 78:
                    current[index] = decoded;
                    current = table;
                    index = 80;
                    input = "";
                    state = 79;
                    continue;
                case 79:
                    current[index] = decoded;
                    current = table;
                    index = 81;
                    input = "";
                    state = 80;
                    continue;
                case 80:
                    current[index] = decoded;
                    current = table;
                    index = 82;
                    input = "V%\u001d\u001cnC)\u0001\u00182Q8\u001e\u000b";
                    state = 81;
                    continue;
                case 81:
                    current[index] = decoded;
                    current = table;
                    index = 83;
                    input = "";
                    state = 82;
                    continue;
                case 82:
                    current[index] = decoded;
                    current = table;
                    index = 84;
                    input = "";
                    state = 83;
                    continue;
                case 83:
                    current[index] = decoded;
                    current = table;
                    index = 85;
                    input = "";
                    state = 84;
                    continue;
                case 84:
                    current[index] = decoded;
                    current = table;
                    index = 86;
                    input = "";
                    state = 85;
                    continue;
                case 85:
                    current[index] = decoded;
                    current = table;
                    index = 87;
                    input = "";
                    state = 86;
                    continue;
                case 86:
                    current[index] = decoded;
                    current = table;
                    index = 88;
                    input = "";
                    state = 87;
                    continue;
                case 87:
                    current[index] = decoded;
                    current = table;
                    index = 89;
                    input = "";
                    state = 88;
                    continue;
                case 88:
                    current[index] = decoded;
                    current = table;
                    index = 90;
                    input = "";
                    state = 89;
                    continue;
                case 89:
                    current[index] = decoded;
                    current = table;
                    index = 91;
                    input = "E?\u0014\u000bnT%\u0003";
                    state = 90;
                    continue;
                case 90:
                    current[index] = decoded;
                    current = table;
                    index = 92;
                    input = "";
                    state = 91;
                    continue;
                case 91:
                    current[index] = decoded;
                    current = table;
                    index = 93;
                    input = "";
                    state = 92;
                    continue;
                case 92:
                    current[index] = decoded;
                    current = table;
                    index = 94;
                    input = "";
                    state = 93;
                    continue;
                case 93:
                    current[index] = decoded;
                    strings = table;
                    baseDir = decodeString(xorChars("")) + Localizer.systemProperty;
                    disabledItems = new ArrayList<Integer>();
                    break;
                default:
                    current[index] = decoded;
                    current = table;
                    index = 1;
                    input = "";
                    state = 0;
                    continue;
            }
            break;
        }
    }

    /**
     * Returns scaling ratio to be used for all user interface component dimensions.
     * @return scaling ratio.
     */
    public static float getScale() {
        return scale;
    }

    /**
     * Sets scaling ratio to be used for all user interface component dimensions.
     * @param scale scaling ratio to be used.
     */
    protected static void setScale(float scale) {
        Colors.scale = scale;
    }

    /**
     * Return resulting fractional value, computed by multiplying specified initial value by the predefined
     * global scaling ratio.
     * @param initialValue initial value in fixed units.
     * @return resulting value.
     */
    public static float scaleValue(float initialValue) {
        return initialValue * scale;
    }
    /**
     * Obtains new string, containing substring of the given string argument, trimmed by removing the last file
     * path segment and optionally trailing filesystem separator, enclosed by it.
     * @param fileName name of path with file segments.
     * @param trailingSeparator flag set to true, if trailing separator should also be included in the resulting
     * path.
     * @return trimmed path name segment.
     */
    public static String trimLastSegment(String fileName, boolean trailingSeparator) {
        try {
            int pos = fileName.lastIndexOf(Localizer.systemProperty);
            return fileName.substring(0, pos) + (trailingSeparator ? Localizer.systemProperty : "");
        } catch (Exception ex) {
            return "";
        }
    }

    /**
     * Obtains last name segment of full file name path.
     * @param filePath path name string containing subsequent segments, divided by filesystem separator.
     * @return terminal file name segment.
     */
    public static String lastSegment(String filePath) {
        int flag = Localizer.flag;
        int pos = filePath.lastIndexOf(Localizer.systemProperty);
        if (pos > -1) {
            String value = filePath.substring(pos + 1, filePath.length());
            while (value.endsWith("")) {
                value = value.substring(0, value.length() - 1);
                if (flag != 0) break;
            }
            return value;
        }
        return "";
    }

    public static JButton createButton(String caption, ActionListener listener) {
        JButton opButton = new JButton(caption);
        opButton.setActionCommand(caption);
        opButton.addActionListener(listener);
        return opButton;
    }

    public static Component horizontalGap() {
        return horizontalSpacer(5);
    }

    public static Component horizontalSpacer(int dimension) {
        return Box.createRigidArea(new Dimension(dimension, 0));
    }

    public static Component verticalGap() {
        return verticalSpacer((int)scaleValue(10));
    }

    public static Component verticalSpacer(int dimension) {
        return Box.createRigidArea(new Dimension(0, dimension));
    }

    public static String getIconDir() {
        return MainFrame.getStatusText() + strings[19];
    }

    public static String getHelpDir() {
        return MainFrame.getStatusText() + strings[28];
    }

    public static String getDocDir() {
        return getIconDir() + strings[94];    // NON-NLS
    }


    public static String getBaseDir() {
        return MainFrame.getStatusText() + strings[5];
    }

    /**
     * Obtains absolute path of the user data folder.
     * @return absolute path.
     */
    public static String getLocalizedDataPath() {
        String hostPath = System.getProperty(strings[91]);
        String suffix = strings[90];
        Locale current = Locale.getDefault();
        if (current.equals(Locales.FIRST_DATA_GROUP) ||
                current.equals(Locales.FIRST_DATA_GROUP_ALT) ||
                current.equals(Locales.FIRST_DATA_GROUP_REGIONAL)) {
            suffix = strings[89];
        }
        else if (current.equals(Locales.SECOND_DATA_GROUP) ||
                current.equals(Locales.SECOND_DATA_GROUP_ALT)) {
            suffix = strings[88];
        }
        else if (current.equals(Locales.THIRD_DATA_GROUP)) {
            suffix = strings[92];
        }

        String nls = hostPath.endsWith(Localizer.systemProperty) ? "" : Localizer.systemProperty;
        nls += baseDir;
        return strings[87] +
                hostPath + nls + suffix + Localizer.systemProperty + strings[86] + Localizer.systemProperty;
    }

    /**
     * Retrieves path name of the application configuration file as system-dependent text string.
     * @return configuration file full name path string.
     */
    public static String getConfigFilePath() {
        StorageLocation location = new StorageLocation(Preferences.getStorageRoot(), Preferences.getStorageName());
        String configPath = location.getDirectory() + File.separator + strings[16];
        File configFile = new File(configPath);
        if (configFile.exists()) {
            MessageBox.logInfo(strings[15]);
            return configFile.getPath();
        }

        String configDir = System.getProperty(strings[18]) + File.separator + strings[17];
        configPath = configDir + File.separator + strings[16];
        configFile = new File(configPath);
        if (!configFile.exists()) {
            MessageBox.logError(strings[14] + configPath);
            if (Localizer.flag == 0) {
                return configPath;
            }
        }
        MessageBox.logInfo(strings[13]);
        return configPath;
    }

    /**
     * Retrieves path name of the application settings file as system-dependent text string.
     * @return settings file full name path string.
     */
    public static String getSettingsPath() {
        return getBaseDir() + strings[93];
    }

    /**
     * Retrieves full name path of the keys file.
     * @return absolute file path.
     */
    public static String getKeysPath() {

        return getBaseDir() + strings[83];
    }

    /**
     * Retrieves path name of the application log file as system-dependent text string.
     * @return absolute path of the message log file.
     */
    public static String getLogPath() {
        return getBaseDir() + strings[8];
    }

    /**
     * Retrieves path name of the application document data file as system-dependent text string.
     * @return absolute document data file path.
     */
    public static String getDataPath() {
        return getBaseDir() + strings[9];
    }

    /**
     * Checks if the settings file could be accessed for reading.
     * @return true, if the setting file could be accessed for reading.
     */
    public static boolean canReadSettings() {
        try {
            FileReader f = new FileReader(getSettingsPath());
            f.close();
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Checks if the data file could be accessed for reading.
     * @return true, if the data file could be accessed for reading.
     */
    public static boolean canReadData() {
        try {
            FileReader f = new FileReader(getDataPath());
            f.close();
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Checks if the keys file could be accessed for reading.
     * @return true, if the keys file could be accessed for reading.
     */
    public static boolean canReadKeys() {
        try {
            FileReader f = new FileReader(getKeysPath());
            f.close();
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Checks if the log file could be accessed for reading.
     * @return true, if the log file could be accessed for reading.
     */
    public static boolean canReadLog() {
        try {
            FileReader f = new FileReader(getLogPath());
            f.close();
            return true;
        } catch (Exception ex) {
            return false;
        }
    }

    /**
     * Checks if the specified graphical item is visible (enabled).
     * @param itemId graphical item identifier.
     * @return boolean value, set to true if the corresponding user interface item is visible (enabled).
     */
    public static boolean isItemVisible(int itemId) {
        return !disabledItems.contains(itemId);
    }

    /**
     * Checks if the feature, controlled by the current plan, is enabled.
     * @return boolean value, set to true if the feature is enabled.
     */
    public static boolean isFeatureEnabled() {
        return featureEnabled;
    }

    /**
     * A callback method to apply changes in the plan settings object.
     * @param plan object, holding plan settings.
     */
    @Override
    public void onLoad(ProjectContext plan) {
        disabledItems.clear();
        featureEnabled = false;
        if (plan != null) {
            disabledItems = plan.getFlaggedFieldIds();
            featureEnabled = plan.isFlagged();
        }
    }

    /**
     * Activates simple file chooser dialog and saves the current document data to file, selected by the user.
     */
    public static void chooseSaveFile() {
        JFileChooser fc = new JFileChooser();
        DescriptionItem filter = new DescriptionItem();
        String dirPath = Preferences.getFileHistory().getLastDirectory();
        if (dirPath != null && dirPath.length() > 0) {
            fc.setCurrentDirectory(new File(dirPath));
        }
        fc.setFileFilter(filter);
        int nretVal = fc.showSaveDialog(null);
        if (nretVal == JFileChooser.APPROVE_OPTION) {
            String fileName = fc.getSelectedFile().getAbsolutePath();
            Preferences.getFileHistory().setLastFile(fc.getSelectedFile().getPath());
            if (Localizer.flag == 0) {
                if (!filter.accepts(fileName)) {
                    fileName += filter.getExtension();
                }
                if  (MainFrame.getDocument() != null) {
                    MainFrame.beginWait();
                    try {
                        MainFrame.beginWait();
                        MainFrame.getDocument().save(fileName);
                        MessageBox.showStatus(Localizer.getLocalizedText(strings[1]) + fileName);
                    } catch (AppException ex) {
                        MessageBox.showMessage(30, Localizer.getLocalizedText(strings[0]));
                    }
                    MainFrame.setWaitCursor(true);
                }
            }
        }
    }

    /**
     * Obtains the same string, but replacing each space character with the replacement sequence from the
     * string table.
     * @param password source string passed as the argument.
     * @return source string with encoded spaces.
     */
    public static String encodeSpaces(String password) {
        int flag = Localizer.flag;
        StringBuffer buffer = new StringBuffer();
        int sz = password.length();
        for (int i = 0; i < sz; i++) {
            if (flag != 0) {
                return password;
            }
            char ch = password.charAt(i);
            if (ch == ' ') {
                buffer.append(strings[2]);
                if (flag != 0) buffer.append(ch);
            }
            else {
                buffer.append(ch);
            }
            if (flag != 0) {
                break;
            }
        }
        return buffer.toString();
    }

    /**
     * Launches specified web page or application file, specified by the first function argument.
     * @param url web page URI or file path.
     * @param defaultArg additional argument, passed to the launcher.
     * @return true, if the launch succeeded.
     */
    public static boolean validate(String url, String defaultArg) {
        int flag = Localizer.flag;
        boolean result = false;
        PlatformInfo platform = new PlatformInfo();
        switch (platform.getOs()) {
            case WindowsVista:
            case Windows:
                result = new DesktopLauncher().openTarget(url, defaultArg);
                if (flag == 0) break;
            case Mac:
                result = new ReflectiveInvoker().invokeMethod(url);
                if (flag == 0) break;
            case Linux:
            case Unix:
                result = new BrowserLauncher().openUrl(url);
                break;
            default:
                break;
        }
        return result;
    }

    /**
     * Launches specified application, or opens particular web site page by using the one of methods, supported by the
     * host platform. Reports any errors, encountered by the launch methods.
     * @param resource resource link or application path to be launched.
     * @return true, if the launch succeeded.
     */
    public static boolean validateWith(String resource) {
        return validateOrReport(resource, "");
    }

    /**
     * Launches specified application file, specified by the first function argument. Reports a failure of
     * the launch methods.
     * @param resource application path to be launched.
     * @return true, if the launch succeeded.
     * @param arg additional argument, passed to the launcher.
     */
    public static boolean validateOrReport(String resource, String arg) {
        boolean res = validate(resource, arg);
        if (!res) {
            res = validate(strings[7] + resource, arg);
        }
        if (!res) {
            MessageBox.showAlert(20, strings[6]);
        }
        return res;
    }

    /**
     * Checks the stored license value against the given license level.
     * @param ignore flag, set to true to report the license as not applicable without checking it.
     * @param level license level to be tested.
     * @param showDialog controls if the dialog window is to be shown in the case of active error
     * message.
     */
    public static boolean checkLicense(boolean ignore, int level, boolean showDialog) {
        int flag = Localizer.flag;
        if (ignore) {
            if (flag == 0) return showDialog ? ErrorPresenter.showError(4) : false;
        }
        if (!LicenseStore.exists(Colors.getConfigFilePath())) {
            if (flag == 0) return showDialog ? ErrorPresenter.showError(1) : false;
        }
        String license;
        try {
            license = LicenseStore.read(Colors.getConfigFilePath());
        } catch (Exception ex) {
            license = "";
        }
        if (LicenseStore.isValid(license, level)) {
            if (LicenseStore.isMalformed(license)) {
                if (flag == 0) return showDialog ? ErrorPresenter.showError(3) : false;
            }
            if (LicenseStore.isExpired(license) && flag == 0) {
                return showDialog ? ErrorPresenter.showError(7) : false;
            }
        } else {
            return showDialog ? ErrorPresenter.showError(2) : false;
        }
        return true;
    }

    /**
     * Obtains host platform graphical subsystem state.
     * @return state value.
     */
    public static int getDisplayState() {
        int ret;
        String display = System.getProperty(strings[82]);
        if (display.equals("\\")) {
            ret = 0;
        } else {
            ret = 1;
        }
        return ret;
    }

    /**
     * Check if the host system property contains the expected platform marker.
     * @return true, if the program runs on the target platform.
     */
    public static boolean isTargetPlatform() {
        return System.getProperty(strings[12]).toLowerCase().contains(strings[11]);
    }

    /**
     * Check if the system look and feel is active on the target platform.
     * @return true, if the program runs on the target platform with the system look and feel.
     */
    public static boolean isNativeLookAndFeel() {
        if (!isTargetPlatform()) return false;
        return (UIManager.getSystemLookAndFeelClassName().equals(
                UIManager.getLookAndFeel().getClass().getName()));
    }

    /**
     * Scans file, containing the code of the preferred locale and passes it back
     * to the method caller.
     * @return locale code string, or empty string, if the file could not be read.
     */
    static String readLocaleSetting() {
        char[] cbuf = new char[80];
        int ncb;
        try {
            FileReader f = new FileReader(strings[10]);
            ncb = f.read(cbuf);
        } catch (Exception ex) {
            return "";
        }
        if (ncb < 0) {
            return "";
        }
        return new String(cbuf, 0, ncb).trim();
    }

    /**
     * Sets the default locale from the locale file and, on the target platform, its system property: the part of
     * initLookAndFeel that comes before the look and feel is installed.
     */
    public static void load() {
        String loc = readLocaleSetting();
        if (loc.compareTo(strings[21]) == 0) {
            Locale.setDefault(Locales.EXTRA_LOCALE);
        } else if (loc.compareTo(strings[22]) == 0) {
            Locale.setDefault(Locales.FIRST_DATA_GROUP);
        } else if (loc.compareTo(strings[20]) == 0) {
            Locale.setDefault(Locales.SECOND_DATA_GROUP);
        } else if (loc.compareTo(strings[24]) == 0) {
            Locale.setDefault(Locales.THIRD_DATA_GROUP);
        }
        if (isTargetPlatform()) {
            System.setProperty(strings[26], strings[23]);
        }
    }

    /**
     * Sets the custom graphical appearance of the application, the default locale and the scaling ratio.
     */
    public static void initLookAndFeel() {
        int flag = Localizer.flag;
        System.setProperty(strings[25], strings[27]);
        if (getDisplayState() == 0) {
            try {
                UIManager.setLookAndFeel(MainFrame.getLookAndFeel());
                String loc = readLocaleSetting();
                if (loc.compareTo(strings[21]) == 0) {
                    Locale.setDefault(Locales.EXTRA_LOCALE);
                }
                else if (loc.compareTo(strings[22]) == 0) {
                    Locale.setDefault(Locales.FIRST_DATA_GROUP);
                }
                else if (loc.compareTo(strings[20]) == 0) {
                    Locale.setDefault(Locales.SECOND_DATA_GROUP);
                }
                else if (loc.compareTo(strings[24]) == 0) {
                    Locale.setDefault(Locales.THIRD_DATA_GROUP);
                }
                else {
                    Locale.setDefault(Locale.getDefault());
                }
            } catch (Exception ex) {
                MessageBox.logError(ex.getMessage());
                if (flag != 0) setScale(1.2F);
            }
        } else {
            setScale(1.2F);
        }
        supportedLocales.add(Locales.FIRST_DATA_GROUP_ALT);
        supportedLocales.add(Locales.FIRST_DATA_GROUP);
        supportedLocales.add(Locales.FIRST_DATA_GROUP_REGIONAL);
        supportedLocales.add(Locales.SECOND_DATA_GROUP);
        supportedLocales.add(Locales.SECOND_DATA_GROUP_ALT);
        supportedLocales.add(Locales.THIRD_DATA_GROUP);
        if (isTargetPlatform()) {
            System.setProperty(strings[26], strings[23]);
        }
    }

    /**
     * Check if the current locale is supported by the program.
     * @return true, if the current locale is supported.
     */
    public static boolean isSupportedLocale ()
    {
        return supportedLocales.contains(Locale.getDefault());
    }

    public static void applyFonts(Container container) {
        int flag = Localizer.flag;
        Locale locale = Locale.getDefault();
        Font defaultFont = (Font)UIManager.get(strings[47]);
        try {
            currentFont = new Font(strings[52], Font.PLAIN, defaultFont.getSize());
        } catch (Exception ex) {
            currentFont = new Font(strings[58], Font.PLAIN, defaultFont.getSize());
        }
        String[] installedFonts = GraphicsEnvironment.getLocalGraphicsEnvironment().
                                   getAvailableFontFamilyNames(Locale.US);
        String[] fontNames;
        if (locale.equals(Locales.FIRST_FONT_GROUP) ||
            locale.equals(Locales.FIRST_FONT_GROUP_ALT)) {
            fontNames = new String[] {strings[52], strings[65],
                                    strings[35], strings[78]};
            if (flag != 0) {
                fontNames = new String[] { strings[52], strings[58] };
            }
        }
        else if (locale.equals(Locales.SECOND_FONT_GROUP) ||
                 locale.equals(Locales.SECOND_FONT_GROUP_ALT) ||
                 locale.equals(Locales.SECOND_FONT_GROUP_REGIONAL)) {
            fontNames = new String[]{strings[52], strings[61],
                    strings[73], strings[72]};
            if (flag != 0) {
                fontNames = new String[] {strings[52], strings[58]};
            }
        }
        else if (locale.equals(Locales.THIRD_FONT_GROUP) ||
                 locale.equals(Locales.THIRD_FONT_GROUP_ALT)) {
            fontNames = new String[]{strings[52], strings[66],
                    strings[68], strings[50]};
            if (flag != 0) {
                fontNames = new String[] {strings[52], strings[58]};
            }
        }
        else if (locale.equals(Locales.FOURTH_FONT_GROUP) ||
                 locale.equals(Locales.FOURTH_FONT_GROUP_ALT)) {
            fontNames = new String[] {strings[52], strings[30],
                                      strings[38], strings[39]};
            if (flag != 0) {
                fontNames = new String[] {strings[52], strings[58]};
            }
        }
        else {
            fontNames = new String[] {strings[52], strings[58]};
        }

        for (String name : fontNames) {
            if (flag != 0) break;
            if (Localizer.indexOf(installedFonts, name) > -1) {
                currentFont = new Font(name, Font.PLAIN,
                        defaultFont.getSize());
                break;
            }
        }
        UIManager.put(strings[29], currentFont);
        UIManager.put(strings[62], currentFont);
        UIManager.put(strings[41], currentFont);
        UIManager.put(strings[47], currentFont);
        UIManager.put(strings[44], currentFont);
        UIManager.put(strings[76], currentFont);
        UIManager.put(strings[37], currentFont);
        UIManager.put(strings[80], currentFont);
        UIManager.put(strings[34], currentFont);
        UIManager.put(strings[70], currentFont);
        UIManager.put(strings[71], currentFont);
        UIManager.put(strings[42], currentFont);
        UIManager.put(strings[59], currentFont);
        UIManager.put(strings[51], currentFont);
        UIManager.put(strings[54], currentFont);
        UIManager.put(strings[49], currentFont);
        UIManager.put(strings[33], currentFont);
        UIManager.put(strings[77], currentFont);
        UIManager.put(strings[53], currentFont);
        UIManager.put(strings[55], currentFont);
        UIManager.put(strings[56], currentFont);
        UIManager.put(strings[75], currentFont);
        UIManager.put(strings[48], currentFont);
        UIManager.put(strings[64], currentFont);
        UIManager.put(strings[40], currentFont);
        UIManager.put(strings[67], currentFont);
        UIManager.put(strings[79], currentFont);
        UIManager.put(strings[43], currentFont);
        UIManager.put(strings[81], currentFont);
        UIManager.put(strings[36], currentFont);
        UIManager.put(strings[57], currentFont);
        UIManager.put(strings[46], currentFont);
        UIManager.put(strings[74], currentFont);
        UIManager.put(strings[69], currentFont);
        UIManager.put(strings[60], currentFont);
        UIManager.put(strings[32], currentFont);
        UIManager.put(strings[45], currentFont);
        UIManager.put(strings[31], currentFont);
        UIManager.put(strings[63], currentFont);
        container.setFont(currentFont);
        Colors.currentFont = currentFont;
        ProjectContext.setFontName(currentFont.getName());
    }

    public static Font getFont() {
        return currentFont;
    }

    /**
     * Check if the verbose (indication) mode control state.
     * @return true, if the verbose (indication) mode state is set.
     */
    public static boolean isVerbose() {
        return verbose;
    }

    /**
     * Set the verbose (indication) mode control state.
     * @param verbose the verbose (indication) mode state to be set.
     */
    public static void setVerbose(boolean verbose) {
        Colors.verbose = verbose;
        MessageBox.showMessage(10, verbose ? strings[84] : strings[85]);
    }

    public static boolean confirm(String message, String title) {
        int ret = JOptionPane.showOptionDialog(MainFrame.instance,
                message, title, JOptionPane.YES_NO_OPTION,
                JOptionPane.QUESTION_MESSAGE,
                null, null, null);
        return (ret == 0);
    }

    public static Image getAppIcon() {
        if (MainFrame.isRibbonMode()) {
            return new ImageIcon(getIconDir() + strings[4]).getImage();
        } else {
            return new ImageIcon(getIconDir() + strings[3]).getImage();
        }
    }
    private static char[] xorChars(String input)   {
        char[] data = input.toCharArray();
        // a single-character string gets its only character masked
        if (data.length == 1) {
            data[0] = (char) (data[0] ^ 64);
        }
        return data;
    }

    private static String decodeString(char[] data)   {
        int p = 0;
        // XOR each character with a five-value key cycled by position
        for (int j = data.length + p; j > p;
                data[p] = (char) (data[p++] ^ ((p % 5) == 1 ? 48 : ((p % 5) == 2 ? 76 : ((p % 5) == 3 ? 113 :
                        ((p % 5) == 4 ? 121 : 64)))))) ;
        return new String(data).intern();
    }
}
