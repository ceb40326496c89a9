package com.brabeza.ui;

import com.brabeza.TaskRow;

/**
 * A page that follows the selected task.
 */
public interface PageView {

    /**
     * Called with the task to show; the page redraws from it.
     */
    void refreshAll(TaskRow item);

    void onSelection(Integer id, boolean add);
}
