/*
 * Holds the name and icon of one side bar entry. When fired, it opens its stored page number
 * through the static MainFrame.openPage, with null as the second argument.
 */
package com.brabeza.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;

/**
 * Side bar action of the main window: opens one page.
 */
class PageAction extends AbstractAction {

    final MainFrame frame;
    final int page;

    PageAction(MainFrame frame, String name, ImageIcon icon, int page) {
        super(name, icon);
        this.frame = frame;
        this.page = page;
    }

    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        MainFrame.openPage(page, null);
    }
}
