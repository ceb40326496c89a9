package com.brabeza.ui;

import java.awt.BorderLayout;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.table.TableColumn;

import com.brabeza.spv.Colors;

import com.brabeza.ProjectContext;
import com.brabeza.ResourceAssignmentWrapper;
import com.brabeza.ResourceWrapper;
import com.brabeza.ViewInfo;

/**
 * Resource page: one row per resource with its assignments as child rows.
 * Also shown under other pages with the resources of a task.
 */
public class ResourceUsagePage implements ReportSource, StateListener, SelectionListener {
    private JPanel page = null;
    private SelectionPanel selectionPanel = null;
    private ResourceUsageTableModel model = null;
    private JTable table = null;
    private JScrollPane scrollPane = null;
    private Vector<Integer> shownRows = null;

    public ResourceUsagePage() {
    }

    public void init() {
        model = new ResourceUsageTableModel(this);
        table = new JTable();
        table.setAutoCreateColumnsFromModel(false);
        table.setModel(model);
        table.setRowHeight(19);
        table.setGridColor(Colors.LIGHT_GRAY);
        table.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        for (int i = 0; i < model.getColumnCount(); i++) {
            ColumnKind column = model.getColumn(i);
            TableColumn tableColumn = new TableColumn(column.modelIndex, column.width);
            tableColumn.setHeaderValue(column.name);
            tableColumn.setHeaderRenderer(MainFrame.instance.getTableCellRenderer());
            table.addColumn(tableColumn);
        }
        table.addMouseListener(new ListMouseListener(this));
        scrollPane = new JScrollPane(table);
        selectionPanel = new SelectionPanel(this);
        page = new JPanel(new BorderLayout());
        page.add(selectionPanel, BorderLayout.NORTH);
    }

    /**
     * Show only the rows of the given resources
     *
     * @param ids resource ids
     */
    public void showRows(Vector<Integer> ids) {
        shownRows = ids;
        if (null != MainFrame.getDocument()) {
            model.loadResults(MainFrame.getDocument(), ids);
        }
        refresh();
    }

    /**
     * Show the rows of all resources
     */
    public void clearRows() {
        showRows(null);
    }

    @Override
    public void reload(ProjectContext plan) throws Exception {
        selectionPanel.reload(plan);
        shownRows = null;
        model.loadResults(plan, null);
        refresh();
    }

    @Override
    public void refresh() {
        model.fireTableDataChanged();
        table.revalidate();
        table.repaint();
    }

    @Override
    public void selectAll() {
        table.selectAll();
    }

    /**
     * A click on a resource row opens or closes its assignments,
     * a click on an assignment shows the details of its task.
     *
     * @param row clicked row of the table
     */
    void onRowClicked(int row) {
        Object item = model.getRowItem(row);
        if (item instanceof ResourceWrapper) {
            model.toggleGroup(((ResourceWrapper) item).getId());
        } else if (item instanceof ResourceAssignmentWrapper) {
            model.selectRow(row);
            MainFrame.openPage(5, new DetailRecord(model, model.currentItem()));
        }
    }

    public SelectionPanel getSelectionPanel() {
        return selectionPanel;
    }

    public JComponent getDetailComponent() {
        return scrollPane;
    }

    public JTable getTable() {
        return table;
    }

    public JPanel getHeaderPanel() {
        return selectionPanel;
    }

    @Override
    public JComponent getComponent() {
        // the table may have been shown under another page
        page.add(scrollPane, BorderLayout.CENTER);
        return page;
    }

    @Override
    public int getKind() {
        return 2;
    }

    @Override
    public ViewInfo getConfig() {
        return null;
    }
}
