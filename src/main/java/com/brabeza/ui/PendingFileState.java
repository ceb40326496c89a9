package com.brabeza.ui;

import com.brabeza.TaskRow;

/**
 * The subproject row whose file is being loaded into the open document.
 */
class PendingFileState {

    final MainFrame frame;
    private TaskRow item = null;

    PendingFileState(MainFrame frame) {
        this.frame = frame;
    }

    void setItem(TaskRow item) {
        this.item = item;
    }

    TaskRow getItem() {
        return item;
    }

    /**
     * Null means no row is pending; clear() returns to that state.
     */
    boolean hasItem() {
        return item != null;
    }

    void clear() {
        item = null;
    }
}
