/*
 * Swing action that, when fired, builds a text from a localized first label, the third and second
 * labels, and LicenseStore's description of the configuration file path from Colors, then passes
 * it to Colors.validateWith. The labels come from a static table filled once during class
 * initialization.
 */
package com.brabeza.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import com.brabeza.spv.Colors;
import com.brabeza.spv.LicenseStore;

class CopyInfoAction extends AbstractAction {
    final ActionHost owner;

    CopyInfoAction(ActionHost owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        // The appends run in this order: localized labels[0], raw labels[2], raw labels[1], then
        // the file description.
        StringBuffer buf = new StringBuffer();
        buf.append(Localizer.getLocalizedText(labels[0])).append(labels[2]);
        String file = LicenseStore.describe(Colors.getConfigFilePath());
        buf.append(labels[1]).append(file);
        Colors.validateWith(buf.toString());
    }

    private static final String labels[];

    // Labels are stored XOR-masked and unmasked once at class load.
    static {
        labels = new String[] {
                decode(""),
                decode(""),
                decode("")
        };
    }

    /**
     * Each char at index c is XORed with one of five fixed keys chosen by c % 5, so the keys
     * repeat every five characters; the result is interned.
     */
    private static String decode(String encoded) {
        char[] pp = encoded.toCharArray();
        if (pp.length == 0) return "";
        int c = 0;
        do {
            pp[c] ^= c % 5 == 0 ? 70 :
                    c % 5 == 1 ? 122 :
                            c % 5 == 2 ? 58 :
                                    c % 5 == 3 ? 92 :
                                            103;
            c++;
        } while (c < pp.length);
        return new String(pp).intern();
    }
}
