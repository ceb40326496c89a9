package com.brabeza.ui;

import java.awt.Point;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.logging.Level;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JViewport;
import javax.swing.ToolTipManager;
import javax.swing.table.DefaultTableColumnModel;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;

import com.brabeza.ResourceWrapper;
import com.brabeza.ViewInfo;
import com.brabeza.TaskRow;
import com.brabeza.ProjectContext;
import com.brabeza.spv.Colors;

public class PlainReportSource implements ReportSource, SelectionListener, ClipboardAware, MouseListener, MouseMotionListener, KeyListener, StateListener {
    private JScrollPane scrollPane = null;
    private static ResourceTableModel tableModel;
    private static JTable table;
    private TableColumn column = null;
    DefaultTableColumnModel columnModel;
    private static final String[] stringTable;

    static {
        // Each string is stored XOR-encoded with a five-value rolling key
        String[] encoded = {"\u0016?6$1", "\u0016?6>1", "\u0016d*h", "\u0016?67mFu|j H\u007f&/1\u0016?*\"bF.", "\u000c~ %\u007f\u0011", "\u0016d0h", "\u0016x6;c\u0014, 9kS.~\"nH|'vmEb&3}\u00172st1\u0016d0h", "", "", "\u0008<", "", "", ""};
        String[] strArrDecode = new String[13];
        for (int n = 0; n < encoded.length; n++) {
            char[] cArr = encoded[n].toCharArray();
            int pos = 0;
            while (pos < cArr.length) {
                int key;
                switch (pos % 5) {
                    case 0:
                        key = 42;
                        break;
                    case 1:
                        key = 16;
                        break;
                    case 2:
                        key = 66;
                        break;
                    case 3:
                        key = 86;
                        break;
                    default:
                        key = 15;
                        break;
                }
                cArr[pos] = (char) (cArr[pos] ^ key);
                pos++;
            }
            strArrDecode[n] = new String(cArr).intern();
        }
        stringTable = strArrDecode;
        tableModel = null;
        table = null;
    }

    @Override // com.brabeza.ui.ActiveView
    public int getKind() {
        return 1;
    }

    public void buildTable() {
        int mode = ResourceColumn.count;
        tableModel = new ResourceTableModel();
        table = new JTable();
        table.setAutoCreateColumnsFromModel(false);
        table.setModel(tableModel);
        table.setRowHeight(19);
        table.setGridColor(Colors.LIGHT_GRAY);
        table.setAutoResizeMode(0);
        table.setCellSelectionEnabled(true);
        table.setColumnSelectionAllowed(true);
        table.setRowSelectionAllowed(true);
        ResourceCellRenderer headerListener = new ResourceCellRenderer(tableModel);
        layout: {
            try {
                ArrayList charIndex = Preferences.getColumnOrder().getList();
                ArrayList widthIndex = Preferences.getColumnWidths().getList();
                for (int col = 0; col < charIndex.size(); col++) {
                    int idx = (Integer) charIndex.get(col);
                    int width = (Integer) widthIndex.get(col);
                    this.column = new TableColumn(idx, width, headerListener, null);
                    this.column.setHeaderRenderer(MainFrame.instance.getTableCellRenderer());
                    table.addColumn(this.column);
                    if (mode != 0) {
                        break layout;
                    }
                }
            } catch (Exception e) {
                MessageBox.log(stringTable[12] + e.getMessage(), Level.SEVERE);
                while (table.getColumnCount() > 0) {
                    table.removeColumn(table.getColumnModel().getColumn(0));
                }
                for (int idx2 = 0; idx2 < 10; idx2++) {
                    ResourceColumn type = tableModel.getFieldType(idx2);
                    this.column = new TableColumn(type.modelIndex, type.width, headerListener, null);
                    this.column.setHeaderRenderer(MainFrame.instance.getTableCellRenderer());
                    this.column.setHeaderValue(ResourceColumn.names[idx2]);
                    this.column.setIdentifier(ResourceColumn.names[idx2]);
                    table.addColumn(this.column);
                    if (mode != 0) {
                        break layout;
                    }
                }
            }
            table.getTableHeader().setReorderingAllowed(false);
            this.scrollPane = new JScrollPane(table);
        }
        JViewport tmpVp = new JViewport();
        tmpVp.setView(table.getTableHeader());
        tmpVp.setOpaque(false);
        this.scrollPane.setColumnHeader(tmpVp);
        table.addMouseListener(headerListener);
        table.addMouseMotionListener(this);
        table.addKeyListener(this);
        ToolTipManager.sharedInstance().setDismissDelay(60000);
        ToolTipManager.sharedInstance().registerComponent(table);
        JTableHeader header = table.getTableHeader();
        header.addMouseMotionListener(this);
        header.addMouseListener(this);
        this.columnModel = (DefaultTableColumnModel) table.getColumnModel();
    }

