package com.brabeza.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;

import com.brabeza.ViewInfo;

/**
 * Side bar and ribbon action of the main window: opens the task page of a named view with its filter.
 */
class ViewAction extends AbstractAction {

    final MainFrame frame;
    final String viewName;
    final String filterName;

    ViewAction(MainFrame frame, String name, ImageIcon icon, ViewInfo config) {
        super(name, icon);
        this.frame = frame;
        this.viewName = config.getName();
        this.filterName = config.getFilterName();
    }

    /**
     * Views opened by name alone carry an empty filter name.
     */
    ViewAction(MainFrame frame, String name, ImageIcon icon, String viewName) {
        super(name, icon);
        this.frame = frame;
        this.viewName = viewName;
        this.filterName = "";
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        // Always opens page 0 with the stored view and filter names.
        MainFrame.openPage(0, new NamedValues(viewName, filterName));
    }
}
