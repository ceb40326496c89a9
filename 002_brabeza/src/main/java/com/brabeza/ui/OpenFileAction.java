package com.brabeza.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.JFileChooser;

class OpenFileAction extends AbstractAction {
    final OpenFileHandler owner;

    OpenFileAction(OpenFileHandler owner) {
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        if (actionEvent.getActionCommand().equals(command)) {
            AppContext.currentPath = ((JFileChooser) actionEvent.getSource()).getSelectedFile().getAbsolutePath();
            AppContext.currentPath = owner.frame.resolvePath(AppContext.currentPath);
            if (AppContext.currentPath == null) {
                AppContext.timer.schedule(new OpenRetryTask(owner.frame), 100L);
                if (Localizer.flag == 0) {
                    return;
                }
            }
            owner.frame.openFile();
        }
    }

    private static final String command;

    // The command string is stored XOR-masked and unmasked once at class load.
    static {
        command = decode("");
    }

    private static String decode(String encoded) {
        char[] pp = encoded.toCharArray();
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
