package com.brabeza;

import java.util.LinkedList;

public class SlotList {
    LinkedList<Slot> slots = null;
    public static boolean flag;

    public SlotList() {
        this.slots = new LinkedList<>();
    }

    public void addSlot(Slot slot) {
        slots.add(slot);
    }

    public LinkedList<Slot> getSlots() {
        return slots;
    }
}
