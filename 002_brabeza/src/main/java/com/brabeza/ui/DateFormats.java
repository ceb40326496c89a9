package com.brabeza.ui;

import com.brabeza.DateFormat;
import com.brabeza.DateOrder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

public class DateFormats {
    private static HashMap<Integer, DateFormatPattern> formatsById = new HashMap<Integer, DateFormatPattern>();
    private static String separator;

    public static final int ID_DD_MM_YY_HH_MM;
    public static String patternDdMmYyHhMmA;
    public static String patternDdMmYyHhMmB;

    public static final int ID_DD_MM_YY;
    public static String patternDdMmYyA;
    public static String patternDdMmYyB;

    public static final int ID_DD_MMMMM_YYYY_HH_MM;
    public static String patternDdMMMMMYyyyHhMmA;
    public static String patternDdMMMMMYyyyHhMmB;

    public static final int ID_DD_MMMMM_YYYY;
    public static String patternDdMMMMMYyyyA;
    public static String patternDdMMMMMYyyyB;

    public static final int ID_DD_MMM_HH_MM;
    public static String patternDdMmmHhMmA;
    public static String patternDdMmmHhMmB;

    public static final int ID_DD_MMM_YY;
    public static String patternDdMmmYyA;
    public static String patternDdMmmYyB;

    public static final int ID_DD_MMMMM;
    public static String patternDdMMMMMA;
    public static String patternDdMMMMMB;

    public static final int ID_DD_MMM;
    public static String patternDdMmmA;
    public static String patternDdMmmB;

    public static final int ID_EEE_DD_MM_YY_HH_MM;
    public static String patternEeeDdMmYyHhMmA;
    public static String patternEeeDdMmYyHhMmB;

    public static final int ID_EEE_DD_MM_YY;
    public static String patternEeeDdMmYyA;
    public static String patternEeeDdMmYyB;

    public static final int ID_EEE_DD_MMM_YY;
    public static String patternEeeDdMmmYyA;
    public static String patternEeeDdMmmYyB;

    public static final int ID_EEE_HH_MM;
    public static String patternEeeHhMm;

    public static final int ID_DD_MM;
    public static String patternDdMmA;
    public static String patternDdMmB;

    public static final int ID_DD;
    public static String patternDd;

    public static final int ID_HH_MM;
    public static String patternHhMm;

    public static final int ID_EEE_DD_MMM;
    public static String patternEeeDdMmmA;
    public static String patternEeeDdMmmB;

    public static final int ID_EEE_DD_MM;
    public static String patternEeeDdMmA;
    public static String patternEeeDdMmB;

    public static final int ID_EEE_DD;
    public static String patternEee;

    public static final int ID_DD_MM_YYYY;
    public static String patternDdMmYyyyA;
    public static String patternDdMmYyyyB;

    public static final int ID_YYYY_MM_DD;
    public static String patternYyyyMmDd;

    private static final String[] labels;
    private static final int defaultFormatId;

