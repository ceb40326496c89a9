/*
 * Holds one user setting as text in the shared preference node and turns it back into the type of
 * its default on each read. get parses the stored text and falls back to the default when the key
 * is absent or cannot be parsed. set writes or removes the text and then tells each listener the
 * old and new text. Lists are kept as one entry per line, and add keeps a short most-recent-first
 * list.
 */
package com.brabeza.ui;

import java.util.ArrayList;

/**
 * One setting of the user preferences: a value of the type of its default (Boolean, Integer, Double, String, or a
 * list of Integer or String), stored as text under its key in the preference node of Preferences.
 */
public class PreferenceOption<T> {

    private final String key;
    private final T defaultValue;
    /**
     * Non-null only for list settings; it chooses between Integer and String elements when
     * parsing.
     */
    private final Class<?> elementType;
    private final ArrayList<SettingsListener> listeners = new ArrayList<SettingsListener>();

    PreferenceOption(String key, T defaultValue) {
        this(key, defaultValue, null);
    }

    /**
     * A list setting of elementType (Integer or String) elements.
     */
    PreferenceOption(String key, T defaultValue, Class<?> elementType) {
        this.key = key;
        this.defaultValue = defaultValue;
        this.elementType = elementType;
    }

    @SuppressWarnings("unchecked")
    private T parse(String text) {
        // The branch is picked from the default's class, so a null default (as for some list
        // settings) falls through to the list or String case.
        if (defaultValue instanceof Boolean) {
            return (T) Boolean.valueOf(text);
        }
        if (defaultValue instanceof Integer) {
            return (T) Integer.valueOf(text);
        }
        if (defaultValue instanceof Double) {
            return (T) Double.valueOf(text);
        }
        if (elementType != null) {
            boolean numbers = elementType == Integer.class;
            ArrayList<Object> list = new ArrayList<Object>();
            // Each line is one element; empty lines are skipped, so the trailing newline written
            // by format, or an empty text, adds no element.
            for (String part : text.split("\n")) {
                if (part.length() > 0) {
                    list.add(numbers ? Integer.valueOf(part) : part);
                }
            }
            return (T) list;
        }
        return (T) text;
    }

    private static String format(Object value) {
        if (value instanceof ArrayList) {
            StringBuilder text = new StringBuilder();
            for (Object part : (ArrayList<?>) value) {
                text.append(part).append('\n');
            }
            return text.toString();
        }
        return String.valueOf(value);
    }

    public T get() {
        String text = Preferences.node().get(key, null);
        if (text == null) {
            return defaultValue;
        }
        try {
            return parse(text);
        } catch (RuntimeException e) {
            return defaultValue;
        }
    }

    public void set(T value) {
        // Taken before writing so that listeners can compare the old and new text.
        String oldValue = stringValue();
        if (value == null) {
            Preferences.node().remove(key);
        } else {
            Preferences.node().put(key, format(value));
        }
        for (SettingsListener listener : listeners) {
            listener.onSettingsChanged(this, oldValue, stringValue());
        }
    }

    /**
     * Tells the listener when the setting is changed with set/setValue.
     */
    public void addListener(SettingsListener listener) {
        listeners.add(listener);
    }

    public void reset() {
        Preferences.node().remove(key);
    }

    public boolean isDefault() {
        // Also true when the stored text formats the same as the default, e.g. a stored "10" for a
        // default of 10.
        return Preferences.node().get(key, null) == null || format(defaultValue).equals(format(get()));
    }

    public T getDefault() {
        return defaultValue;
    }

    public T getValue() {
        return get();
    }

    public void setValue(T value) {
        set(value);
    }

    public String stringValue() {
        return format(get());
    }

    public T getList() {
        return get();
    }

    public void setList(T value) {
        set(value);
    }

    /**
     * Puts a text first in a list setting, once, keeping at most four entries.
     */
    @SuppressWarnings("unchecked")
    public void add(String text) {
        ArrayList<Object> list = new ArrayList<Object>();
        if (get() != null) {
            list.addAll((ArrayList<Object>) get());
        }
        list.remove(text);
        list.add(0, text);
        // Example: [a, b, c, d] plus "c" gives [c, a, b, d]; [a, b, c, d] plus "e" gives [e, a, b,
        // c, d], trimmed to [e, a, b, c].
        while (list.size() > 4) {
            list.remove(list.size() - 1);
        }
        set((T) list);
    }
}
