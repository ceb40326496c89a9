package com.brabeza.ui;

/**
 * One column of the usage grid: its model index, its identifier and the start of its period
 * (milliseconds as text).
 */
public class ColumnInfo {

    public final int modelIndex;
    public final Object identifier;
    /**
     * Start of the column's period in epoch milliseconds, as decimal text; ColumnTableModel parses
     * it back.
     */
    public final Object value;

    public ColumnInfo(int modelIndex, Object identifier, Object value) {
        this.modelIndex = modelIndex;
        this.identifier = identifier;
        this.value = value;
    }
}
