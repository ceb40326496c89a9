package com.brabeza.ui;

import javax.swing.JComponent;

import com.brabeza.TaskRow;
import com.brabeza.ViewInfo;

/**
 * A page of the main window.
 */
public interface ReportSource {

    JComponent getComponent();

    int getKind();

    ViewInfo getConfig();

    default void onEvent(TaskRow item) {
    }

    default void rowsChanged(RowSource table) {
    }

    default int getId() {
        return getKind();
    }

    default void exportFile(int method) {
    }
}
