package com.brabeza.ui;

import com.brabeza.ValueType;

/**
 * What a click on a cell does, by the value type of its column:
 * 1 task details, 2 resource page, 3 date view, 4 hyperlink.
 */
public class CellActionMap {

    /**
     * Types not listed stay 0, which handleCellAction's switch ignores.
     */
    public static final int[] values = new int[ValueType.values().length];

    static {
        values[ValueType.TASK.ordinal()] = 1;
        values[ValueType.RESOURCE_NAMES.ordinal()] = 2;
        values[ValueType.DATE.ordinal()] = 3;
        values[ValueType.HYPERLINK.ordinal()] = 4;
    }
}
