package com.brabeza.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.ToolTipManager;

import com.brabeza.ProjectContext;
import com.brabeza.TaskRow;
import com.brabeza.ViewInfo;
import com.brabeza.spv.Colors;

/**
 * Timeline page: the tasks picked for the timeline drawn at their finish dates
 * over the project's date range. Also the store of the timeline's tasks,
 * orientation and size, which the timeline and the ribbon's timeline tools use.
 */
public class TimelinePage extends JPanel implements ReportSource, StateListener {
    /**
     * Shared page: the constructor overwrites it, so getInstance returns the most recently built
     * page.
     */
    private static TimelinePage instance = null;

    public static boolean flag = false;
    public static boolean enabled = false;

    private static final int defaultWidth = 900;
    private static final int defaultHeight = 300;

    private Vector<DateRangeListener> dateRangeListeners = new Vector<DateRangeListener>();
    private Vector<SettingsListener> settingsListeners = new Vector<SettingsListener>();
    private Vector<ViewListener> viewListeners = new Vector<ViewListener>();
    private Vector<TaskRow> items = new Vector<TaskRow>();
    private Orientation orientation = Orientation.getDefaultOrientation();
    private boolean fullScreen = false;
    private boolean loaded = false;
    private TimelineChart timeline = null;

    public TimelinePage() {
        instance = this;
    }

    public static TimelinePage getInstance() {
        if (null == instance) {
            instance = new TimelinePage();
        }
        return instance;
    }

    /**
     * Must run before layout, painting, tool tips or getPreferredSize, since timeline stays null
     * until here.
     */
    public void init() {
        setBackground(Color.WHITE);
        timeline = new TimelineChart(defaultWidth, defaultHeight, 20, this);
        // Without registering, Swing never asks this panel for tool tips.
        ToolTipManager.sharedInstance().registerComponent(this);
        addComponentListener(new TimelinePageResizeListener(this));
    }

    public static Font getDefaultFont() {
        return Colors.getFont();
    }

    public void addDateRangeListener(DateRangeListener listener) {
        dateRangeListeners.add(listener);
    }

    public void addSettingsListener(SettingsListener listener) {
        settingsListeners.add(listener);
    }

    public void addViewListener(ViewListener listener) {
        viewListeners.add(listener);
    }

    /**
     * @return the tasks on the timeline
     */
    public Vector<TaskRow> getItems() {
        // The live vector: changes made by callers change the timeline. Use getItemsCopy for
        // edits.
        return items;
    }

    /**
     * @return a copy of the tasks on the timeline, for the task picker to edit
     */
    public Vector<TaskRow> getItemsCopy() {
        return new Vector<TaskRow>(items);
    }

    /**
     * Put the given tasks on the timeline
     *
     * @param selection tasks
     * @param confirmed true when the task picker was closed with OK
     */
    public void applySelection(Vector<TaskRow> selection, boolean confirmed) {
        // Copies the selection so later edits to the caller's list don't reach the timeline; null
        // gives an empty timeline.
        items = (null == selection) ? new Vector<TaskRow>() : new Vector<TaskRow>(selection);
        for (ViewListener listener : viewListeners) {
            listener.onDataChanged(items);
        }
    }

    public void setOrientation(Orientation orientation, boolean notify) {
        this.orientation = orientation;
        if (notify) {
            for (ViewListener listener : viewListeners) {
                listener.setOrientation(orientation);
            }
        }
        // Lays out again even when listeners are not told.
        layoutTimeline();
    }

    /**
     * Let the timeline fill the page, or give it its default size
     *
     * @param fullScreen true to fill the page
     */
    public void setFullScreen(boolean fullScreen) {
        this.fullScreen = fullScreen;
        layoutTimeline();
    }

    void layoutTimeline() {
        int width = defaultWidth;
        int height = defaultHeight;
        // The page size is used only once the page has a non-zero size. Otherwise the defaults
        // apply, swapped for portrait: 900x300 becomes 300x900.
        if (fullScreen && getWidth() > 0 && getHeight() > 0) {
            width = getWidth();
            height = getHeight();
        } else if (orientation == Orientation.PORTRAIT) {
            width = defaultHeight;
            height = defaultWidth;
        }
        timeline.setTimelineWidth(width);
        timeline.setTimelineHeight(height);
        // The chart is refreshed only once reload has run.
        if (loaded) {
            timeline.refresh();
        }
        revalidate();
        repaint();
    }

    /**
     * Put the project's milestones on the timeline over the project's date range
     */
    @Override
    public void reload(ProjectContext plan) throws Exception {
        Vector<TaskRow> milestones = new Vector<TaskRow>();
        for (TaskRow task : plan.getTasks()) {
            // Only tasks whose field 11 is Boolean.TRUE qualify; null or other values are skipped.
            if (Boolean.TRUE.equals(task.getField(11))) {
                milestones.add(task);
            }
        }
        // Replaces any earlier picker selection with the project's milestones.
        items = milestones;
        loaded = true;
        // The date range goes out before the data change, so view listeners see the new range with
        // the new tasks.
        for (DateRangeListener listener : dateRangeListeners) {
            listener.setDateRange(plan.getEarliestStart(), plan.getLatestFinish());
        }
        for (ViewListener listener : viewListeners) {
            listener.onDataChanged(items);
        }
    }

    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        // Nothing is drawn until the first reload.
        if (loaded) {
            timeline.paintComponent(g);
        }
    }

    @Override
    public String getToolTipText(MouseEvent e) {
        return loaded ? timeline.getToolTipText(e) : null;
    }

    @Override
    public Dimension getPreferredSize() {
        return timeline.getPreferredSize();
    }

    @Override
    public JComponent getComponent() {
        return this;
    }

    @Override
    public int getKind() {
        return 11;
    }

    @Override
    public ViewInfo getConfig() {
        return null;
    }
}
