package com.brabeza.ui;

import java.awt.BorderLayout;
import java.util.Date;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JViewport;
import javax.swing.ScrollPaneConstants;
import javax.swing.event.TableModelEvent;

import com.brabeza.ProjectContext;
import com.brabeza.ViewInfo;

/**
 * Task usage page: the tasks with their assignments on the left and,
 * on the right, the work of each row per day, week or month under a time-scale header.
 */
public class TaskUsagePage implements ReportSource, StateListener, ClipboardAware {
    // days per grid column of the view modes 0 .. 3; wider projects use mode 4
    private static final int[] columnDays = {1, 3, 7, 30};
    /**
     * The upper bound on grid columns. reload picks the finest view mode whose column count stays
     * within it.
     */
    private static final int maxColumns = 200;

    private ListingTable listing = null;
    private SelectableTable grid = null;
    private UsageTimeScale timeline = null;
    private JViewport timelineViewport = null;
    private JSplitPane pane = null;
    private int mode = 0;

    public TaskUsagePage() {
    }

    public void init() {
        listing = new ListingTable(this);
        grid = new SelectableTable(this);
        timeline = new UsageTimeScale();

        JScrollPane listingScroll = new JScrollPane(listing);
        listingScroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_NEVER);
        // the time-scale header stands for the grid's column header: its 30 pixels match the task list's header
        grid.setTableHeader(null);
        JScrollPane gridScroll = new JScrollPane(grid);
        // The grid shares the task list's vertical scrollbar model. Its rows then scroll in step
        // with the list, whose own bar is hidden.
        gridScroll.getVerticalScrollBar().setModel(listingScroll.getVerticalScrollBar().getModel());

        // and scrolls sideways with the grid
        timelineViewport = new JViewport();
        timelineViewport.setView(timeline);
        gridScroll.getViewport().addChangeListener(new ViewportSyncListener(gridScroll.getViewport(), timelineViewport));
        JPanel gridPanel = new JPanel(new BorderLayout());
        gridPanel.add(timelineViewport, BorderLayout.NORTH);
        gridPanel.add(gridScroll, BorderLayout.CENTER);

        pane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, listingScroll, gridPanel);
        pane.setBorder(null);
        // The divider sits 20 pixels past the total width of the task list's columns.
        pane.setDividerLocation(listing.getColumnModel().getTotalColumnWidth() + 20);
    }

    /**
     * Lay out the grid columns and the header for the current view mode
     */
    public void refresh() {
        timeline.setViewMode(mode);
        // The header viewport takes the header's new preferred size before the grid columns are
        // rebuilt for the same mode.
        timelineViewport.setPreferredSize(timeline.getPreferredSize());
        grid.refreshColumns(mode);
    }

    /**
     * The rows of the task list changed (a task was opened or closed)
     */
    public void refreshReport() {
        // A whole-table change event makes the grid read its rows again.
        grid.tableChanged(new TableModelEvent(grid.getModel()));
        grid.revalidate();
        grid.repaint();
    }

    @Override
    public void reload(ProjectContext plan) throws Exception {
        WorkCalculator.indexPlan(plan);
        getResultModel().onUpdate(plan, null);
        Date start = plan.getEarliestStart();
        Date end = plan.getLatestFinish();
        // Mode 4 is kept when either date is missing or when no mode fits within maxColumns.
        mode = columnDays.length;
        if (null != start && null != end) {
            // The day count includes both ends: dates 9 days apart give 10. The loop runs from
            // coarse to fine and keeps overwriting mode, so the finest fitting mode wins. For 400
            // days, 400 / 1 = 400 is too many, while 400 / 3 = 133 fits, so mode 1 is used. The
            // division is integer, so 602 days / 3 = 200 still fits.
            long days = (end.getTime() - start.getTime()) / 86400000L + 1;
            for (int i = columnDays.length - 1; i >= 0; i--) {
                if (days / columnDays[i] <= maxColumns) {
                    mode = i;
                }
            }
        }
        refresh();
        listing.revalidate();
        listing.repaint();
    }

    @Override
    public void copySelection() {
        // Cells selected in the grid take priority. Otherwise the task list's selection is copied.
        if (grid.getSelectedRowCount() > 0) {
            grid.copySelection();
        } else {
            listing.copySelection();
        }
    }

    public TaskUsageTableModel getResultModel() {
        return (TaskUsageTableModel) listing.getModel();
    }

    public ListingTable getTable() {
        return listing;
    }

    public SelectableTable getGrid() {
        return grid;
    }

    public JPanel getHeaderPanel() {
        return timeline;
    }

    @Override
    public JComponent getComponent() {
        return pane;
    }

    @Override
    public int getKind() {
        return 3;
    }

    @Override
    public ViewInfo getConfig() {
        return null;
    }
}
