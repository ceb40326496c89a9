package com.brabeza.ui;

/**
 * The last combo selection of the filter tool bar (cleared on reset).
 */
public class SelectionState {
}
