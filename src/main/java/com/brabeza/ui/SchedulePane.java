package com.brabeza.ui;

import javax.swing.JSplitPane;

/**
 * Split pane of a schedule view: the task sheet on the left, the Gantt chart on the right.
 */
public class SchedulePane extends JSplitPane {
    private ScheduleView owner = null;

    public SchedulePane(ScheduleView owner) {
        super(JSplitPane.HORIZONTAL_SPLIT);
        this.owner = owner;
        setOneTouchExpandable(false);
        // No border, so the split pane sits flush inside its page.
        setBorder(null);
    }

    /**
     * Paint the chart for paper: no row selection, white background
     *
     * @param printMode true while the page is printed
     */
    public void setPrintMode(boolean printMode) {
        // Only the chart switches mode; the task sheet is printed as it is shown.
        owner.getChart().setPrintMode(printMode);
    }
}
