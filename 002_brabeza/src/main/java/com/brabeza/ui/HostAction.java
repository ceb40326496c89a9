package com.brabeza.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * A command of the menu bar, carried out by its ActionHost.
 */
class HostAction extends AbstractAction {

    final ActionHost host;
    final int command;

    HostAction(ActionHost host, String name, int command) {
        super(name);
        this.host = host;
        this.command = command;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        host.perform(command, actionEvent);
    }
}
