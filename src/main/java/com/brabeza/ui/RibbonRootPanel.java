package com.brabeza.ui;

import java.awt.Color;

import javax.swing.BorderFactory;
import javax.swing.JRootPane;

/**
 * Root pane of the ribbon window: a thin frame line, as the window has no decorations of its own.
 */
class RibbonRootPanel extends JRootPane {

    final JFrameRibbonTest frame;

    RibbonRootPanel(JFrameRibbonTest frame) {
        this.frame = frame;
        // The border sits on the root pane, so the line encloses the menu bar as well as the
        // content.
        setBorder(BorderFactory.createLineBorder(Color.GRAY));
    }
}
