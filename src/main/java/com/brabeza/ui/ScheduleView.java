package com.brabeza.ui;

import java.awt.Toolkit;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.TransferHandler;
import javax.swing.event.TableModelEvent;

import com.brabeza.ColumnDef;
import com.brabeza.ProjectContext;
import com.brabeza.TaskRow;
import com.brabeza.ViewInfo;

/**
 * Page of one project view: the task sheet with its filter bar and, for Gantt views,
 * the time-scale header and the chart beside it.
 */
public class ScheduleView implements ReportSource, StateListener, FilterHost, CompositeView, ClipboardAware,
        SelectionListener {
    public static boolean flipped = false;
    public static boolean reportMode = false;
    public static boolean flag = false;

    private ViewInfo config = null;
    private RecordTable table = null;
    private FilterToolBar filterBar = null;
    private ChartModel model = null;
    private GanttTimeScale header = null;
    private GanttChart chart = null;
    private SchedulePane pane = null;
    private JScrollPane tableScroll = null;
    private JScrollPane chartScroll = null;
    private Vector<Integer> storedSelection = new Vector<Integer>();

    public ScheduleView(ViewInfo config) {
        this.config = config;
        table = new RecordTable();
        model = new ChartModel(this);
        filterBar = new FilterToolBar(config.getName(), this, table.getItemModel());
        header = new GanttTimeScale(this);
        chart = new GanttChart(this);

        tableScroll = new JScrollPane(table);
        pane = new SchedulePane(this);
        pane.setLeftComponent(tableScroll);
        if (config.isGanttChart()) {
            chartScroll = new JScrollPane(chart);
            chartScroll.setColumnHeaderView(header);
            // The chart shares the sheet's vertical scroll model, so chart rows stay level with
            // sheet rows whichever side is scrolled.
            chartScroll.getVerticalScrollBar().setModel(tableScroll.getVerticalScrollBar().getModel());
            pane.setRightComponent(chartScroll);
            Integer location = Preferences.dividerOption().getValue();
            // A missing or non-positive stored divider location leaves the default split.
            if (null != location && location.intValue() > 0) {
                pane.setDividerLocation(location.intValue());
            }
        } else {
            pane.setRightComponent(null);
            // Without a chart there is no right side, and a zero divider size hides the bar.
            pane.setDividerSize(0);
        }
        ChartSelectionListener chartListener = new ChartSelectionListener(chart);
        // The chart listens to both selection and data changes of the sheet, so it repaints on
        // either.
        table.getSelectionModel().addListSelectionListener(chartListener);
        table.getItemModel().addTableModelListener(chartListener);
        TableMouseAdapter mouseHandler = new TableMouseAdapter(this);
        table.addMouseListener(mouseHandler);
        table.addMouseMotionListener(mouseHandler);
        table.addMouseListener(new AnnotationMenuListener(this));
        addColumns();
    }

    private void addColumns() {
        // Columns are cleared first, so repeated calls from setData rebuild the columns instead of
        // adding duplicates.
        table.clearColumns();
        for (ColumnDef column : config.getColumns().getColumnList()) {
            table.addTableColumn(column);
        }
    }

    /**
     * Load the rows of the view from the project
     *
     * @param plan opened project
     * @throws Exception when the rows cannot be loaded
     */
    public void setData(ProjectContext plan) throws Exception {
        // Loads the rows through the filter bar, then sets the chart range before rebuilding
        // columns and repainting.
        table.getItemModel().loadData(plan, false, filterBar);
        model.setRange(plan.getEarliestStart(), plan.getLatestFinish());
        addColumns();
        refreshChart();
    }

    @Override
    public void reload(ProjectContext plan) throws Exception {
        setData(plan);
    }

    /**
     * Reload the rows from the opened project and apply the filter again
     *
     * @param fullUpdate passed on to the filter
     */
    public void refresh(boolean fullUpdate) {
        ProjectContext plan = MainFrame.getDocument();
        // With no open project there is nothing to reload.
        if (null == plan) {
            return;
        }
        try {
            // Loads unfiltered here. The filter is applied afterwards by applyFilter, which also
            // keeps the selection.
            table.getItemModel().loadData(plan, true, null);
            model.setRange(plan.getEarliestStart(), plan.getLatestFinish());
        } catch (Exception e) {
            // On failure the filter is not applied again, and the error message is shown to the
            // user.
            MessageBox.showError(e.getMessage());
            return;
        }
        applyFilter(fullUpdate, filterBar);
    }

    /**
     * Repaint the rows of a view after its annotations changed
     *
     * @param view the view
     */
    public static void refresh(ScheduleView view) {
        view.table.repaint();
        view.refreshChart();
    }

    @Override
    public void applyFilter(boolean fullUpdate, FilterToolBar bar) {
        // The selection is saved as unique ids, because refreshing the rows changes row numbers.
        // Ids filtered out of the sheet stay unselected afterwards.
        storeSelection(false);
        table.refreshRows(fullUpdate, bar);
        // A whole-table event makes the table drop its cached row state after the rows were
        // refilled.
        table.tableChanged(new TableModelEvent(table.getModel()));
        restoreSelection();
        refreshChart();
    }

    void refreshChart() {
        header.refresh();
        chart.revalidate();
        chart.repaint();
    }

    /**
     * @param key unique id of a task
     * @return the row of the task in the sheet, -1 if the sheet does not show it
     */
    int indexOf(Integer key) {
        ItemTableModel items = table.getItemModel();
        // Linear scan over the view rows. restoreSelection calls this once per stored id.
        for (int row = 0; row < items.getRowCount(); row++) {
            TaskRow item = items.getItem(items.getRowIndex(row));
            if (null != item && item.getUniqueId().equals(key)) {
                return row;
            }
        }
        return -1;
    }

    /**
     * Select the row of a task
     *
     * @param key    unique id of the task
     * @param scroll scroll the row into sight
     */
    public void select(Integer key, boolean scroll) {
        int row = indexOf(key);
        if (row < 0) {
            return;
        }
        // Adds to the current selection instead of replacing it, so several restored rows end up
        // selected together.
        table.addRowSelectionInterval(row, row);
        if (scroll) {
            table.scrollRectToVisible(table.getCellRect(row, 0, true));
        }
    }

    /**
     * Remember the selected rows
     *
     * @param clear clear the selection afterwards
     */
    public void storeSelection(boolean clear) {
        storedSelection.clear();
        ItemTableModel items = table.getItemModel();
        // The selected rows are view indices and are mapped to model indices before the items are
        // read.
        for (int row : table.getSelectedRows()) {
            TaskRow item = items.getItem(items.getRowIndex(row));
            // Rows without an item are not remembered.
            if (null != item) {
                storedSelection.add(item.getUniqueId());
            }
        }
        if (clear) {
            table.clearSelection();
        }
    }

    /**
     * Select the rows remembered by storeSelection
     */
    public void restoreSelection() {
        // Cleared first because select only adds rows to the selection.
        table.clearSelection();
        for (Integer key : storedSelection) {
            select(key, false);
        }
    }

    @Override
    public void copySelection() {
        table.getTransferHandler().exportToClipboard(table, Toolkit.getDefaultToolkit().getSystemClipboard(),
                TransferHandler.COPY);
    }

    @Override
    public void selectAll() {
        table.selectAll();
    }

    @Override
    public void onEvent(TaskRow item) {
        ItemTableModel items = table.getItemModel();
        // The item is selected in the model before its detail page opens.
        items.selectItem(item);
        MainFrame.openPage(5, new DetailRecord(items, item));
    }

    @Override
    public FilterToolBar getFilterBar() {
        return filterBar;
    }

    @Override
    public SchedulePane getComponent() {
        return pane;
    }

    @Override
    public int getKind() {
        return 0;
    }

    @Override
    public ViewInfo getConfig() {
        return config;
    }

    public String getPageName() {
        return config.getName();
    }

    public ChartModel getModel() {
        return model;
    }

    public RecordTable getTable() {
        return table;
    }

    public RecordTable getContent() {
        return table;
    }

    public ItemTableModel getTableModel() {
        return table.getItemModel();
    }

    public JPanel getHeaderPanel() {
        return header;
    }

    public boolean hasComponent() {
        return config.isGanttChart();
    }

    GanttChart getChart() {
        return chart;
    }
}
