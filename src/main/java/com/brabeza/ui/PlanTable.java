/*
 * Shows a project's tasks in a five-column table backed by one DefaultTableModel: initialize
 * installs the model and column widths, loadPlan refills it from a project, and refreshTable
 * redraws the rows after their data changed.
 */
package com.brabeza.ui;

import javax.swing.JTable;
import javax.swing.table.DefaultTableModel;

import com.brabeza.ProjectContext;
import com.brabeza.TaskRow;

/**
 * The task list of ContentPanel: one row per task of the project (ID, name, start, finish, duration).
 */
class PlanTable extends JTable {

    private static final String[] columns = {"ID", "Name", "Start", "Finish", "Duration"};

    final DefaultTableModel rows = new DefaultTableModel(columns, 0);

    void initialize() {
        setModel(rows);
        setAutoResizeMode(AUTO_RESIZE_LAST_COLUMN);
        getColumnModel().getColumn(1).setPreferredWidth(300);
    }

    void loadPlan(ProjectContext plan) {
        // Clears the earlier rows so that reloading never duplicates tasks.
        rows.setRowCount(0);
        for (TaskRow task : plan.getTasks()) {
            rows.addRow(new Object[] {task.getField(0), task.getField(1), task.getStartText(), task.getFinishText(),
                    task.getDurationText()});
        }
    }

    void refreshTable() {
        rows.fireTableDataChanged();
    }
}
