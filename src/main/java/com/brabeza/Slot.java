package com.brabeza;

public class Slot {
    private int index = -1;
    private int mode = -1;

    public Slot(int index) {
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
