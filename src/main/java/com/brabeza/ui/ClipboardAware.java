/*
 * Implemented by views that can copy their current selection on request.
 */
package com.brabeza.ui;

public interface ClipboardAware {

    void copySelection();
}
