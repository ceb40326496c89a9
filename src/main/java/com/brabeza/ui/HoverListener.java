/*
 * Passes mouse enter, exit and click events on to DropdownButton's static fire methods. Each call
 * carries the button this listener was made for, together with the original event.
 */
package com.brabeza.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class HoverListener extends MouseAdapter {

    final DropdownButton button;

    HoverListener(DropdownButton button) {
        this.button = button;
    }

    @Override
    public void mouseEntered(MouseEvent mouseEvent) {
        DropdownButton.fireMouseEnter(button, mouseEvent);
    }

    @Override
    public void mouseExited(MouseEvent mouseEvent) {
        DropdownButton.fireMouseExit(button, mouseEvent);
    }

    @Override
    public void mouseClicked(MouseEvent mouseEvent) {
        DropdownButton.fireMouseClick(button, mouseEvent);
    }
}
