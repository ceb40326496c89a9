package com.brabeza;

// The kind of value a task field holds.
public enum ValueType {
    /**
     * Reordering these constants changes their ordinal() values and compareTo order.
     */
    TEXT, NUMBER, BOOLEAN, PERCENT, DATE, DURATION, COST, TASK, RESOURCE_NAMES, HYPERLINK, OTHER
}
