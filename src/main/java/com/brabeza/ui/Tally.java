package com.brabeza.ui;

/**
 * A counter that can be kept in a map and counted up in place.
 */
public class Tally {

    /**
     * Mutable, so a map entry can be counted up without replacing the value.
     */
    private int count;

    public Tally(int count) {
        this.count = count;
    }

    public void increment() {
        count++;
    }

    public int count() {
        return count;
    }
}
