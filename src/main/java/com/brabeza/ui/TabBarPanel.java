package com.brabeza.ui;

import java.awt.Graphics;

import javax.swing.JPanel;

/**
 * Tab bar of the ribbon, painted by RibbonPanel2.
 */
class TabBarPanel extends JPanel {

    final RibbonPanel2 owner;

    TabBarPanel(RibbonPanel2 owner) {
        this.owner = owner;
    }

    @Override
    protected void paintComponent(Graphics g) {
        owner.paintTabBar(g);
    }
}
