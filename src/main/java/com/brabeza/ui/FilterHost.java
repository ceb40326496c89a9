package com.brabeza.ui;

/**
 * A page with a filter tool bar (also called FilterOwner / TableViewHost / RibbonListSource in the first commit).
 */
public interface FilterHost {

    FilterToolBar getFilterBar();

    void applyFilter(boolean fullUpdate, FilterToolBar filterBar);
}
