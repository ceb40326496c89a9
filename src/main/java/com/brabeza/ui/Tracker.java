/*
 * One shared instance records, for each task row, the list of rows registered under it, along with
 * a suspended flag and a project-name string.
 */
package com.brabeza.ui;

import java.util.HashMap;
import java.util.LinkedList;

import com.brabeza.TaskRow;

/**
 * Keeps the rows each loaded subproject brought into the open document.
 */
class Tracker {

    private static final Tracker instance = new Tracker();

    private final HashMap<TaskRow, LinkedList<TaskRow>> records = new HashMap<TaskRow, LinkedList<TaskRow>>();
    private boolean suspended = false;
    private String summary = null;

    static Tracker getInstance() {
        return instance;
    }

    void suspend() {
        suspended = true;
    }

    void resume() {
        suspended = false;
    }

    /**
     * Registering the same item again replaces its earlier list, since the map keeps one list per
     * key.
     */
    void register(TaskRow item, LinkedList<TaskRow> rows) {
        records.put(item, rows);
    }

    void update(String projectName) {
        summary = projectName;
    }
}
