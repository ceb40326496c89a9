package com.brabeza.ui;

import java.awt.Point;

import javax.swing.JViewport;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * Keeps a header viewport at the horizontal position of the viewport it belongs to.
 */
class ViewportSyncListener implements ChangeListener {
    final JViewport source;
    final JViewport header;

    ViewportSyncListener(JViewport source, JViewport header) {
        this.source = source;
        this.header = header;
    }

    @Override
    public void stateChanged(ChangeEvent e) {
        // Only x is copied and y stays 0, so the header scrolls horizontally with the source but
        // never vertically.
        header.setViewPosition(new Point(source.getViewPosition().x, 0));
    }
}
