package com.brabeza.ui;

public class ResourceColumn extends TooltipRules {
    public static final String[] names;
    public static int count;

    // names are stored obfuscated; XOR each character with a rotating five-value key, then localize
    static {
        String[] literals = {"{\u0017", "`6\n{a@0\u001c4ZS>\u001c", "{=\u0010`}S?\n", "u!\u0016ad", "\u007f2\u0001:4g=\u0010`g", "a'\u001d:4`2\rq", "}%\r:4`2\rq", "q<\n`;g \u001c", "s0\u001afaWs8`", "q<\u001dq"};
        String[] strings = new String[literals.length];
        for (int n = 0; n < literals.length; n++) {
            char[] chars = literals[n].toCharArray();
            for (int c = 0; c < chars.length; c++) {
                int mask;
                switch (c % 5) {
                    case 0:
                        mask = 50;
                        break;
                    case 1:
                        mask = 83;
                        break;
                    case 2:
                        mask = 121;
                        break;
                    case 3:
                        mask = 20;
                        break;
                    default:
                        mask = 20;
                        break;
                }
                chars[c] ^= mask;
            }
            strings[n] = Localizer.getLocalizedText(new String(chars).intern());
        }
        names = strings;
    }

    public ResourceColumn(String name, int code, int id, int extended) {
        super(name, code, id, extended);
        switch (extended) {
            case 1:
                this.setOption(extended, 4);
                break;
        }
    }

    public static int lookupCode(int index) {
        return codeFor(names[index]);
    }
}
