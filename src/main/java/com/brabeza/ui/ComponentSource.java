package com.brabeza.ui;

/**
 * The diagram that holds node panels (StatusPanel, PolygonPanel).
 */
public interface ComponentSource {
}
