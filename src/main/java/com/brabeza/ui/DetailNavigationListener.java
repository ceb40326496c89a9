/*
 * Button action that moves the task details panel one record back or forward, the direction being
 * fixed when the listener is made.
 */
package com.brabeza.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Previous / next button of the task details panel.
 */
class DetailNavigationListener implements ActionListener {
    final TaskDetailPanel owner;
    final boolean forward;

    DetailNavigationListener(TaskDetailPanel owner, boolean forward) {
        this.owner = owner;
        this.forward = forward;
    }

    @Override
    public void actionPerformed(ActionEvent e) {
        owner.move(forward);
    }
}
