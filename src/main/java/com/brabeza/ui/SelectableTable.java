/*
 * Shows the host page's task-usage result model through a column model whose columns are rebuilt
 * for each display mode, and copies a rectangular cell selection to the system clipboard as
 * tab-separated text. The constructor takes the data from the host, and initialize wraps it in the
 * model and creates one renderer shared by every column. refreshColumns needs both of these, so it
 * must run after initialize. The columns vector records the columns this table added, so each
 * refresh can remove exactly those before adding the new set.
 */
package com.brabeza.ui;

import com.brabeza.spv.Colors;

import java.awt.Color;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.util.Date;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

public class SelectableTable extends JTable implements MouseListener {
    ColumnTableModel model = null;
    TaskUsageTableModel data = null;
    Vector<TableColumn> columns = null;
    TaskUsagePage host = null;
    WeekendCellRenderer rowHandler = null;

    private static final String errorText;

    // the message is stored obfuscated; XOR each character with a rotating five-value key
    static {
        char[] chars = "".toCharArray();
        for (int n = 0; n < chars.length; n++) {
            int mask;
            switch (n % 5) {
                case 0:
                    mask = 77;
                    break;
                case 1:
                    mask = 63;
                    break;
                case 2:
                    mask = 64;
                    break;
                case 3:
                    mask = 125;
                    break;
                default:
                    mask = 30;
                    break;
            }
            chars[n] ^= mask;
        }
        errorText = new String(chars).intern();
    }

    public SelectableTable(TaskUsagePage host) {
        super();
        this.host = host;
        data = this.host.getResultModel();
        columns = new Vector();
        initialize();
    }

    public void initialize() {
        model = new ColumnTableModel(data);
        // Without this, setModel would add default columns that the columns vector does not track,
        // and refreshColumns would never remove them.
        setAutoCreateColumnsFromModel(false);
        setModel(model);
        setRowHeight(19);
        setGridColor(Colors.LIGHT_GRAY);
        setBorder(BorderFactory.createLineBorder(Color.GRAY, 1));
        setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        setCellSelectionEnabled(true);
        setColumnSelectionAllowed(true);
        setRowSelectionAllowed(true);

        rowHandler = new WeekendCellRenderer(model);

        addMouseListener(this);
    }

    public void refreshColumns(int mode) {
        model.setMode(mode);
        for (int i = 0; i < columns.size(); i++) {
            // getColumn looks a column up by its identifier, so each identifier set in the loop
            // below must be unique.
            removeColumn(getColumn(columns.elementAt(i).getIdentifier()));
        }
        columns.removeAllElements();
        for (int i = 0; i < model.getColumnCount(); i++) {
            ColumnInfo ci = (ColumnInfo) model.getColumnInfo(i);
            // Each column reads its model index from the model's column info, starts 40 pixels
            // wide and draws its cells with the shared renderer.
            TableColumn current = new TableColumn(ci.modelIndex, 40, rowHandler, null);
            current.setIdentifier(ci.identifier);
            columns.add(current);
            addColumn(current);
        }
        revalidate();
        repaint();
    }

    public void copySelection() {
        StringBuffer copy = new StringBuffer();
        int numColumns = getSelectedColumnCount();
        int numRows = getSelectedRowCount();
        int[] rowsSelected = getSelectedRows();
        int[] colsSelected = getSelectedColumns();

        // A block counts only if the ends of the selection span exactly the selected count. For
        // rows {2,3,4}, 4-2 = 3-1 passes; for {2,4}, 4-2 ≠ 2-1 fails and the message is shown. The
        // count checks come first, so the arrays are never indexed when they are empty.
        boolean continuous = numRows > 0 && numColumns > 0 && (numRows - 1 == rowsSelected[rowsSelected.length - 1] - rowsSelected[0]) && (numRows == rowsSelected.length)
                && (numColumns - 1 == colsSelected[colsSelected.length - 1] - colsSelected[0]) && (numColumns == colsSelected.length);

        if (continuous) {
            StringBuffer sbf = copy;

            for (int i = 0; i < numRows; i++) {
                for (int j = 0; j < numColumns; j++) {
                    // Columns are converted from view to model order, while rows are passed to the
                    // model unchanged.
                    int col = convertColumnIndexToModel(colsSelected[j]);
                    Object datum = model.getValueAt(rowsSelected[i], col);
                    // dates are left out of the copied text
                    if (datum == null) sbf.append("");
                    else if (datum instanceof Date) {
                    } else sbf.append(datum);
                    // Cells are separated by tabs, and every row, the last included, ends with a
                    // newline.
                    if (j < numColumns - 1) sbf.append("\t");
                }
                sbf.append("\n");
            }

            StringSelection ss = new StringSelection(sbf.toString());
            // The selection is passed as both the contents and their clipboard owner.
            Toolkit.getDefaultToolkit().getSystemClipboard().setContents(ss, ss);
        } else
            MessageBox.show(20, errorText);
    }

    @Override
    public void mouseClicked(MouseEvent e) {

    }

    @Override
    public void mouseEntered(MouseEvent e) {
    }

    @Override
    public void mouseExited(MouseEvent e) {
    }

    @Override
    public void mousePressed(MouseEvent e) {
    }

    @Override
    public void mouseReleased(MouseEvent e) {
        // Releasing the mouse on this table clears the selection of the table the host returns.
        host.getTable().clearSelection();
    }
}
