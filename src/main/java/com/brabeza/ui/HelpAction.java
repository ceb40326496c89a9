/*
 * Swing action that, when fired, appends a fixed name to the localized data path, encodes spaces
 * when the display state is non-zero, and passes the result to Colors.validateWith.
 */
package com.brabeza.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import com.brabeza.spv.Colors;

class HelpAction extends AbstractAction {
    final ActionHost owner;
    private static final String text = "".intern();

    HelpAction(ActionHost owner) {
        super();
        this.owner = owner;
    }

    @Override
    public void actionPerformed(ActionEvent event) {
        String fileName = Colors.getLocalizedDataPath() + text;
        if(Colors.getDisplayState() != 0)
            fileName = Colors.encodeSpaces(fileName);
        Colors.validateWith(fileName);
    }
}
