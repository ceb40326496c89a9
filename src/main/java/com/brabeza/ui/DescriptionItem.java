/*
 * Supplies a file filter with one accepted extension and a localized description, both taken from
 * a string table rebuilt when the class loads; the constructor installs the first entry as the
 * extension list.
 */
package com.brabeza.ui;

public class DescriptionItem extends ExtensionFileFilter {

    private static final String[] strings;
    static {
        String[] obfStr = {
        "b\rnZ".intern(),
        "".intern(),
        };

        String[] uStr = new String[obfStr.length];

        // State -1 takes the default branch for index 0, then state 0 fills index 1 and leaves the
        // loop, so each entry is set once.
        int curIndex = 0;
        int state = -1;
        decoding:
        while (true) {
            char[] de = obfStr[curIndex].toCharArray();
            for (int i = 0; i < de.length; ++i) {
                // Each character is XORed with one of five keys picked by its position modulo 5,
                // repeating every five characters.
                switch (i % 5) {
                    case 0:
                        de[i] ^= 0x4c;
                        break;
                    case 1:
                        de[i] ^= 0x75;
                        break;
                    case 2:
                        de[i] ^= 0x3;
                        break;
                    case 3:
                        de[i] ^= 0x36;
                        break;
                    default:
                        de[i] ^= 0x49;
                }
            }
            String sDe = new String(de).intern();
            switch(state) {
                case 0:
                    uStr[curIndex] = sDe;
                    break decoding;
                default:
                    uStr[curIndex] = sDe;
                    curIndex = 1;
                    state = 0;
            }
        }
        strings = uStr;
    }

    public DescriptionItem() {
        extensions = new String[] {strings[0]};
    }

    @Override
    public String getDescription() {
        return Localizer.getLocalizedText(strings[1]);
    }
}
