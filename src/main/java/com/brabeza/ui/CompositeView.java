package com.brabeza.ui;

/**
 * Marks a page built from several views (also called TextSource in the first commit).
 */
public interface CompositeView {
}