    private void saveColumnLayout(MouseEvent evt) {
        int mode = ResourceColumn.count;
        Point p = evt.getPoint();
        int column = table.columnAtPoint(p);
        int actualCol = table.convertColumnIndexToModel(column);
        this.column = this.columnModel.getColumn(actualCol);
        ArrayList charIndex = new ArrayList<>();
        ArrayList widthIndex = new ArrayList<>();
        int colCount = table.getColumnCount();
        for (int col = 0; col < colCount; col++) {
            this.column = this.columnModel.getColumn(col);
            charIndex.add(Integer.valueOf(table.convertColumnIndexToModel(col)));
            widthIndex.add(Integer.valueOf(this.column.getWidth()));
            if (mode != 0) {
                return;
            }
        }
        Preferences.getColumnOrder().setList(charIndex);
        Preferences.getColumnWidths().setList(widthIndex);
    }

    public void loadResults(ProjectContext results) {
        tableModel.load(results);
    }

    @Override // com.brabeza.ui.SelectionListener
    public void selectAll() {
        table.selectAll();
    }

    @Override // com.brabeza.ui.ClipboardAware
    public void copySelection() {
        int mode = ResourceColumn.count;
        StringBuffer sw = new StringBuffer();
        int selopColCount = table.getSelectedColumnCount();
        int selRowCount = table.getSelectedRowCount();
        if (selRowCount != 0 && selopColCount != 0) {
            int[] rows = table.getSelectedRows();
            int[] cols = table.getSelectedColumns();
            // Only one contiguous block of cells can be copied
            if (selRowCount - 1 == rows[rows.length - 1] - rows[0]
                    && selRowCount == rows.length
                    && selopColCount - 1 == cols[cols.length - 1] - cols[0]
                    && selopColCount == cols.length) {
                for (int row = 0; row < selRowCount; row++) {
                    for (int col = 0; col < selopColCount; col++) {
                        Object selValue = tableModel.getValueAt(rows[row], table.convertColumnIndexToModel(cols[col]));
                        if (selValue instanceof Date) {
                            selValue = DateFormats.dateFormatter().format((Date) selValue);
                        }
                        if (selValue == null) {
                            sw.append("");
                            if (mode != 0) {
                                sw.append(selValue);
                            }
                        } else {
                            sw.append(selValue);
                        }
                        if (col < selopColCount - 1) {
                            sw.append("\t");
                        }
                    }
                    sw.append("\n");
                }
                StringSelection ss = new StringSelection(sw.toString());
                Toolkit.getDefaultToolkit().getSystemClipboard().setContents(ss, ss);
                return;
            }
            MessageBox.showStatus(20, stringTable[8]);
            return;
        }
        MessageBox.showStatus(20, stringTable[7]);
    }

    @Override // com.brabeza.ui.ActiveView
    public JComponent getComponent() {
        return this.scrollPane;
    }

    public JTable getTable() {
        return table;
    }

    @Override // com.brabeza.ui.ActiveView
    public void exportFile(int method) {
        FileOutputStream fos = FileChooser.openOutput(method);
        if (null == fos) {
            return;
        }
        switch (method) {
            case 0:
                writeHtml(fos);
                break;
            case 1:
                writePlainCsv(fos);
                break;
            default:
                MessageBox.showError(Localizer.getLocalizedText(stringTable[11]));
                return;
        }
        try {
            fos.close();
        } catch (IOException e) {
            MessageBox.showError(Localizer.getLocalizedText(stringTable[10]) + e.toString());
        }
    }

