/*
 * Holds one search results view in final fields, read only through getters. The three-argument
 * constructor starts at page 1. The entries vector is kept by reference, so later changes the
 * caller makes to it show through getEntries.
 */
package com.brabeza.ui;

import java.util.Vector;

import com.brabeza.CriteriaDescription;

/**
 * What the search results page shows: the hits, the view mode, the grouping column and the page.
 */
public class PageState {

    private final Vector<CriteriaDescription> entries;
    private final int viewMode;
    private final int groupColumn;
    private final int pageNumber;

    public PageState(Vector<CriteriaDescription> entries, int viewMode, int groupColumn) {
        this(entries, viewMode, groupColumn, 1);
    }

    public PageState(Vector<CriteriaDescription> entries, int viewMode, int groupColumn, int pageNumber) {
        this.entries = entries;
        this.viewMode = viewMode;
        this.groupColumn = groupColumn;
        this.pageNumber = pageNumber;
    }

    public Vector<CriteriaDescription> getEntries() {
        return entries;
    }

    public int getViewMode() {
        return viewMode;
    }

    public int getGroupColumn() {
        return groupColumn;
    }

    public int getPageNumber() {
        return pageNumber;
    }
}
