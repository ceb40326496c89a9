package com.brabeza.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.util.Date;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

import com.brabeza.TaskRow;

/**
 * Cell renderer of the task table: row colour, summary tasks in bold, the name indented by its
 * outline level with an open/closed icon, dates in the user's pattern.
 */
public class RowRenderer extends DefaultTableCellRenderer {

    private final ItemTableModel model;

    public RowRenderer(ItemTableModel model) {
        this.model = model;
    }

    @Override
    public Component getTableCellRendererComponent(JTable table, Object value, boolean isSelected,
                                                   boolean hasFocus, int row, int column) {
        super.getTableCellRendererComponent(table, value, isSelected, hasFocus, row, column);
        // Converts the view row to the model index. Colour, lock state and item are all looked up
        // by this index, not by row.
        int index = model.getRowIndex(row);
        // a load (LoadThread) refills the item list that all task sheets share while this page still shows
        TaskRow item = index < model.getItemCount() ? model.getItem(index) : null;
        // Selected rows keep the selection background set by the super call.
        if (!isSelected) {
            Color color = model.getColor(index);
            // Always set, because the one renderer component is reused for every cell and would
            // otherwise keep the previous row's colour.
            setBackground(null != color ? color : table.getBackground());
        }
        Font font = table.getFont();
        boolean summary = null != item && Boolean.TRUE.equals(item.getField(7));
        setFont(summary ? font.deriveFont(Font.BOLD) : font);
        // Icon and border are cleared on every call so that name-cell settings do not carry over
        // into other cells.
        setIcon(null);
        setBorder(null);
        if (value instanceof Date) {
            setText(DateFormats.formatNow((Date) value));
        } else if (value instanceof FormattedAmount) {
            setText(((FormattedAmount) value).getText());
        }
        if (1 == table.convertColumnIndexToModel(column) && null != item && !item.isPlaceholder()) {
            // Field 8 must hold an Integer here, or the unboxing throws.
            int level = ((Integer) item.getField(8)).intValue();
            if (model.isRowLocked(index)) {
                boolean open = model.getSelection().isActive(item.getUniqueId());
                setIcon(open ? GridCellRenderer.folderOpenIcon : GridCellRenderer.folderIcon);
            } else {
                setIcon(GridCellRenderer.documentIcon);
            }
            // Indents 15 pixels per level beyond the first. Level 3 gives a 30-pixel left inset,
            // and levels 0 and 1 give none.
            setBorder(BorderFactory.createEmptyBorder(0, 15 * Math.max(0, level - 1), 0, 0));
        }
        return this;
    }
}
