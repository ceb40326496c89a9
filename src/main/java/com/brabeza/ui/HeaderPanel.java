/*
 * Hands all of its painting to the owning RibbonFramePanel's paintHeader, passing the same
 * Graphics it receives.
 */
package com.brabeza.ui;

import java.awt.Graphics;

import javax.swing.JPanel;

/**
 * Header of the ribbon, painted by RibbonFramePanel.
 */
class HeaderPanel extends JPanel {

    final RibbonFramePanel owner;

    HeaderPanel(RibbonFramePanel owner) {
        this.owner = owner;
    }

    @Override
    protected void paintComponent(Graphics g) {
        owner.paintHeader(g);
    }
}