    static {
        labels = new String[]{decodeString(toXorChars("".toCharArray())), decodeString(toXorChars("".toCharArray())), decodeString(toXorChars("".toCharArray())), decodeString(toXorChars("".toCharArray())), decodeString(toXorChars("".toCharArray())), decodeString(toXorChars("".toCharArray())),
                decodeString(toXorChars("".toCharArray())), decodeString(toXorChars("".toCharArray())), decodeString(toXorChars("".toCharArray())), decodeString(toXorChars("".toCharArray()))};
        separator = Preferences.separatorSetting().stringValue();

        ID_DD_MM_YY_HH_MM = DateFormat.DD_MM_YY_HH_MM.getValue();
        patternDdMmYyHhMmA = labels[4] + separator + labels[8] + separator + labels[5];
        patternDdMmYyHhMmB = labels[8] + separator + labels[4] + separator + labels[5];

        ID_DD_MM_YY = DateFormat.DD_MM_YY.getValue();
        patternDdMmYyA = labels[4] + separator + labels[8] + separator + labels[2];
        patternDdMmYyB = labels[8] + separator + labels[4] + separator + labels[2];

        ID_DD_MMMMM_YYYY_HH_MM = DateFormat.DD_MMMMM_YYYY_HH_MM.getValue();
        patternDdMMMMMYyyyHhMmA = decodeString(toXorChars("".toCharArray()));
        patternDdMMMMMYyyyHhMmB = decodeString(toXorChars("".toCharArray()));

        ID_DD_MMMMM_YYYY = DateFormat.DD_MMMMM_YYYY.getValue();
        patternDdMMMMMYyyyA = decodeString(toXorChars("".toCharArray()));
        patternDdMMMMMYyyyB = decodeString(toXorChars("".toCharArray()));

        ID_DD_MMM_HH_MM = DateFormat.DD_MMM_HH_MM.getValue();
        patternDdMmmHhMmA = decodeString(toXorChars("".toCharArray()));
        patternDdMmmHhMmB = decodeString(toXorChars("".toCharArray()));

        ID_DD_MMM_YY = DateFormat.DD_MMM_YY.getValue();
        patternDdMmmYyA = decodeString(toXorChars("".toCharArray()));
        patternDdMmmYyB = decodeString(toXorChars("".toCharArray()));

        ID_DD_MMMMM = DateFormat.DD_MMMMM.getValue();
        patternDdMMMMMA = decodeString(toXorChars("".toCharArray()));
        patternDdMMMMMB = decodeString(toXorChars("".toCharArray()));

        ID_DD_MMM = DateFormat.DD_MMM.getValue();
        patternDdMmmA = decodeString(toXorChars("".toCharArray()));
        patternDdMmmB = decodeString(toXorChars("".toCharArray()));

        ID_EEE_DD_MM_YY_HH_MM = DateFormat.EEE_DD_MM_YY_HH_MM.getValue();
        patternEeeDdMmYyHhMmA = labels[3] + separator + labels[8] + separator + labels[5];
        patternEeeDdMmYyHhMmB = labels[7] + separator + labels[4] + separator + labels[5];

        ID_EEE_DD_MM_YY = DateFormat.EEE_DD_MM_YY.getValue();
        patternEeeDdMmYyA = labels[3] + separator + labels[8] + separator + labels[2];
        patternEeeDdMmYyB = labels[7] + separator + labels[4] + separator + labels[2];

        ID_EEE_DD_MMM_YY = DateFormat.EEE_DD_MMM_YY.getValue();
        patternEeeDdMmmYyA = decodeString(toXorChars("".toCharArray()));
        patternEeeDdMmmYyB = decodeString(toXorChars("".toCharArray()));

        ID_EEE_HH_MM = DateFormat.EEE_HH_MM.getValue();
        patternEeeHhMm = decodeString(toXorChars("".toCharArray()));

        ID_DD_MM = DateFormat.DD_MM.getValue();
        patternDdMmA = labels[4] + separator + labels[8];
        patternDdMmB = labels[8] + separator + labels[4];

        ID_DD = DateFormat.DD.getValue();
        patternDd = labels[4];

        ID_HH_MM = DateFormat.HH_MM.getValue();
        patternHhMm = decodeString(toXorChars("".toCharArray()));

        ID_EEE_DD_MMM = DateFormat.EEE_DD_MMM.getValue();
        patternEeeDdMmmA = decodeString(toXorChars("".toCharArray()));
        patternEeeDdMmmB = decodeString(toXorChars("".toCharArray()));

        ID_EEE_DD_MM = DateFormat.EEE_DD_MM.getValue();
        patternEeeDdMmA = labels[3] + separator + labels[8];
        patternEeeDdMmB = labels[7] + separator + labels[4];

        ID_EEE_DD = DateFormat.EEE_DD.getValue();
        patternEee = labels[3];

        ID_DD_MM_YYYY = DateFormat.DD_MM_YYYY.getValue();
        patternDdMmYyyyA = labels[4] + separator + labels[8] + separator + labels[6];
        patternDdMmYyyyB = labels[8] + separator + labels[4] + separator + labels[6];

        ID_YYYY_MM_DD = DateFormat.YYYY_MM_DD.getValue();
        patternYyyyMmDd = labels[6] + separator + labels[8] + separator + labels[4];

        defaultFormatId = ID_DD_MM_YY;

        formatsById.put(ID_DD_MM_YY_HH_MM, new DateFormatPattern(patternDdMmYyHhMmA, patternDdMmYyHhMmB, ID_DD_MM_YY_HH_MM));
        formatsById.put(ID_DD_MM_YY, new DateFormatPattern(patternDdMmYyA, patternDdMmYyB, ID_DD_MM_YY));
        formatsById.put(ID_DD_MMMMM_YYYY_HH_MM, new DateFormatPattern(patternDdMMMMMYyyyHhMmA, patternDdMMMMMYyyyHhMmB, ID_DD_MMMMM_YYYY_HH_MM));
        formatsById.put(ID_DD_MMMMM_YYYY, new DateFormatPattern(patternDdMMMMMYyyyA, patternDdMMMMMYyyyB, ID_DD_MMMMM_YYYY));
        formatsById.put(ID_DD_MMM_HH_MM, new DateFormatPattern(patternDdMmmHhMmA, patternDdMmmHhMmB, ID_DD_MMM_HH_MM));
        formatsById.put(ID_DD_MMM_YY, new DateFormatPattern(patternDdMmmYyA, patternDdMmmYyB, ID_DD_MMM_YY));
        formatsById.put(ID_DD_MMMMM, new DateFormatPattern(patternDdMMMMMA, patternDdMMMMMB, ID_DD_MMMMM));
        formatsById.put(ID_DD_MMM, new DateFormatPattern(patternDdMmmA, patternDdMmmB, ID_DD_MMM));

        formatsById.put(ID_EEE_DD_MM_YY_HH_MM, new DateFormatPattern(patternEeeDdMmYyHhMmA, patternEeeDdMmYyHhMmB, ID_EEE_DD_MM_YY_HH_MM));
        formatsById.put(ID_EEE_DD_MM_YY, new DateFormatPattern(patternEeeDdMmYyA, patternEeeDdMmYyB, ID_EEE_DD_MM_YY));
        formatsById.put(ID_EEE_DD_MMM_YY, new DateFormatPattern(patternEeeDdMmmYyA, patternEeeDdMmmYyB, ID_EEE_DD_MMM_YY));
        formatsById.put(ID_EEE_HH_MM, new DateFormatPattern(patternEeeHhMm, patternEeeHhMm, ID_EEE_HH_MM));

        formatsById.put(ID_DD_MM, new DateFormatPattern(patternDdMmA, patternDdMmB, ID_DD_MM));
        formatsById.put(ID_DD, new DateFormatPattern(patternDd, patternDd, ID_DD));
        formatsById.put(ID_HH_MM, new DateFormatPattern(patternHhMm, patternHhMm, ID_HH_MM));
        formatsById.put(ID_EEE_DD_MMM, new DateFormatPattern(patternEeeDdMmmA, patternEeeDdMmmB, ID_EEE_DD_MMM));
        formatsById.put(ID_EEE_DD_MM, new DateFormatPattern(patternEeeDdMmA, patternEeeDdMmB, ID_EEE_DD_MM));
        formatsById.put(ID_EEE_DD, new DateFormatPattern(patternEee, patternEee, ID_EEE_DD));
        formatsById.put(ID_DD_MM_YYYY, new DateFormatPattern(patternDdMmYyyyA, patternDdMmYyyyB, ID_DD_MM_YYYY));
        formatsById.put(ID_YYYY_MM_DD, new DateFormatPattern(patternDdMmYyyyA, patternDdMmYyyyB, ID_DD_MM_YYYY));
    }

