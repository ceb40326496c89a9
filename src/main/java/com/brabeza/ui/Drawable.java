package com.brabeza.ui;

import java.awt.Graphics2D;

/**
 * One recorded drawing operation of an OpList.
 */
public interface Drawable {

    /**
     * Draws this single operation onto the context passed in.
     */
    void paint(Graphics2D g2d);
}
