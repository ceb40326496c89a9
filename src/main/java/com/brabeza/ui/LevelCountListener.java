package com.brabeza.ui;

/**
 * Told the deepest outline level once the task rows are loaded.
 */
public interface LevelCountListener {

    /**
     * Called after the task rows are loaded; levels is the deepest outline level among them.
     */
    void setLevelCount(int levels);
}
