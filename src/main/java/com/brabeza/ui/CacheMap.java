/*
 * Wraps a HashMap from autoboxed int keys to strings with store, fetch, discard and reset methods
 * that forward to put, get, remove and clear; fetch gives null for an absent key.
 */
package com.brabeza.ui;

import java.util.HashMap;

public class CacheMap extends HashMap<Integer, String> {

    final ValuePickerDialog owner;

    public CacheMap(final ValuePickerDialog pickerDialog) {
        super();
        owner = pickerDialog;
    }

    public void store(int i, String value) {
        put(i, value);
    }

    public String fetch(int i) {
        return get(i);
    }

    public void discard(int i) {
        remove(i);
    }

    public void reset() {
        super.clear();
    }
}
