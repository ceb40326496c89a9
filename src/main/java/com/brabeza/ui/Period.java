package com.brabeza.ui;

/**
 * The periods of the date view, in the order of its period combo.
 */
public enum Period {
    /**
     * The combo's selected index picks a constant by position, so reordering breaks selection.
     */
    DAY, WEEK, MONTH, YEAR, LAST_YEAR
}
