package com.brabeza.ui;

import javax.swing.JLabel;

/**
 * Caption label of the ribbon header.
 */
class TitleLabel extends JLabel {

    /**
     * The ribbon panel this caption belongs to, fixed at construction.
     */
    final RibbonFramePanel owner;

    TitleLabel(RibbonFramePanel owner) {
        this.owner = owner;
    }
}
