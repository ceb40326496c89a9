package com.brabeza.ui;

import com.brabeza.DateFormatter;
import net.sf.mpxj.DateOrder;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Vector;

public class DateFormats {
    private static HashMap<Integer, LabelPair> formatsById = new HashMap<Integer, LabelPair>();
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
        labels = new String[]{decodeString(toXorChars("R\nh".toCharArray())), decodeString(toXorChars("[\u0003h".toCharArray())), decodeString(toXorChars("o>".toCharArray())), decodeString(toXorChars("S\u0002t\u001f\rr".toCharArray())), decodeString(toXorChars("r#".toCharArray())), decodeString(toXorChars("o>\u0011w!,*\\".toCharArray())),
                decodeString(toXorChars("o>HF".toCharArray())), decodeString(toXorChars("S\u0002t\u001f$[".toCharArray())), decodeString(toXorChars("[\n".toCharArray())), decodeString(toXorChars("O\nu".toCharArray()))};
        separator = Preferences.separatorSetting().stringValue();

        ID_DD_MM_YY_HH_MM = DateFormatter.DD_MM_YY_HH_MM.getValue();
        patternDdMmYyHhMmA = labels[4] + separator + labels[8] + separator + labels[5];
        patternDdMmYyHhMmB = labels[8] + separator + labels[4] + separator + labels[5];

        ID_DD_MM_YY = DateFormatter.DD_MM_YY.getValue();
        patternDdMmYyA = labels[4] + separator + labels[8] + separator + labels[2];
        patternDdMmYyB = labels[8] + separator + labels[4] + separator + labels[2];

        ID_DD_MMMMM_YYYY_HH_MM = DateFormatter.DD_MMMMM_YYYY_HH_MM.getValue();
        patternDdMMMMMYyyyHhMmA = decodeString(toXorChars("r#\u0011r$[\n|\u001f\u0010o>H\u001f!^}\\R".toCharArray()));
        patternDdMMMMMYyyyHhMmB = decodeString(toXorChars("[\n|r$6#U\u001f\u0010o>H\u001f!^}\\R".toCharArray()));

        ID_DD_MMMMM_YYYY = DateFormatter.DD_MMMMM_YYYY.getValue();
        patternDdMMMMMYyyyA = decodeString(toXorChars("r#\u0011r$[\n|\u001f\u0010o>H".toCharArray()));
        patternDdMMMMMYyyyB = decodeString(toXorChars("[\n|r$6#U\u001f\u0010o>H".toCharArray()));

        ID_DD_MMM_HH_MM = DateFormatter.DD_MMM_HH_MM.getValue();
        patternDdMmmHhMmA = decodeString(toXorChars("r#\u0011r$[gywS{*".toCharArray()));
        patternDdMmmHhMmB = decodeString(toXorChars("[\n|\u001f\rrgywS{*".toCharArray()));

        ID_DD_MMM_YY = DateFormatter.DD_MMM_YY.getValue();
        patternDdMmmYyA = decodeString(toXorChars("r#\u0011r$[g\u0016\u0018\u0010o".toCharArray()));
        patternDdMmmYyB = decodeString(toXorChars("[\n|\u001f\rrg\u0016\u0018\u0010o".toCharArray()));

        ID_DD_MMMMM = DateFormatter.DD_MMMMM.getValue();
        patternDdMMMMMA = decodeString(toXorChars("r#\u0011r$[\n|".toCharArray()));
        patternDdMMMMMB = decodeString(toXorChars("[\n|r$6#U".toCharArray()));

        ID_DD_MMM = DateFormatter.DD_MMM.getValue();
        patternDdMmmA = decodeString(toXorChars("r#\u0011r$[".toCharArray()));
        patternDdMmmB = decodeString(toXorChars("[\n|\u001f\rr".toCharArray()));

        ID_EEE_DD_MM_YY_HH_MM = DateFormatter.EEE_DD_MM_YY_HH_MM.getValue();
        patternEeeDdMmYyHhMmA = labels[3] + separator + labels[8] + separator + labels[5];
        patternEeeDdMmYyHhMmB = labels[7] + separator + labels[4] + separator + labels[5];

        ID_EEE_DD_MM_YY = DateFormatter.EEE_DD_MM_YY.getValue();
        patternEeeDdMmYyA = labels[3] + separator + labels[8] + separator + labels[2];
        patternEeeDdMmYyB = labels[7] + separator + labels[4] + separator + labels[2];

        ID_EEE_DD_MMM_YY = DateFormatter.EEE_DD_MMM_YY.getValue();
        patternEeeDdMmmYyA = decodeString(toXorChars("S\u0002t\u001f\rrg|r$6`\u0016F\u0010".toCharArray()));
        patternEeeDdMmmYyB = decodeString(toXorChars("S\u0002t\u001f$[\n\u0011[\r6`\u0016F\u0010".toCharArray()));

