/*
 * Row source that holds a single task, set by select or selectItem. Every read and navigation call
 * returns that same task, and navigation is reported as off.
 */
package com.brabeza.ui;

import com.brabeza.TaskRow;

/**
 * The row source of a details page opened for one task (from the date view or the search results).
 */
public class SelectionController implements RowSource {

    private final Object owner;
    private TaskRow item = null;

    public SelectionController(Object owner) {
        this.owner = owner;
    }

    public void select(TaskRow item) {
        this.item = item;
    }

    public Object getSelection() {
        return item;
    }

    @Override
    public void selectRow(int index) {
    }

    /**
     * Items of any other type, and null, leave the held task as it was.
     */
    @Override
    public void selectItem(Object item) {
        if (item instanceof TaskRow) {
            this.item = (TaskRow) item;
        }
    }

    @Override
    public int getSelectedIndex() {
        // Index 0 stands for the one held task, and -1 means none is held.
        return null == item ? -1 : 0;
    }

    @Override
    public TaskRow currentItem() {
        return item;
    }

    @Override
    public TaskRow nextItem() {
        return item;
    }

    @Override
    public TaskRow previousItem() {
        return item;
    }

    /**
     * Because this returns false, TaskDetailPanel disables its arrow buttons and its move does
     * nothing for this source.
     */
    @Override
    public boolean canNavigate() {
        return false;
    }
}
