package com.brabeza;

// Horizontal alignment of a table column.
public enum Alignment {
    /**
     * Declaration order fixes ordinal() and values() order, so reordering changes both.
     */
    LEFT, CENTER, RIGHT
}
