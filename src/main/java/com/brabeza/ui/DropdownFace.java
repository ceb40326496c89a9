package com.brabeza.ui;

import java.awt.Graphics;

import javax.swing.JPanel;

/**
 * Face of a DropdownButton, painted by the button (hover highlight).
 */
class DropdownFace extends JPanel {

    final DropdownButton owner;

    DropdownFace(DropdownButton owner) {
        this.owner = owner;
    }

    /**
     * The owning button paints the face, including its hover highlight.
     */
    @Override
    protected void paintComponent(Graphics g) {
        owner.paintHoverBackground(g);
    }
}
