package com.brabeza.ui;

import java.awt.event.MouseEvent;

/**
 * A page that wants the mouse events of its task tables.
 */
public interface TableMouseHandler {

    /**
     * Receives the page's task-table mouse events; press, enter and move only.
     */
    boolean onMousePressed(MouseEvent mouseEvent);

    boolean onMouseEntered(MouseEvent mouseEvent);

    boolean onMouseMoved(MouseEvent mouseEvent);
}
