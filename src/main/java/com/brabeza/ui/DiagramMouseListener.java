package com.brabeza.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import com.brabeza.TaskRow;

/**
 * A click on a box of the network diagram shows the details of its task.
 */
class DiagramMouseListener extends MouseAdapter {
    final NetworkDiagram owner;

    DiagramMouseListener(NetworkDiagram owner) {
        this.owner = owner;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        // Focus is requested on every click, even one that hits no box.
        owner.requestFocusInWindow();
        TaskRow task = owner.taskAt(e.getPoint());
        if (null != task) {
            // Page 5 gets the clicked task with no row source.
            MainFrame.openPage(5, new DetailRecord(null, task));
        }
    }
}
