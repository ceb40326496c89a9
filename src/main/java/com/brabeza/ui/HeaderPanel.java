package com.brabeza.ui;

import java.awt.Graphics;

import javax.swing.JPanel;

/**
 * Header of the ribbon, painted by RibbonPanel2.
 */
class HeaderPanel extends JPanel {

    final RibbonPanel2 owner;

    HeaderPanel(RibbonPanel2 owner) {
        this.owner = owner;
    }

    @Override
    protected void paintComponent(Graphics g) {
        owner.paintHeader(g);
    }
}
