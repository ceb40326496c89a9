package com.brabeza.ui;

import javax.swing.SwingConstants;
import javax.swing.table.DefaultTableCellRenderer;

/**
 * Centred cells of the task selection table.
 */
public class HeaderCellRenderer extends DefaultTableCellRenderer {

    final ItemSelectDialog dialog;

    public HeaderCellRenderer(ItemSelectDialog dialog) {
        this.dialog = dialog;
        setHorizontalAlignment(SwingConstants.CENTER);
    }
}
