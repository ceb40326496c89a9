package com.brabeza.ui;

import java.awt.Graphics;

import javax.swing.JPanel;

/**
 * Tab bar of the ribbon, painted by RibbonFramePanel.
 */
class TabBarPanel extends JPanel {

    final RibbonFramePanel owner;

    TabBarPanel(RibbonFramePanel owner) {
        this.owner = owner;
    }

    @Override
    protected void paintComponent(Graphics g) {
        // All painting comes from the owner; the default panel painting is not called.
        owner.paintTabBar(g);
    }
}
