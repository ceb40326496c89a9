package com.brabeza.ui;

import java.io.UnsupportedEncodingException;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.swing.JOptionPane;

public class Localizer
{
	public static Vector<String> dateSeparators;
    public static final String systemProperty;
    public static int flag;
    private static final String[]
            strings;
    // Decodes the obfuscated string table.
    static {
        String[] array = new String[12];
        int n2 = 0;
        String s = "";
        int n3 = -1;
        while (true) {
            final String intern = decodeString(toXorChars(s));
            switch (n3) {
                default: {
                    array[n2] = intern;
                    s = "";
                    n3 = 0;
                    n2 = 1;
                    continue;
                }
                case 0: {
                    array[n2] = intern;
                    s = "";
                    n3 = 1;
                    n2 = 2;
                    continue;
                }
                case 1: {
                    array[n2] = intern;
                    s = "";
                    n3 = 2;
                    n2 = 3;
                    continue;
                }
                case 2: {
                    array[n2] = intern;
                    s = ";\u0010-uq";
                    n3 = 3;
                    n2 = 4;
                    continue;
                }
                case 3: {
                    array[n2] = intern;
                    s = "\u000c6\n:,\u0014%";
                    n3 = 4;
                    n2 = 5;
                    continue;
                }
                case 4: {
                    array[n2] = intern;
                    s = "";
                    n3 = 5;
                    n2 = 6;
                    continue;
                }
                case 5: {
                    array[n2] = intern;
                    s = "";
                    n3 = 6;
                    n2 = 7;
                    continue;
                }
                case 6: {
                    array[n2] = intern;
                    s = "";
                    n3 = 7;
                    n2 = 8;
                    continue;
                }
                case 7: {
                    array[n2] = intern;
                    s = "7!\u0018";
                    n3 = 8;
                    n2 = 9;
                    continue;
                }
                case 8: {
                    array[n2] = intern;
                    s = "\u001a6\u001e=";
                    n3 = 9;
                    n2 = 10;
                    continue;
                }
                case 9: {
                    array[n2] = intern;
                    s = " +";
                    n3 = 10;
                    n2 = 11;
                    continue;
                }
                case 10: {
                    array[n2] = intern;
                    break;
                }
            }
            break;
        }
        strings = array;
        Localizer.dateSeparators = new Vector<>();
        Localizer.dateSeparators.add("/");
        Localizer.dateSeparators.add("-");
        Localizer.dateSeparators.add(".");
        systemProperty = System.getProperty(decodeString(toXorChars("\u0008-\u0007=g\u001d!\u001b9;\u000f0\u0004*")));
    }
    
    public static String booleanText(final Boolean b) {
        return b ? getLocalizedText(Localizer.strings[9]) : getLocalizedText(Localizer.strings[11]);
    }
    
    public static boolean matchesKeyword(final String s) {
        final String lowerCase = s.toLowerCase();
        return lowerCase.equals(getLocalizedText(Localizer.strings[9]).toLowerCase()) || lowerCase.equals(Localizer.strings[10].toLowerCase());
    }
    
    public static String getLocalizedText(final String s) {
        try {
            final ResourceBundle bundle = ResourceBundle.getBundle(Localizer.strings[5]);
            String s2 = bundle.getString(s);
            if (null == s2) {
                s2 = "";
            }
            else {
                final Locale locale = bundle.getLocale();
                if (locale.equals(Locales.legacyLocale)) {
                    try {
                        s2 = new String(s2.getBytes(), Localizer.strings[4]);
                    }
                    catch (UnsupportedEncodingException ex2) {
                        MessageBox.showError(Localizer.strings[8] + locale.getLanguage());
                    }
                }
            }
            return s2;
        }
        catch (MissingResourceException obj) {
            JOptionPane.showMessageDialog(null, Localizer.strings[6] + obj.getMessage(), Localizer.strings[7], 0);
            System.exit(0);
            return "";
        }
    }
    
    public static boolean isDefaultLocale() {
        try {
            return ResourceBundle.getBundle(Localizer.strings[5]).getLocale().equals(Locales.defaultLocale);
        }
        catch (MissingResourceException obj) {
            JOptionPane.showMessageDialog(null, Localizer.strings[6] + obj.getMessage(), Localizer.strings[7], 0);
            System.exit(0);
            return true;
        }
    }
    
    public static int indexOf(final String[] array, final String s) {
        final int b = Localizer.flag;
        if (null != array && null != s) {
            for (int n3 = 0; n3 < array.length; ++n3) {
                final int n = (array[n3].equals(s) ? 1 : 0);
                if (b != 0) {
                    return n;
                }
                if (n != 0) {
                    return n3;
                }
            }
        }
        return -1;
    }
    
    public static String formatQuarter(final int quarter, final int year) {
        final int b = Localizer.flag;
        String localizedText;
        switch (quarter) {
            case 1: {
                localizedText = getLocalizedText(Localizer.strings[1]);
                if (b == 0) {
                    break;
                }
            }
            case 2: {
                localizedText = getLocalizedText(Localizer.strings[3]);
                if (b == 0) {
                    break;
                }
            }
            case 3: {
                localizedText = getLocalizedText(Localizer.strings[2]);
                if (b == 0) {
                    break;
                }
            }
            default: {
                localizedText = getLocalizedText(Localizer.strings[0]);
                break;
            }
        }
        return localizedText + " " + Integer.toString(year);
    }
    
    // A single-character string gets its character XOR-ed with an extra key.
    private static char[] toXorChars(final String s) {
        final char[] charArray = s.toCharArray();
        int length;
        do {
            length = charArray.length;
            if (length != 1) {
                return charArray;
            }
        } while (length == 0);
        charArray[0] ^= 0x49;
        return charArray;
    }
    
    // XORs each character with a rotating five-value key.
    private static String decodeString(final char[] array) {
        final int length = array.length;
        int n2 = 0;
        if (length == 0) return "";
        do {
            final char c = array[n2];
            int n4;
            switch (n2 % 5) {
                case 0: {
                    n4 = 110;
                    break;
                }
                case 1: {
                    n4 = 68;
                    break;
                }
                case 2: {
                    n4 = 107;
                    break;
                }
                case 3: {
                    n4 = 88;
                    break;
                }
                default: {
                    n4 = 73;
                    break;
                }
            }
            array[n2] = (char)(c ^ n4);
            ++n2;
        } while (n2 < length);
        return new String(array).intern();
    }
}
