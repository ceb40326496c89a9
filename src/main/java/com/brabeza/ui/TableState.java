package com.brabeza.ui;

/**
 * Which table of the date view is being loaded; the ordinal is its tab.
 */
public enum TableState {
    /**
     * Keep this order: each ordinal is a tab index, so reordering moves tabs.
     */
    STARTING, ENDING, IN_PROGRESS, NONE
}