        ID_EEE_HH_MM = DateFormatter.EEE_HH_MM.getValue();
        patternEeeHhMm = decodeString(toXorChars("S\u0002t\u001f!^}\\R".toCharArray()));

        ID_DD_MM = DateFormatter.DD_MM.getValue();
        patternDdMmA = labels[4] + separator + labels[8];
        patternDdMmB = labels[8] + separator + labels[4];

        ID_DD = DateFormatter.DD.getValue();
        patternDd = labels[4];

        ID_HH_MM = DateFormatter.HH_MM.getValue();
        patternHhMm = decodeString(toXorChars("^\u000f\u000bR\u0004".toCharArray()));

        ID_EEE_DD_MMM = DateFormatter.EEE_DD_MMM.getValue();
        patternEeeDdMmmA = decodeString(toXorChars("S\u0002t\u001f\rrg|r$".toCharArray()));
        patternEeeDdMmmB = decodeString(toXorChars("S\u0002t\u001f$[\n\u0011[\r".toCharArray()));

        ID_EEE_DD_MM = DateFormatter.EEE_DD_MM.getValue();
        patternEeeDdMmA = labels[3] + separator + labels[8];
        patternEeeDdMmB = labels[7] + separator + labels[4];

        ID_EEE_DD = DateFormatter.EEE_DD.getValue();
        patternEee = labels[3];

        ID_DD_MM_YYYY = DateFormatter.DD_MM_YYYY.getValue();
        patternDdMmYyyyA = labels[4] + separator + labels[8] + separator + labels[6];
        patternDdMmYyyyB = labels[8] + separator + labels[4] + separator + labels[6];

        ID_YYYY_MM_DD = DateFormatter.YYYY_MM_DD.getValue();
        patternYyyyMmDd = labels[6] + separator + labels[8] + separator + labels[4];

        defaultFormatId = ID_DD_MM_YY;

        formatsById.put(ID_DD_MM_YY_HH_MM, new LabelPair(patternDdMmYyHhMmA, patternDdMmYyHhMmB, ID_DD_MM_YY_HH_MM));
        formatsById.put(ID_DD_MM_YY, new LabelPair(patternDdMmYyA, patternDdMmYyB, ID_DD_MM_YY));
        formatsById.put(ID_DD_MMMMM_YYYY_HH_MM, new LabelPair(patternDdMMMMMYyyyHhMmA, patternDdMMMMMYyyyHhMmB, ID_DD_MMMMM_YYYY_HH_MM));
        formatsById.put(ID_DD_MMMMM_YYYY, new LabelPair(patternDdMMMMMYyyyA, patternDdMMMMMYyyyB, ID_DD_MMMMM_YYYY));
        formatsById.put(ID_DD_MMM_HH_MM, new LabelPair(patternDdMmmHhMmA, patternDdMmmHhMmB, ID_DD_MMM_HH_MM));
        formatsById.put(ID_DD_MMM_YY, new LabelPair(patternDdMmmYyA, patternDdMmmYyB, ID_DD_MMM_YY));
        formatsById.put(ID_DD_MMMMM, new LabelPair(patternDdMMMMMA, patternDdMMMMMB, ID_DD_MMMMM));
        formatsById.put(ID_DD_MMM, new LabelPair(patternDdMmmA, patternDdMmmB, ID_DD_MMM));

        formatsById.put(ID_EEE_DD_MM_YY_HH_MM, new LabelPair(patternEeeDdMmYyHhMmA, patternEeeDdMmYyHhMmB, ID_EEE_DD_MM_YY_HH_MM));
        formatsById.put(ID_EEE_DD_MM_YY, new LabelPair(patternEeeDdMmYyA, patternEeeDdMmYyB, ID_EEE_DD_MM_YY));
        formatsById.put(ID_EEE_DD_MMM_YY, new LabelPair(patternEeeDdMmmYyA, patternEeeDdMmmYyB, ID_EEE_DD_MMM_YY));
        formatsById.put(ID_EEE_HH_MM, new LabelPair(patternEeeHhMm, patternEeeHhMm, ID_EEE_HH_MM));

