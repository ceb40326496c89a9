package com.brabeza.ui;

import com.brabeza.TaskRow;

/**
 * A table whose rows can be walked one selected item at a time.
 */
public interface RowSource {

    void selectRow(int index);

    void selectItem(Object item);

    int getSelectedIndex();

    TaskRow currentItem();

    TaskRow nextItem();

    TaskRow previousItem();

    boolean canNavigate();
}
