package com.brabeza.ui;

/**
 * The task a node panel (StatusPanel, PolygonPanel) of the network diagram shows.
 */
public interface DiagramNodeModel {

    String getName();

    /**
     * The corner values are typed Object, so implementations may return any type.
     */
    Object getTopLeftValue();

    Object getTopRightValue();

    Object getBottomLeftValue();

    Object getBottomRightValue();

    int getPercent();

    boolean isHighlighted();

    String getSupplier();

    String getTitle();

    Object getADate();

    int getProgress();
}
