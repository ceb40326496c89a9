package com.brabeza.ui;

import java.util.ArrayList;

import javax.swing.table.AbstractTableModel;

import com.brabeza.ProjectContext;
import com.brabeza.ResourceWrapper;

/**
 * The resource sheet of PlainReportSource: one row per resource of the project, the ten columns of ResourceColumn.names
 * (ID, name, initials, group, max. units, standard rate, overtime rate, cost per use, accrual, code).
 */
class ResourceTableModel extends AbstractTableModel {

    private static final int[] widths = {40, 200, 60, 100, 80, 100, 100, 80, 80, 80};
    private static final int[] alignments = {0, 2, 2, 2, 0, 0, 0, 0, 2, 2};

    private final ResourceColumn[] types = new ResourceColumn[widths.length];
    private final ArrayList<ResourceWrapper> rows = new ArrayList<ResourceWrapper>();

    ResourceTableModel() {
        for (int column = 0; column < types.length; column++) {
            types[column] = new ResourceColumn(ResourceColumn.names[column], widths[column], alignments[column], column);
        }
    }

    ResourceColumn getFieldType(int column) {
        return types[column];
    }

    void load(ProjectContext plan) {
        rows.clear();
        rows.addAll(plan.getResources());
        fireTableDataChanged();
    }

    ResourceWrapper getActionItem(int row) {
        return row >= 0 && row < rows.size() ? rows.get(row) : null;
    }

    @Override
    public int getRowCount() {
        return rows.size();
    }

    @Override
    public int getColumnCount() {
        return types.length;
    }

    @Override
    public String getColumnName(int column) {
        return ResourceColumn.names[column];
    }

    @Override
    public Object getValueAt(int row, int column) {
        ResourceWrapper resource = rows.get(row);
        switch (column) {
            case 0:
                return resource.getId();
            case 1:
                return resource.getName();
            case 2:
                return resource.getInitials();
            case 3:
                return resource.getGroup();
            case 4:
                return resource.getMaxUnits();
            case 5:
                return resource.getStandardRate();
            case 6:
                return resource.getOvertimeRate();
            case 7:
                return resource.getCostPerUse();
            case 8:
                return resource.getAccrueType();
            default:
                return resource.getCode();
        }
    }
}