    static void refreshPatterns() {
        final boolean b = AppFlags.flag;
        separator = Preferences.separatorSetting().stringValue();

        patternDdMmYyHhMmA = labels[4] + separator + labels[8] + separator + labels[5];
        patternDdMmYyHhMmB = labels[8] + separator + labels[4] + separator + labels[5];
        formatsById.put(ID_DD_MM_YY_HH_MM, new DateFormatPattern(patternDdMmYyHhMmA, patternDdMmYyHhMmB, ID_DD_MM_YY_HH_MM));

        patternDdMmYyA = labels[4] + separator + labels[8] + separator + labels[2];
        patternDdMmYyB = labels[8] + separator + labels[4] + separator + labels[2];
        formatsById.put(ID_DD_MM_YY, new DateFormatPattern(patternDdMmYyA, patternDdMmYyB, ID_DD_MM_YY));

        patternEeeDdMmYyHhMmA = labels[3] + separator + labels[8] + separator + labels[5];
        patternEeeDdMmYyHhMmB = labels[7] + separator + labels[4] + separator + labels[5];
        formatsById.put(ID_EEE_DD_MM_YY_HH_MM, new DateFormatPattern(patternEeeDdMmYyHhMmA, patternEeeDdMmYyHhMmB, ID_EEE_DD_MM_YY_HH_MM));

        patternEeeDdMmYyA = labels[3] + separator + labels[8] + separator + labels[2];
        patternEeeDdMmYyB = labels[7] + separator + labels[4] + separator + labels[2];
        formatsById.put(ID_EEE_DD_MM_YY, new DateFormatPattern(patternEeeDdMmYyA, patternEeeDdMmYyB, ID_EEE_DD_MM_YY));

        patternDdMmA = labels[4] + separator + labels[8];
        patternDdMmB = labels[8] + separator + labels[4];
        formatsById.put(ID_DD_MM, new DateFormatPattern(patternDdMmA, patternDdMmB, ID_DD_MM));

        patternEeeDdMmA = labels[3] + separator + labels[8];
        patternEeeDdMmB = labels[7] + separator + labels[4];
        formatsById.put(ID_EEE_DD_MM, new DateFormatPattern(patternEeeDdMmA, patternEeeDdMmB, ID_EEE_DD_MM));

        patternDdMmYyyyA = labels[4] + separator + labels[8] + separator + labels[6];
        patternDdMmYyyyB = labels[8] + separator + labels[4] + separator + labels[6];

        if (MainFrame.showDialogs)
            AppFlags.flag = !b;
    }

