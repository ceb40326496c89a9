package com.brabeza.ui;

import java.awt.Graphics;

import javax.swing.JPanel;

/**
 * Content of a DropdownButton's popup window, painted by the button.
 */
class PopupRootPanel extends JPanel {

    final DropdownButton owner;

    PopupRootPanel(DropdownButton owner) {
        this.owner = owner;
    }

    /**
     * Does not call super.paintComponent, so the only background is what the owner paints.
     */
    @Override
    protected void paintComponent(Graphics g) {
        owner.paintPopupBackground(g);
    }
}
