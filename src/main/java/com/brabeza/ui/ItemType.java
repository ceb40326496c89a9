package com.brabeza.ui;

public class ItemType extends TooltipRules {
    public static final String[] keys = {
        Localizer.getLocalizedText(decode("6E")),
        Localizer.getLocalizedText(decode("+`#n\u00041`=`")),
        Localizer.getLocalizedText(decode("(n\"n")),
        Localizer.getLocalizedText(decode(";t\"dP\u0016n>")),
        Localizer.getLocalizedText(decode(",u1wP")),
        Localizer.getLocalizedText(decode("9h>lW\u0017")),
        Localizer.getLocalizedText(decode("0t$iM\u0011dpKQ\u0012c5w")),
        Localizer.getLocalizedText(decode("0t$iM\u0011dpIA\u0009d<")),
        Localizer.getLocalizedText(decode(",t=hE\rx")),
    };

    public ItemType(String displayText, int itemValue, int format, int style) {
        super(displayText, itemValue, format, style);
        switch(style) {
            case 1:
                setOption(style, 1);
                if (!TaskUsageTableModel.strictMode) {
                    break;
                }
            case 4:
            case 5:
                setOption(style, 2);
                break;
        }
    }

    public static int lookupValue(int keyIndex) {
        return TooltipRules.codeFor(keys[keyIndex]);
    }

    private static String decode(String encoded) {
        return (new String( decodeChars( encoded.toCharArray() ))).intern();
    }

    private static char decodeChar(int position, char obfuscatedChar) {
        int ch = obfuscatedChar ^ switch (position % 5) {
            case 0 -> 0x7f;
            case 1 -> 0x1;
            case 2 -> 0x50;
            case 3 -> 0x5;
            default -> 0x24;
        };
        return (char) ch;
    }

    private static char[] decodeChars(char[] obfuscatedChars) {

        for (int idx = 0; idx < obfuscatedChars.length; idx++) {
            obfuscatedChars[idx] = decodeChar(idx, obfuscatedChars[idx]);
        }
        return obfuscatedChars;
    }
}
