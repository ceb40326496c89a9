package com.brabeza.ui;

/**
 * What the one-field input dialog asks for: a date or an amount of money.
 */
public enum InputMode {
    /**
     * Declaration order fixes ordinal(): DATE is 0, MONEY is 1.
     */
    DATE,
    MONEY
}
