package com.brabeza.ui;

import com.brabeza.spv.Colors;

import java.awt.Point;
import java.awt.Toolkit;
import java.awt.datatransfer.StringSelection;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.ArrayList;
import java.util.Date;
import java.util.logging.Level;

import javax.swing.JTable;
import javax.swing.table.JTableHeader;
import javax.swing.table.TableColumn;
import javax.swing.table.TableColumnModel;

import com.brabeza.ResourceAssignmentWrapper;
import com.brabeza.TaskRow;

public class ListingTable extends JTable implements MouseListener, MouseMotionListener, RowSource, KeyListener
{
    TaskUsageTableModel model;
    TaskUsagePage owner = null;
    public ListingTable(TaskUsagePage owner)
    {
        this.owner = owner;
        initTable();
    }

    private void saveColumnLayout()
    {
        boolean b25 = TaskUsageTableModel.strictMode;
        TableColumnModel cm = getColumnModel();
        ArrayList<Integer> orderList = new ArrayList<Integer>();
        ArrayList<Integer> widthList = new ArrayList<Integer>();
        int count = getColumnCount();
        for (int i = 0; i < count; i++)
        {
            TableColumn col = cm.getColumn(i);
            orderList.add(convertColumnIndexToModel(i));
            widthList.add(col.getWidth());
            if (b25) return;
        }
        Preferences.columnOrderSettings().setValue(orderList);
        Preferences.columnWidthSettings().setValue(widthList);
    }

    public void initTable()
    {
        boolean b1 = TaskUsageTableModel.strictMode;
        model = new TaskUsageTableModel(this);
        setAutoCreateColumnsFromModel(false);
        setModel(model);
        setRowHeight(19);
        setGridColor(Colors.LIGHT_GRAY);
        setAutoResizeMode(AUTO_RESIZE_OFF);
        setCellSelectionEnabled(true);
        setColumnSelectionAllowed(true);
        setRowSelectionAllowed(true);
        GridCellRenderer renderer = new GridCellRenderer(model);
        try
        {
            ArrayList<Integer> orderList = Preferences.columnOrderSettings().getValue();
            ArrayList<Integer> widthList = Preferences.columnWidthSettings().getValue();
            for (int i = 0; i < orderList.size(); i++)
            {
                int index = orderList.get(i);
                int width = widthList.get(i);
                String key = ItemType.keys[index];
                TableColumn col = new TableColumn(index, width, renderer, null);
                col.setHeaderRenderer(MainFrame.instance.getTableCellRenderer());
                col.setHeaderValue(key);
                col.setIdentifier(key);
                addColumn(col);
                if (b1 || b1)
                {
                    break;
                }
            }
        }
        catch(Exception e1)
        {
            MessageBox.show(strings[3] + e1.getMessage(), Level.SEVERE);
        }
        JTableHeader header = getTableHeader();
        header.addMouseMotionListener(this);
        header.addMouseListener(this);
        getTableHeader().setReorderingAllowed(false);
        addMouseListener(this);
        addMouseMotionListener(this);
        this.addKeyListener(this);
    }

    @Override
    public void mouseClicked(MouseEvent e)
    {
        boolean b2 = TaskUsageTableModel.strictMode;
        Point p = e.getPoint();
        int col = convertColumnIndexToModel(columnAtPoint(p));
        int row = rowAtPoint(p);
        Object rowData = model.getRowObject(row);
        if ((col == 1) && (rowData instanceof TaskRow))
        {
            // horizontal position of the name column, where the expand icon sits
            int offset = 0;
            for (int j = 0; j < getColumnCount(); j++)
            {
                String name = model.getColumn(convertColumnIndexToModel(j)).name;
                if (ItemType.keys[1].compareTo(name) == 0)
                {
                    break;
                }
                if (b2) break;
                offset += getColumn(name).getWidth();
            }
            if (null == getColumn(ItemType.keys[1])) return;
            offset += 4 + 15*model.getRowDepth(row);
            int iconW = GridCellRenderer.folderIcon.getIconWidth();
            if ((p.x > offset) && (p.x < (offset + iconW -3)))
            {
                try
                {
                    activateRow(row);
                }
                catch (ClassCastException ce)
                {
                    MessageBox.showError(ce.getMessage());
                }
                return;
            }
        }
        boolean isAltMode = MainFrame.shouldUseAltMode(e);
        if (isAltMode && (e.getButton() == MouseEvent.BUTTON1))
        {
            handleCellAction(col, rowData, row);
        }
    }

