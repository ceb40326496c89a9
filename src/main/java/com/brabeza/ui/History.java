/*
 * Keeps one application-wide navigation trail of Link items in a static vector with a cursor
 * index. push appends a new item after the cursor and drops any forward entries. back and forward
 * only move the cursor, and current reads the item under it. The trail holds at most ten entries,
 * and the oldest one falls off first.
 */
package com.brabeza.ui;

import java.util.Vector;

public class History {
    /**
     * -1 means the trail is empty; otherwise this is the index of the current item.
     */
    private static int position = -1;
    private static Vector<Link> items = new Vector<>(10);

    public static boolean canGoBack() {
        return position > 0;
    }

    public static boolean canGoForward() {
        return position < items.size() - 1;
    }

    public static Link back() {
        if (position > 0) {
            position--;
        }
        return current();
    }

    public static Link forward() {
        if (position < items.size() - 1) {
            position++;
        }
        return current();
    }

    public static Link current() {
        if (items.size() > 0) {
            return items.elementAt(position);
        }
        return null;
    }

    public static void push(Link item) {
        // Pushing the item that is already current is ignored, so revisiting the same link adds no
        // entry.
        if (item.equals(current())) {
            return;
        }
        position++;
        // With ten entries and the cursor at 9, position becomes 10, the oldest entry is removed
        // and position drops back to 9, so the new item lands as the tenth entry.
        if (position >= 10) {
            items.remove(0);
            position--;
        }
        // Drop the forward entries so the new item lands at the current position
        if (items.size() > position) {
            items.setSize(position);
        }
        items.add(item);
    }

    public static void rewind() {
        // Moves the cursor to the newest entry without removing anything.
        position = items.size() - 1;
    }

    public static void clear() {
        items.clear();
        position = -1;
    }
}
