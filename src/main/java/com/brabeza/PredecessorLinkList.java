/*
 * Collects predecessor links in the order they are added; getSlots returns the list itself, so
 * changes made through it show here.
 */
package com.brabeza;

import java.util.LinkedList;

public class PredecessorLinkList {
    LinkedList<PredecessorLink> slots = null;
    public static boolean flag;

    public PredecessorLinkList() {
        this.slots = new LinkedList<>();
    }

    public void addSlot(PredecessorLink slot) {
        slots.add(slot);
    }

    public LinkedList<PredecessorLink> getSlots() {
        return slots;
    }
}