    private void handleCellAction(int col, Object rowData, int row)
    {
        boolean b3 = TaskUsageTableModel.strictMode;
        switch(ItemType.lookupValue(col))
        {
            case 1:
                if (rowData instanceof TaskRow)
                {
                    selectItem(rowData);
                    MainFrame.openPage(5, new DetailRecord(this, getSelectedIndex()));
                    if (!b3) return;
                }
                if (rowData instanceof ResourceAssignmentWrapper)
                {
                    ResourceAssignmentWrapper ar = (ResourceAssignmentWrapper)rowData;
                    MainFrame.openPage(2, ar.getResource());
                    if (b3) break;
                }
                return;
            case 2:
                break;
            default:
                return;
        }
        Date date = (Date)model.getValueAt(row, col);
        DateViewRequest fd = new DateViewRequest(date, Period.DAY);
        MainFrame.openPage(6, fd);
    }

    private void activateRow(int row)
    {
        try
        {
            Object selected = model.getRowObject(row);
            if (selected instanceof TaskRow)
            {
                TaskRow item = (TaskRow)selected;
                model.applyFilter(item.getUniqueId());
                changeSelection(row, 1, false, false);
                selected = model.getRowObject(row);
                model.selectItem(selected);
                MainFrame.notifyListeners(this);
                revalidate();
                repaint();
            }
        }
        catch (ClassCastException ce)
        {
            throw(ce);
        }
    }

    @Override
    public void mouseEntered(MouseEvent e) {}

    @Override
    public void mouseExited(MouseEvent e)
    {
        MainFrame.setWaitCursor(true);
    }

    @Override
    public void mousePressed(MouseEvent e) {}

    @Override
    public void mouseReleased(MouseEvent e)
    {
        Object source = e.getSource();
        if (source.getClass().getName().equals(strings[0]))
        {
            saveColumnLayout();
            if (!TaskUsageTableModel.strictMode) return;
        }
        owner.getGrid().clearSelection();
    }

    @Override
    public void mouseMoved(MouseEvent e)
    {
        boolean isAltMode = MainFrame.shouldUseAltMode(e);
        if (isAltMode)
        {
            try
            {
                Point p = e.getPoint();
                int col = columnAtPoint(p);
                int modelCol = convertColumnIndexToModel(col);
                if (TooltipRules.isTooltipKind(ItemType.lookupValue(modelCol)))
                {
                    MainFrame.setHandCursor();
                    if (!TaskUsageTableModel.strictMode) return;
                }
                MainFrame.setWaitCursor(true);
            }
            catch (Exception ex) {}
        }
    }

    @Override
    public void mouseDragged(MouseEvent e) {}

