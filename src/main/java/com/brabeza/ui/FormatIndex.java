package com.brabeza.ui;

import net.sf.mpxj.DateOrder;

/**
 * Number of each day/month/year order (indexed by DateOrder.ordinal()): DMY 1, MDY 2, YMD 3.
 */
public class FormatIndex {

    /**
     * Any DateOrder value not set below keeps the array default of 0.
     */
    public static final int[] ordinalMap = new int[DateOrder.values().length];

    static {
        ordinalMap[DateOrder.DMY.ordinal()] = 1;
        ordinalMap[DateOrder.MDY.ordinal()] = 2;
        ordinalMap[DateOrder.YMD.ordinal()] = 3;
    }
}
