package com.brabeza.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

class MenuActionListener extends AbstractAction {
    final ActionHost owner;
    private static final String[] labels;

    static {
        labels = new String[]{decodeString("".toCharArray()), decodeString("\u0003(6}<8".toCharArray()), decodeString("\u0002($`*\".2/\n#,0j".toCharArray()), decodeString("\u0004?6l49#0/\u00181##{".toCharArray()), decodeString("\u0004,$d\u007f\u0005>6h:".toCharArray()),
                decodeString("\u0004$:j39#2".toCharArray()), decodeString("\u0004,$d\u007f\u0003%2j+".toCharArray()), decodeString("\u0017,9{+p\u000e?n-$".toCharArray()), decodeString("\u0004,$d\u007f\u001c$${".toCharArray()), decodeString("\u0002($`*\".2/\u000c8(2{".toCharArray()), decodeString("\u0000?8e:39wF16\"%b>$$8a".toCharArray())};
    }

    MenuActionListener(ActionHost ownter) {
        super();
        this.owner = ownter;
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
        String name = ae.getActionCommand();
        if (name.compareTo(Localizer.getLocalizedText(labels[7])) == 0) {
            owner.resetView();
            MainFrame.openPage(0, new NamedValues(Localizer.getLocalizedText(labels[7]), Localizer.getLocalizedText(labels[0])));
            owner.setSelectedPage(0);
        }

        if (name.compareTo(Localizer.getLocalizedText(labels[1])) == 0) {
            owner.prepareSearchView();

            SearchPage panel = MainFrame.searchPage;
            panel.setMode(0);
            panel.getContent().reset();
            panel.getContent().refresh();
            panel.getScrollPane().getHorizontalScrollBar().setValue(0);
            panel.getScrollPane().getVerticalScrollBar().setValue(0);
            panel.getContent().setActive(true);

            MainFrame.openPage(10, null);
            owner.setSelectedPage(10);
        }

        if (name.compareTo(Localizer.getLocalizedText(labels[6])) == 0) {
            owner.resetView();
            MainFrame.openPage(0, new NamedValues(Localizer.getLocalizedText(labels[6]), Localizer.getLocalizedText(labels[0])));
            owner.setSelectedPage(12);
        }

        if (name.compareTo(Localizer.getLocalizedText(labels[9])) == 0) {
            owner.resetView();
            MainFrame.openPage(1, null);
            owner.setSelectedPage(1);
        }

        if (name.compareTo(Localizer.getLocalizedText(labels[2])) == 0) {
            owner.resetView();
            MainFrame.openPage(2, null);
            owner.setSelectedPage(2);
        }

        if (name.compareTo(Localizer.getLocalizedText(labels[4])) == 0) {
            owner.resetView();
            MainFrame.openPage(3, null);
            owner.setSelectedPage(3);
        }

        if (name.compareTo(Localizer.getLocalizedText(labels[10])) == 0) {
            owner.resetView();
            MainFrame.openPage(9, null);
            MainFrame.infoPage.getContent().requestFocus();
            owner.setSelectedPage(9);
        }

        if (name.compareTo(Localizer.getLocalizedText(labels[8])) == 0) {
            MainFrame.openPage(4, null);
            owner.setSelectedPage(4);
        }

        if (name.compareTo(Localizer.getLocalizedText(labels[5])) == 0) {
            MainFrame.openPage(11, null);
            owner.setSelectedPage(11);
        }

        if (name.compareTo(Localizer.getLocalizedText(labels[3])) == 0) {
            owner.resetView();
            MainFrame.openPage(0, new NamedValues(Localizer.getLocalizedText(labels[3]), Localizer.getLocalizedText(labels[0])));
            owner.setSelectedPage(13);
        }
    }

    private static char getXorKey(int i) {
        char key = 0;
        switch (i % 5) {
            case 0: {
                key = 80;
                break;
            }
            case 1: {
                key = 77;
                break;
            }
            case 2: {
                key = 87;
                break;
            }
            case 3: {
                key = 15;
                break;
            }
            case 4: {
                key = 95;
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
