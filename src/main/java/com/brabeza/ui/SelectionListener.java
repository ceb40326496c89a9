/*
 * Callback with a required selectAll and a refresh that does nothing by default.
 */
package com.brabeza.ui;

public interface SelectionListener {

    void selectAll();

    default void refresh() {
    }
}
