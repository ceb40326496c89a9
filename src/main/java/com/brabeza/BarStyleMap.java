package com.brabeza;

import java.util.HashMap;

// The Gantt bar styles of a view by style name, and the bar style exceptions by task unique ID.
public class BarStyleMap {
    private HashMap<String, BarStyleInfo> stylesByName = new HashMap<String, BarStyleInfo>();
    private HashMap<Integer, BarStyleInfo> stylesByTask = new HashMap<Integer, BarStyleInfo>();

    /**
     * A later style under the same name replaces the earlier one.
     */
    public void putStyle(String name, BarStyleInfo style) {
        stylesByName.put(name, style);
    }

    /**
     * The id is boxed to an Integer key; a second style for the same task replaces the first.
     */
    public void putStyle(int taskUniqueId, BarStyleInfo style) {
        stylesByTask.put(taskUniqueId, style);
    }

    public boolean hasStyle(String name) {
        return stylesByName.containsKey(name);
    }
}
