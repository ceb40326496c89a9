package com.brabeza.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;
import javax.swing.event.TableModelEvent;
import javax.swing.event.TableModelListener;

/**
 * Repaints the Gantt chart when the task sheet's rows (tasks opened, closed, filtered) or its row selection change.
 */
class ChartSelectionListener implements ListSelectionListener, TableModelListener {
    final GanttChart chart;

    ChartSelectionListener(GanttChart chart) {
        this.chart = chart;
    }

    @Override
    public void valueChanged(ListSelectionEvent e) {
        chart.repaint();
    }

    @Override
    public void tableChanged(TableModelEvent e) {
        // A row change can change the chart's size, so the chart is revalidated before the
        // repaint. A selection change only needs a repaint.
        chart.revalidate();
        chart.repaint();
    }
}
