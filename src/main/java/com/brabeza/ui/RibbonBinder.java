package com.brabeza.ui;

import java.awt.Point;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JComponent;

/**
 * Lets the ribbon header move the undecorated window, and passes its clicks on (double click maximizes).
 */
class RibbonBinder extends MouseAdapter {

    final JFrameRibbonTest frame;
    private Point pressed = null;

    RibbonBinder(JFrameRibbonTest frame) {
        this.frame = frame;
    }

    void bind(JComponent header) {
        header.addMouseListener(this);
        header.addMouseMotionListener(this);
    }

    @Override
    public void mousePressed(MouseEvent mouseEvent) {
        pressed = mouseEvent.getPoint();
    }

    @Override
    public void mouseDragged(MouseEvent mouseEvent) {
        // A drag with no recorded press is ignored.
        if (pressed != null) {
            Point location = frame.getLocation();
            // Shifts the frame by the drag distance from the press point. The header moves with
            // the frame, so each event measures only the newest step.
            frame.setLocation(location.x + mouseEvent.getX() - pressed.x, location.y + mouseEvent.getY() - pressed.y);
        }
    }

    @Override
    public void mouseClicked(MouseEvent mouseEvent) {
        JFrameRibbonTest.ribbon.onHeaderClick(mouseEvent);
    }
}
