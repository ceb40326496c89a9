/*
 * Table cell renderer that shows each cell's text centred horizontally, set once when built; it
 * keeps its owning ItemSelectDialog.
 */
package com.brabeza.ui;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Centred cells of the task selection table.
 */
public class CenteredCellRenderer extends DefaultTableCellRenderer {

    final ItemSelectDialog dialog;

    public CenteredCellRenderer(ItemSelectDialog dialog) {
        this.dialog = dialog;
        setHorizontalAlignment(SwingConstants.CENTER);
    }
}