    static String patternFor(int formatId, String dateSeparator) {
        DateFormatPattern dfp = formatsById.get(formatId);

        String pattern = patternDdMmYyA;
        if (null != dfp) {
            pattern = dfp.forOrder(dateSeparator);
        }
        return pattern;
    }

    static Vector<String> formatAll(Date time, String dateSeparator) {
        final boolean b = AppFlags.flag;
        DateFormats.refreshPatterns();
        Vector<String> dates = new Vector<String>();
        for (DateFormatPattern pattern : formatsById.values()) {
            if (b) break;
            dates.add(formatWith(time, pattern, dateSeparator));
        }
        return dates;
    }

    private static String formatWith(Date time, DateFormatPattern pattern, String dateSeparator) {
        String text = new SimpleDateFormat(pattern.forOrder(dateSeparator)).format(time);
        return text;
    }

    static int matchingFormatId() {
        final boolean b = AppFlags.flag;
        int matchingId = -1;
        String userPattern = Preferences.datePatternSetting().stringValue();
        for (DateFormatPattern pattern : formatsById.values()) {
            boolean matches = userPattern.equals(pattern.forOrder(labels[9]));
            if (b) return matches ? 1 : 0;
            if (matches || userPattern.equals(pattern.forOrder(labels[0])) || userPattern.equals(pattern.forOrder(labels[1]))) {
                matchingId = pattern.getId();
                break;
            }
        }
        return matchingId;
    }

    static String defaultPattern(String dateSeparator) {
        String defaultPattern = formatsById.get(defaultFormatId).forOrder(dateSeparator);
        return defaultPattern;
    }

    public static String formatNow(Date now) {
        String formattedDate = "";
        String pattern = Preferences.datePatternSetting().stringValue();
        SimpleDateFormat sdf = new SimpleDateFormat(pattern);
        formattedDate = sdf.format(now);
        return formattedDate;
    }

    public static String formatShortDate(Date now) {
        String dateSeparator = Preferences.dateOrderSetting().stringValue();
        String formattedDate = (new SimpleDateFormat(DateFormats.patternFor(DateFormats.ID_DD_MM_YY, dateSeparator))).format(now);
        return formattedDate;
    }

    public static String formatDayMonth(Date now) {
        String dateSeparator = Preferences.dateOrderSetting().stringValue();
        String formattedDate = (new SimpleDateFormat(DateFormats.patternFor(DateFormats.ID_DD_MM, dateSeparator))).format(now);
        return formattedDate;
    }

    public static SimpleDateFormat dateFormatter() {
        String dateSeparator = Preferences.dateOrderSetting().stringValue();
        return new SimpleDateFormat(DateFormats.patternFor(DateFormats.ID_DD_MM_YY, dateSeparator));
    }

    public static String formatWithDefault(Date date) {
        return DateFormats.dateFormatter().format(date);
    }

    public static DateOrder dateOrderFor(String userPattern) {
        DateOrder order = DateOrder.DMY;
        if (userPattern.equals(DateFormats.labels[0])) {
            order = DateOrder.DMY;
        } else if (userPattern.equals(DateFormats.labels[1])) {
            order = DateOrder.MDY;
        } else {
            order = DateOrder.YMD;
        }
        return order;
    }

    // Single-character constants get an extra XOR step before the common decoding.
    private static char[] toXorChars(char[] chars) {
        if (chars.length == 1) {
            chars[0] ^= 0x69;
        }

        return chars;
    }

    private static char getXorKey(int i) {
        char key = 0;
        switch (i % 5) {
            case 0: {
                key = 22;
                break;
            }
            case 1: {
                key = 71;
                break;
            }
            case 2: {
                key = 49;
                break;
            }
            case 3: {
                key = 63;
                break;
            }
            case 4: {
                key = 105;
                break;
            }
        }
        return key;
    }

    // Reverses the XOR encoding of the string constants.
    private static String decodeString(char[] chars) {
        int item = 0;
        if (chars.length >= 2) {
            while (true) {
                for (; item < chars.length; item++) chars[item] ^= getXorKey(item);
                if (chars.length <= item) break;
            }
        } else if (chars.length != 0) {
            chars[0] ^= getXorKey(0);
        }

        return new String(chars).intern();
    }
}
