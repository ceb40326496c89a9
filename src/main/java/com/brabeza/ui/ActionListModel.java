/*
 * Presents the owner's items list as a list model. Size and elements are read live from
 * owner.items on each call, with no copy kept here.
 */
package com.brabeza.ui;

import javax.swing.AbstractListModel;

/**
 * The buttons of an ActionButtonPanel as list entries.
 */
class ActionListModel extends AbstractListModel {

    final ActionButtonPanel owner;

    ActionListModel(ActionButtonPanel owner) {
        this.owner = owner;
    }

    @Override
    public int getSize() {
        return owner.items.size();
    }

    @Override
    public Object getElementAt(int index) {
        return owner.items.get(index);
    }
}
