package com.brabeza.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;

/**
 * A command of the menu bar, carried out by its ActionHost.
 */
class HostAction extends AbstractAction {

    final ActionHost host;
    final int command;

    /**
     * command picks what host.perform does; for RECENT the name is also sent on as the action
     * command.
     */
    HostAction(ActionHost host, String name, int command) {
        super(name);
        this.host = host;
        this.command = command;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        // a recent file entry opens its own file, whether its menu item or a ribbon button runs it
        host.perform(command, command == ActionHost.RECENT
                ? new ActionEvent(this, actionEvent.getID(), (String) getValue(NAME)) : actionEvent);
    }
}
