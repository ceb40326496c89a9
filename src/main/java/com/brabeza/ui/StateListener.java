package com.brabeza.ui;

import com.brabeza.ProjectContext;

/**
 * Rebuilt when a project file has been loaded.
 */
public interface StateListener {

    /**
     * Receives the newly loaded project; any exception is left to the caller.
     */
    void reload(ProjectContext plan) throws Exception;
}
