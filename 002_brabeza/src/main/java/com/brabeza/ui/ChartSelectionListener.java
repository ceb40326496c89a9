package com.brabeza.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

/**
 * Repaints the Gantt chart when the task sheet's row selection changes.
 */
class ChartSelectionListener implements ListSelectionListener {
    final GanttChart chart;

    ChartSelectionListener(GanttChart chart) {
        this.chart = chart;
    }

    @Override
    public void valueChanged(ListSelectionEvent e) {
        chart.repaint();
    }
}