    public void copySelection()
    {
        boolean b4 = TaskUsageTableModel.strictMode;
        StringBuffer buf = new StringBuffer();
        int columns = getSelectedColumnCount();
        int rows = getSelectedRowCount();
        int[] selectedRows = getSelectedRows();
        int[] selectedColumns = getSelectedColumns();
        // only a single contiguous block can be copied
        if ((rows == 0) || (columns == 0) || ((rows - 1) != (selectedRows[selectedRows.length-1] - selectedRows[0])) ||
           (rows != selectedRows.length) ||
           ((columns - 1) != (selectedColumns[selectedColumns.length-1] - selectedColumns[0])) ||
           (columns != selectedColumns.length))
        {
            MessageBox.show(20, strings[1]);
            return;
        }
        for (int i=0; i < rows; ++i)
        {
            for (int j=0; j < columns; ++j)
            {
                Object value = model.getValueAt(selectedRows[i], selectedColumns[j]);
                boolean indented = (1 == selectedColumns[j]);
                if (indented)
                {
                    Integer depth = (Integer)model.getValueAt(selectedRows[i], 7);
                    int spaces = 0;
                    if (depth != null) spaces = depth;
                    for (int k = 1; k < spaces; k++)
                    {
                        buf.append(strings[2]);
                        if (b4) break;
                    }
                }
                if (null == value)
                {
                    buf.append("");
                } else
                {
                    if (!(value instanceof Date))
                    {
                        buf.append(value);
                    }
                }
                if (j < columns - 1)
                {
                    buf.append("\t");
                }
                if (b4) break;
            }
            buf.append("\n");
            if (b4) break;
        }
        StringSelection stringSelection = new StringSelection(buf.toString());
        Toolkit.getDefaultToolkit().getSystemClipboard().setContents(stringSelection, stringSelection);
    }

    public void notifyOwner()
    {
        owner.refreshReport();
    }

    @Override public void selectRow(int index)
    {
        model.selectRow(index);
    }

    @Override public void selectItem(Object item)
    {
        model.selectItem(item);
    }

    @Override public int getSelectedIndex()
    {
        return model.getSelectedIndex();
    }

    @Override public TaskRow currentItem()
    {
        return model.currentItem();
    }

    @Override public TaskRow nextItem()
    {
        TaskRow result = model.nextItem();
        int selrow = model.viewRowOf(model.getSelectedIndex());
        if (selrow > -1)
        {
            changeSelection(selrow, 1, false, false);
        }
        return result;
    }

    @Override public TaskRow previousItem()
    {
        TaskRow result = model.previousItem();
        int selrow = model.viewRowOf(model.getSelectedIndex());
        if (selrow > -1)
        {
            changeSelection(selrow, 1, false, false);
        }
        return result;
    }

    @Override
    public boolean canNavigate()
    {
        return true;
    }

    @Override
    public void keyPressed(KeyEvent e)
    {
        int key = e.getKeyCode();
        char keyChar = e.getKeyChar();
        boolean showFlag = (keyChar == '+') || (keyChar == '-');
        if (MainFrame.isShowingFlag() && ((key == KeyEvent.VK_ENTER) || showFlag))
        {
            int selRow = getSelectedRow();
            int selCol = getSelectedColumn();
            int modelCol = convertColumnIndexToModel(selCol);
            Object rowObj = model.getRowObject(selRow);
            if (showFlag)
            {
                if ((selCol == 1) && (rowObj instanceof TaskRow))
                {
                    activateRow(selRow);
                    if (TaskUsageTableModel.strictMode)
                        handleCellAction(modelCol, rowObj, selRow);
                }
            } else
            {
                handleCellAction(modelCol, rowObj, selRow);
            }
            e.consume();
        }
    }

    @Override
    public void keyReleased(KeyEvent e) {}
    @Override
    public void keyTyped(KeyEvent e) {}

    private static final String[] strings = new String[4];

    // strings are stored XOR-encoded with a five-step key
    static
    {
        String[] encoded = {"Gq_r-\u0003c^z;J>]r7Au\u0007Y\u0001LrEv\u001dHqMv'", "", "", ""};
        for (int index = 0; index < encoded.length; index++)
        {
            char[] chars = encoded[index].toCharArray();
            for (int pos = 0; pos < chars.length; pos++)
            {
                int key;
                switch (pos % 5)
                {
                case 0:
                    key = 45;
                    break;
                case 1:
                    key = 16;
                    break;
                case 2:
                    key = 41;
                    break;
                case 3:
                    key = 19;
                    break;
                default:
                    key = 85;
                    break;
                }
                chars[pos] = (char) (chars[pos] ^ key);
            }
            strings[index] = new String(chars).intern();
        }
    }
}
