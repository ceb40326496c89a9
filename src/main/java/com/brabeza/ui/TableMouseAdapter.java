/*
 * Handles left clicks on a RecordTable. In the mode that MainFrame.shouldUseAltMode detects, it
 * passes the model row, the model column and the column name to CellActions.handleCellAction.
 * Otherwise it asks CellActions.toggleRow and refreshes the model when the toggle reports a
 * change. Press, enter and move events are passed on only when the host implements
 * TableMouseHandler.
 */
package com.brabeza.ui;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Mouse handling of a task table (RecordTable): a click on the name column opens or closes the
 * task; in link mode a click acts on the cell (details, resources, date view, hyperlink).
 */
public class TableMouseAdapter extends MouseAdapter {

    private final ReportSource host;

    public TableMouseAdapter(ReportSource host) {
        this.host = host;
    }

    @Override
    public void mouseClicked(MouseEvent e) {
        // Only the first button counts, and only on a RecordTable, since other sources have no
        // item model.
        if (e.getButton() != MouseEvent.BUTTON1 || !(e.getSource() instanceof RecordTable)) {
            return;
        }
        RecordTable table = (RecordTable) e.getSource();
        Point p = e.getPoint();
        int row = table.rowAtPoint(p);
        int column = table.columnAtPoint(p);
        // rowAtPoint and columnAtPoint return -1 outside any cell, for example for a click below
        // the last row, so such clicks are ignored.
        if (row < 0 || column < 0) {
            return;
        }
        ItemTableModel model = table.getItemModel();
        if (MainFrame.shouldUseAltMode(e)) {
            // View row and column are converted to model indexes so that sorted rows or moved
            // columns still reach the right cell. The column name is taken from the view column.
            CellActions.handleCellAction(model, model.getRowIndex(row), table.convertColumnIndexToModel(column),
                    host, table.getColumnName(column));
        } else if (CellActions.toggleRow(model, table, row, column)) {
            // Fires only when the toggle reports a change, so the table redraws its changed rows.
            model.fireTableDataChanged();
        }
    }

    @Override
    public void mousePressed(MouseEvent e) {
        if (host instanceof TableMouseHandler) {
            ((TableMouseHandler) host).onMousePressed(e);
        }
    }

    @Override
    public void mouseEntered(MouseEvent e) {
        if (host instanceof TableMouseHandler) {
            ((TableMouseHandler) host).onMouseEntered(e);
        }
    }

    @Override
    public void mouseMoved(MouseEvent e) {
        if (host instanceof TableMouseHandler) {
            ((TableMouseHandler) host).onMouseMoved(e);
        }
    }
}
