package com.brabeza.ui;

import javax.swing.JPanel;

/**
 * The button bar above ContentPanel's table.
 */
class ButtonBarPanel extends JPanel {

    final ContentPanel owner;

    /**
     * Keeps the ContentPanel that the bar belongs to.
     */
    ButtonBarPanel(ContentPanel owner) {
        this.owner = owner;
    }
}
