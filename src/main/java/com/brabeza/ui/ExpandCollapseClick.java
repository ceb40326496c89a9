/*
 * Passes the list index under a click to choose; an empty list yields -1, which choose ignores.
 */
package com.brabeza.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ExpandCollapseClick extends MouseAdapter {

    final ExpandCollapsePanel model;

    ExpandCollapseClick(ExpandCollapsePanel model) {
        this.model = model;
    }

    @Override
    public void mouseClicked(MouseEvent mouseEvent) {
        model.choose(model.list.locationToIndex(mouseEvent.getPoint()));
    }
}
