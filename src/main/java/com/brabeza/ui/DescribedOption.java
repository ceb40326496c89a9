/*
 * Defines a file filter whose accepted extensions are five entries of a static string table and
 * whose description is the localized text of entry 0. The table is filled once by a static
 * initializer that runs decode on each entry.
 */
package com.brabeza.ui;

public class DescribedOption extends ExtensionFileFilter {

    public DescribedOption() {
        // Sets the extensions array inherited from ExtensionFileFilter, taking entries 1 to 5 in
        // the order 4, 5, 1, 3, 2.
        extensions = new String[]  {
                s(4),
                s(5),
                s(1),
                s(3),
                s(2) };
    }

    @Override
    public String getDescription() {
        return Localizer.getLocalizedText(s(0));
    }


    /* DECODED STRINGS */
    private static final String[] strings = new String[6];

    static {
        strings[0] = decode("");
        strings[1] = decode("");
        strings[2] = decode("");
        strings[3] = decode("");
        strings[4] = decode("");
        strings[5] = decode("");
    }

    /**
     * Returns early on empty input, then XORs each character with a key that cycles every five
     * positions; for example, position 6 gives 6 % 5 = 1 and key 0x64.
     */
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        if (chars.length == 0) return "";
        int position = 0;
        do {
            int key;
            switch (position % 5) {
                case 0:
                    key = 0x2b;
                    break;
                case 1:
                    key = 0x64;
                    break;
                case 2:
                    key = 0x33;
                    break;
                case 3:
                    key = 0x17;
                    break;
                default:
                    key = 0x73;
                    break;
            }
            chars[position] ^= key;
            position++;
        } while (position < chars.length);
        return new String(chars).intern();
    }

    private static final String s(int index) { return strings[index]; }
}
