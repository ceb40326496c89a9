package com.brabeza.ui;

import java.util.List;

import com.brabeza.ResourceWrapper;
import com.brabeza.TaskRow;

/**
 * Told when the rows of a project are loaded.
 */
public interface ItemNavigator {

    void onBeforeUpdate();

    void onAfterUpdate();

    void onRecordsChanged(TaskRow item, List<TaskRow> items);

    void onEventsLoaded(List<ResourceWrapper> actions);
}
