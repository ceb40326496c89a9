package com.brabeza.ui;

import javax.swing.AbstractAction;
import javax.swing.JButton;

/**
 * An entry of an ActionButtonPanel's list; the list shows its text.
 */
class ActionListEntry extends JButton {

    final ActionButtonPanel panel;

    ActionListEntry(ActionButtonPanel panel, AbstractAction action) {
        super(action);
        this.panel = panel;
    }

    @Override
    public String toString() {
        // The list holds the buttons themselves and shows toString, so an entry shows the button
        // text; addButton also compares this text for duplicates.
        return getText();
    }
}
