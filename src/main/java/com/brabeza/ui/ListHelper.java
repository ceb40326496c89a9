package com.brabeza.ui;

/**
 * Helper object the filter tool bar keeps for its lists.
 */
public class ListHelper {

    /**
     * Set once from the constructor and never replaced.
     */
    final FilterToolBar toolbar;

    public ListHelper(FilterToolBar toolbar){
        this.toolbar = toolbar;
    }
}