        formatsById.put(ID_DD_MM, new LabelPair(patternDdMmA, patternDdMmB, ID_DD_MM));
        formatsById.put(ID_DD, new LabelPair(patternDd, patternDd, ID_DD));
        formatsById.put(ID_HH_MM, new LabelPair(patternHhMm, patternHhMm, ID_HH_MM));
        formatsById.put(ID_EEE_DD_MMM, new LabelPair(patternEeeDdMmmA, patternEeeDdMmmB, ID_EEE_DD_MMM));
        formatsById.put(ID_EEE_DD_MM, new LabelPair(patternEeeDdMmA, patternEeeDdMmB, ID_EEE_DD_MM));
        formatsById.put(ID_EEE_DD, new LabelPair(patternEee, patternEee, ID_EEE_DD));
        formatsById.put(ID_DD_MM_YYYY, new LabelPair(patternDdMmYyyyA, patternDdMmYyyyB, ID_DD_MM_YYYY));
        formatsById.put(ID_YYYY_MM_DD, new LabelPair(patternYyyyMmDd, patternYyyyMmDd, ID_YYYY_MM_DD));
    }

    static void refreshPatterns() {
        final boolean b = AppFlags.flag;
        separator = Preferences.separatorSetting().stringValue();

        patternDdMmYyHhMmA = labels[4] + separator + labels[8] + separator + labels[5];
        patternDdMmYyHhMmB = labels[8] + separator + labels[4] + separator + labels[5];
        formatsById.put(ID_DD_MM_YY_HH_MM, new LabelPair(patternDdMmYyHhMmA, patternDdMmYyHhMmB, ID_DD_MM_YY_HH_MM));

        patternDdMmYyA = labels[4] + separator + labels[8] + separator + labels[2];
        patternDdMmYyB = labels[8] + separator + labels[4] + separator + labels[2];
        formatsById.put(ID_DD_MM_YY, new LabelPair(patternDdMmYyA, patternDdMmYyB, ID_DD_MM_YY));

        patternEeeDdMmYyHhMmA = labels[3] + separator + labels[8] + separator + labels[5];
        patternEeeDdMmYyHhMmB = labels[7] + separator + labels[4] + separator + labels[5];
        formatsById.put(ID_EEE_DD_MM_YY_HH_MM, new LabelPair(patternEeeDdMmYyHhMmA, patternEeeDdMmYyHhMmB, ID_EEE_DD_MM_YY_HH_MM));

        patternEeeDdMmYyA = labels[3] + separator + labels[8] + separator + labels[2];
        patternEeeDdMmYyB = labels[7] + separator + labels[4] + separator + labels[2];
        formatsById.put(ID_EEE_DD_MM_YY, new LabelPair(patternEeeDdMmYyA, patternEeeDdMmYyB, ID_EEE_DD_MM_YY));

        patternDdMmA = labels[4] + separator + labels[8];
        patternDdMmB = labels[8] + separator + labels[4];
        formatsById.put(ID_DD_MM, new LabelPair(patternDdMmA, patternDdMmB, ID_DD_MM));

        patternEeeDdMmA = labels[3] + separator + labels[8];
        patternEeeDdMmB = labels[7] + separator + labels[4];
        formatsById.put(ID_EEE_DD_MM, new LabelPair(patternEeeDdMmA, patternEeeDdMmB, ID_EEE_DD_MM));

        patternDdMmYyyyA = labels[4] + separator + labels[8] + separator + labels[6];
        patternDdMmYyyyB = labels[8] + separator + labels[4] + separator + labels[6];
        formatsById.put(ID_DD_MM_YYYY, new LabelPair(patternDdMmYyyyA, patternDdMmYyyyB, ID_DD_MM_YYYY));

        patternYyyyMmDd = labels[6] + separator + labels[8] + separator + labels[4];
        formatsById.put(ID_YYYY_MM_DD, new LabelPair(patternYyyyMmDd, patternYyyyMmDd, ID_YYYY_MM_DD));

        if (MainFrame.showDialogs)
            AppFlags.flag = !b;
    }

    static String patternFor(int formatId, String dateSeparator) {
        LabelPair dfp = formatsById.get(formatId);

        String pattern = patternDdMmYyA;
        if (null != dfp) {
            pattern = dfp.get(dateSeparator);
        }
        return pattern;
    }

    // The format ids in the order of formatAll's list (the ids of formats with no pattern are left out).
    static Vector<Integer> formatIds() {
        return new Vector<Integer>(formatsById.keySet());
    }

    static Vector<String> formatAll(Date time, String dateSeparator) {
        final boolean b = AppFlags.flag;
        DateFormats.refreshPatterns();
        Vector<String> dates = new Vector<String>();
        for (LabelPair pattern : formatsById.values()) {
            if (b) break;
            dates.add(formatWith(time, pattern, dateSeparator));
        }
        return dates;
    }

    private static String formatWith(Date time, LabelPair pattern, String dateSeparator) {
        String text = new SimpleDateFormat(pattern.get(dateSeparator)).format(time);
        return text;
    }

    static int matchingFormatId() {
        final boolean b = AppFlags.flag;
        int matchingId = -1;
        String userPattern = Preferences.datePatternSetting().stringValue();
        for (LabelPair pattern : formatsById.values()) {
            boolean matches = userPattern.equals(pattern.get(labels[9]));
            if (b) return matches ? 1 : 0;
            if (matches || userPattern.equals(pattern.get(labels[0])) || userPattern.equals(pattern.get(labels[1]))) {
                matchingId = pattern.getId();
                break;
            }
        }
        return matchingId;
    }

    static String defaultPattern(String dateSeparator) {
        String defaultPattern = formatsById.get(defaultFormatId).get(dateSeparator);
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
