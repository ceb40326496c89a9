/*
 * One OpList step that draws an image with its top-left corner at (x, y). The observer is told as
 * more of the image becomes available.
 */
package com.brabeza.ui;

import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.image.ImageObserver;

/**
 * Draws an image.
 */
class ImageOp implements Drawable {

    final OpList owner;
    final Image image;
    final float x;
    final float y;
    final ImageObserver observer;

    ImageOp(OpList owner, Image image, float x, float y, ImageObserver observer) {
        this.owner = owner;
        this.image = image;
        this.x = x;
        this.y = y;
        this.observer = observer;
    }

    @Override
    public void paint(Graphics2D g2d) {
        // The coordinates are truncated to whole pixels; for example, 10.7 draws at 10.
        g2d.drawImage(image, (int) x, (int) y, observer);
    }
}