    private void writeHtml(FileOutputStream fos) {
        int mode = ResourceColumn.count;
        PrintStream ps = new PrintStream(fos);
        ps.println(stringTable[6]);
        StringBuffer line = new StringBuffer();
        for (int col = 0; col < table.getColumnCount(); col++) {
            int actualCol = table.convertColumnIndexToModel(col);
            line.append(stringTable[2]);
            line.append(tableModel.getFieldType(actualCol).name);
            line.append(stringTable[1]);
            if (mode != 0) {
                break;
            }
        }
        ps.println(line);
        for (int row = 0; row < table.getRowCount(); row++) {
            ps.print(stringTable[5]);
            if (mode != 0) {
                return;
            }
            for (int col2 = 0; col2 < table.getColumnCount(); col2++) {
                int actualCol2 = table.convertColumnIndexToModel(col2);
                Object valueObj = table.getValueAt(row, col2);
                String string;
                if (valueObj == null) {
                    string = stringTable[4];
                } else {
                    string = valueObj.toString();
                    if (string.length() == 0) {
                        string = stringTable[4];
                    } else {
                        string = string.replace('\"', '\'');
                    }
                }
                int format;
                switch (tableModel.getFieldType(actualCol2).alignment) {
                    case 0:
                        format = 2;
                        break;
                    case 2:
                        format = 1;
                        break;
                    default:
                        format = 3;
                        break;
                }
                ps.print(MarkupText.formatLabel(string, false, format));
            }
            ps.print(stringTable[0]);
            ps.println("");
        }
        ps.println(stringTable[3]);
        ps.close();
    }

    private void writePlainCsv(FileOutputStream fos) {
        int mode = ResourceColumn.count;
        PrintStream ps = new PrintStream(fos);
        StringBuffer line = new StringBuffer();
        for (int col = 0; col < table.getColumnCount(); col++) {
            int actualCol = table.convertColumnIndexToModel(col);
            line.append("\"");
            line.append(tableModel.getFieldType(actualCol).name);
            line.append(stringTable[9]);
            if (mode != 0) {
                break;
            }
        }
        ps.println(line.toString());
        for (int row = 0; row < table.getRowCount(); row++) {
            for (int col2 = 0; col2 < table.getColumnCount(); col2++) {
                Object valueObj = table.getValueAt(row, col2);
                String string;
                if (valueObj == null) {
                    string = "";
                } else {
                    string = valueObj.toString().replace('\"', '\'');
                }
                ps.print("\"" + string + "\"");
                if (col2 < table.getColumnCount() - 1) {
                    ps.print(",");
                }
            }
            ps.println("");
        }
        ps.close();
    }

    public static void handleClick(MouseEvent e) {
        Point p = e.getPoint();
        int rowPos = table.rowAtPoint(p);
        int colPos = table.columnAtPoint(p);
        openCell(rowPos, colPos);
    }

    public static void openCell(int row, int column) {
        if (1 != column) {
            return;
        }
        ResourceWrapper entry = tableModel.getActionItem(row);
        if (null != entry) {
            MainFrame.openPage(2, entry);
        }
    }

    @Override // java.awt.event.MouseMotionListener
    public void mouseMoved(MouseEvent e) {
        if (!MainFrame.shouldUseAltMode(e)) {
            return;
        }
        try {
            Point p = e.getPoint();
            int colModel = table.convertColumnIndexToModel(table.columnAtPoint(p));
            if (TooltipRules.isTooltipKind(ResourceColumn.lookupCode(colModel))) {
                MainFrame.setHandCursor();
                if (ResourceColumn.count == 0) {
                    return;
                }
            }
            MainFrame.setWaitCursor(true);
        } catch (Exception e2) {
        }
    }

    @Override // java.awt.event.MouseMotionListener
    public void mouseDragged(MouseEvent e) {
    }

    @Override // java.awt.event.MouseListener
    public void mouseClicked(MouseEvent e) {
    }

    @Override // java.awt.event.MouseListener
    public void mouseEntered(MouseEvent e) {
    }

    @Override // java.awt.event.MouseListener
    public void mouseExited(MouseEvent e) {
        MainFrame.setWaitCursor(true);
    }

    @Override // java.awt.event.MouseListener
    public void mousePressed(MouseEvent e) {
    }

    @Override // java.awt.event.MouseListener
    public void mouseReleased(MouseEvent e) {
        saveColumnLayout(e);
    }

    @Override // java.awt.event.KeyListener
    public void keyPressed(KeyEvent e) {
        int code = e.getKeyCode();
        if (MainFrame.isShowingFlag() && 10 == code) {
            openCell(table.getSelectedRow(), table.getSelectedColumn());
            e.consume();
        }
    }

    @Override // java.awt.event.KeyListener
    public void keyReleased(KeyEvent e) {
    }

    @Override // java.awt.event.KeyListener
    public void keyTyped(KeyEvent e) {
    }

    @Override // com.brabeza.ui.ActiveView
    public ViewInfo getConfig() {
        return null;
    }

    @Override // com.brabeza.ui.StateListener
    public void reload(ProjectContext results) throws OutOfMemoryError, Exception {
        loadResults(results);
    }

    @Override // com.brabeza.ui.StateListener
    public void onEvent(TaskRow topic) {
    }
}
