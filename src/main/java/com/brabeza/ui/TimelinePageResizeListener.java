package com.brabeza.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Fits the timeline to the page when the page is resized.
 */
class TimelinePageResizeListener extends ComponentAdapter {
    final TimelinePage owner;

    TimelinePageResizeListener(TimelinePage owner) {
        this.owner = owner;
    }

    @Override
    public void componentResized(ComponentEvent e) {
        // Runs on every resize so a full-screen timeline follows the page size.
        owner.layoutTimeline();
    }
}
