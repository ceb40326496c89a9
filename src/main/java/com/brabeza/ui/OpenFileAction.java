package com.brabeza.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JFileChooser;

class OpenFileAction extends AbstractAction {
    final OpenFileTask owner;

    OpenFileAction(OpenFileTask owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        if (actionEvent.getActionCommand().equals(command)) {
            MainFrame.currentPath = ((JFileChooser) actionEvent.getSource()).getSelectedFile().getAbsolutePath();
            MainFrame.currentPath = owner.frame.validateFile(MainFrame.currentPath);
            if (MainFrame.currentPath == null) {
                MainFrame.timer.schedule(new OpenFileTask(owner.frame), 100L);
                if (Localizer.flag == 0) {
                    return;
                }
            }
            owner.frame.loadFile();
        }
    }

    private static final String command;

    // The command string is stored XOR-masked and unmasked once at class load.
    static {
        command = decode("\u001f_+@.(J\u0008W-;L/[.0");
    }

    private static String decode(String encoded) {
        char[] pp = encoded.toCharArray();
        if (pp.length == 0) return "";
        int c = 0;
        do {
            pp[c] ^= c % 5 == 0 ? 94 :
                    c % 5 == 1 ? 47 :
                            c % 5 == 2 ? 91 :
                                    c % 5 == 3 ? 50 :
                                            65;
            c++;
        } while (c < pp.length);
        return new String(pp).intern();
    }
}
