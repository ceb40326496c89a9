package com.brabeza.ui;

import com.brabeza.ProjectContext;

/**
 * Told first when a project file has been loaded.
 */
public interface ConfigListener {

    /**
     * Receives the plan of the project file just loaded.
     */
    void onLoad(ProjectContext plan);
}
