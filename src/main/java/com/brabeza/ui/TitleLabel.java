package com.brabeza.ui;

import javax.swing.JLabel;

/**
 * Caption label of the ribbon header.
 */
class TitleLabel extends JLabel {

    final RibbonPanel2 owner;

    TitleLabel(RibbonPanel2 owner) {
        this.owner = owner;
    }
}
