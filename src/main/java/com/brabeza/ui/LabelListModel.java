/*
 * Serves a fixed list of five strings to a Swing list. The strings come from a static table
 * decoded once at class load and are reordered into the labels array, which getSize and
 * getElementAt read directly.
 */
package com.brabeza.ui;

import javax.swing.AbstractListModel;

class LabelListModel extends AbstractListModel {

    private static final String[] texts = new String[]{
            decode(""),
            decode(""),
            decode(""),
            decode(""),
            decode("")
    };

    /**
     * The order here is entries 0, 3, 4, 2, 1 of the table. The array is package-visible and no
     * change event is fired, so replacing entries does not refresh a list already on screen.
     */
    String[] labels = new String[]{
            texts[0],
            texts[3],
            texts[4],
            texts[2],
            texts[1]
    };

    final ExpandCollapsePanel panel;

    LabelListModel(ExpandCollapsePanel m) {
        super();
        this.panel = m;
    }

    // Stored strings are XOR-masked with a repeating five-value key.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 38;
                    break;
                case 1:
                    key = 7;
                    break;
                case 2:
                    key = 127;
                    break;
                case 3:
                    key = 110;
                    break;
                default:
                    key = 87;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    public int getSize() {
        return labels.length;
    }

    public Object getElementAt(int index) {
        return labels[index];
    }
}
