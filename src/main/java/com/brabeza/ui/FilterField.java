package com.brabeza.ui;

/**
 * The filters of the filter tool bar; the ordinal is the index into its filter values.
 */
public enum FilterField {
    /**
     * Order matters: ordinals index filter values and saved selections.
     */
    STATUS, TYPE, DATE, LEVEL, RESOURCE
}
