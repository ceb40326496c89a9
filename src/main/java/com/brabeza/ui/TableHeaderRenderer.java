package com.brabeza.ui;

import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JTable;
import javax.swing.UIManager;
import javax.swing.table.DefaultTableCellRenderer;
import javax.swing.table.JTableHeader;

/**
 * <code>TableHeaderRenderer</code> class renders table header cells
 * with a fixed height
 */
class TableHeaderRenderer extends DefaultTableCellRenderer {

    /**
     * Every header cell reports this height, whatever its font.
     */
    final int height;
    final MainFrame owner;

    TableHeaderRenderer(MainFrame context, int height) {
        this.owner = context;
        this.height = height;
    }

    /**
     * Overridden to return a component that renders the font characteristics at the
     * header
     * @param table    jtable window
     * @param value    cell data
     * @param isSelected true if item is selected or false otherwise
     * @param hasFocus true if cell has focus or false otherwise
     * @param row      row in jtable window
     * @param column   column in jtable window
     * @return supplied component with the modified look
     *
     */
    @Override
    public Component getTableCellRendererComponent(JTable table, Object value,
                                                   boolean isSelected, boolean hasFocus, int row, int column) {
        // Inherit the colors and font from the header component if there is one
        if (table != null) {
            JTableHeader header = table.getTableHeader();
            if (header != null) {
                // Copy the header's colors and font so the cells match the table header.
                setForeground(header.getForeground());
                setBackground(header.getBackground());
                setFont(header.getFont());
            }
        }
        
        // A null value shows as an empty cell.
        setText((value == null) ? "" : value.toString());

        // The border comes from the look and feel's header cell border.
        setBorder( UIManager.getBorder(TableHeaderRenderer.strings) );

        return this;
    }

    @Override
    public Dimension getPreferredSize() {
        // Width follows the text and only the height is forced; a preferred 80 by 16 becomes 80 by
        // height.
        Dimension d = super.getPreferredSize();
        return new Dimension(d.width, this.height);
    }


    private static final String strings = "TableHeader.cellBorder".intern();
}
