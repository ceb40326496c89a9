/*
 * Hands a click on the resource page's table to onRowClicked with the row index. A click below the
 * last row gives -1 and is ignored.
 */
package com.brabeza.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Row clicks of the resource page.
 */
class ListMouseListener extends MouseAdapter {
    final ResourceUsagePage owner;

    ListMouseListener(ResourceUsagePage owner) {
        this.owner = owner;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        int row = owner.getTable().rowAtPoint(e.getPoint());
        if (row > -1) {
            owner.onRowClicked(row);
        }
    }
}
