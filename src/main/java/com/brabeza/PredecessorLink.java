/*
 * Holds an index given at construction and a mode that the constructor always sets to 1.
 */
package com.brabeza;

public class PredecessorLink {
    private int index = -1;
    private int mode = -1;

    public PredecessorLink(int index) {
        this.index = index;
        mode = 1;
    }

    public int getIndex() {
        return index;
    }

    public int getMode() {
        return mode;
    }
}
