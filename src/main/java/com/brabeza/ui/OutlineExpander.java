package com.brabeza.ui;

/**
 * Expands or collapses every summary row of the current task page.
 */
class OutlineExpander {

    static void setAllExpanded(boolean expand) {
        ScheduleView page = MainFrame.getCurrentPage();
        // Without an open task page there is nothing to expand or collapse.
        if (page == null) {
            return;
        }
        if (expand) {
            page.getTableModel().selectAll();
        } else {
            page.getTableModel().deselectAll();
        }
        // Reapplies the current filter so the table shows the changed selection.
        page.applyFilter(false, page.getFilterBar());
    }
}
