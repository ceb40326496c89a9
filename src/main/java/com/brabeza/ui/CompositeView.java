package com.brabeza.ui;

/**
 * Marks a page built from several views.
 */
public interface CompositeView {
}
