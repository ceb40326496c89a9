package com.brabeza.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Lays the ribbon out again when the window size changes.
 */
class ResizeAdapter extends ComponentAdapter {

    final JFrameRibbonTest frame;

    ResizeAdapter(JFrameRibbonTest frame) {
        this.frame = frame;
    }

    @Override
    public void componentResized(ComponentEvent componentEvent) {
        JFrameRibbonTest.ribbon.revalidate();
        JFrameRibbonTest.ribbon.repaint();
    }
}
