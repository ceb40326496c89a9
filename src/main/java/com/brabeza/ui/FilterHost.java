package com.brabeza.ui;

/**
 * A page with a filter tool bar.
 */
public interface FilterHost {

    FilterToolBar getFilterBar();

    /**
     * FilterToolBar passes false when a single filter field changes.
     */
    void applyFilter(boolean fullUpdate, FilterToolBar filterBar);
}
