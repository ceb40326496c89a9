/*
 * Works out the operating system once for each instance: the field initializer calls detectOs, and
 * getOs only returns that stored value. detectOs reads a system property whose name is a decoded
 * table entry and tests the value for five substrings in a fixed order, returning on the first
 * match. When AppFlags.flag is set, or nothing matches, the result is Unix.
 */
package com.brabeza.ui;

public class PlatformInfo {
    /**
     * Field initializers run during construction, so detection happens once for each PlatformInfo
     * and is not repeated on later getOs calls.
     */
    private OperatingSystem osType = detectOs();
    private OperatingSystem detectOs() {
        // while this flag is set every match is skipped and Unix is reported
        boolean flag = AppFlags.flag;
        String os = System.getProperty(s(5));
        boolean isSpvistaVersionA = os.contains(s(3));
        boolean isSpvistaVersionB = os.contains(s(1));
        boolean isWindows = os.contains(s(0));
        boolean isMac = os.contains(s(4));
        boolean isUnix = os.contains(s(2));

        // Because the first match returns, the two WindowsVista tests take precedence over the
        // general Windows test when a value matches more than one.
        if (isSpvistaVersionA && !flag) {
            return OperatingSystem.WindowsVista;
        }

        if (isSpvistaVersionB && !flag) {
            return OperatingSystem.WindowsVista;
        }

        if (isWindows && !flag) {
            return OperatingSystem.Windows;
        }

        if (isMac && !flag) {
            return OperatingSystem.Mac;
        }

        if (isUnix && !flag) {
            return OperatingSystem.Linux;
        }
        return OperatingSystem.Unix;
    }

    public OperatingSystem getOs() {
        return osType;
    }




    /* DECODED STRINGS */
    private static final String[] strings = new String[6];

    static {
        strings[0] = decode("H+[g2h1");
        strings[1] = decode("H+[g2h1\u00154");
        strings[2] = decode("S+[v%");
        strings[3] = decode("I+Fw<");
        strings[4] = decode("R#V");
        strings[5] = decode("p1\u001bm<r'");
    }

    /**
     * Uses the same five-position cycling XOR as the other decoders but with its own keys; for
     * example, position 3 uses 0x03.
     */
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        if (chars.length == 0) return "";
        int position = 0;
        do {
            int key;
            switch (position % 5) {
                case 0:
                    key = 0x1f;
                    break;
                case 1:
                    key = 0x42;
                    break;
                case 2:
                    key = 0x35;
                    break;
                case 3:
                    key = 0x03;
                    break;
                default:
                    key = 0x5d;
                    break;
            }
            chars[position] ^= key;
            position++;
        } while (position < chars.length);
        return new String(chars).intern();
    }

    private static final String s(int index) { return strings[index]; }
}
