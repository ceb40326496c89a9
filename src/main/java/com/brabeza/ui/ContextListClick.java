package com.brabeza.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ContextListClick extends MouseAdapter {

    final ContextRibbonModel model;

    ContextListClick(ContextRibbonModel model) {
        this.model = model;
    }

    @Override
    public void mouseClicked(MouseEvent mouseEvent) {
        model.choose(model.list.locationToIndex(mouseEvent.getPoint()));
    }
}
