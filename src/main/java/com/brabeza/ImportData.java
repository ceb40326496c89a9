/*
 * Collects what an import produces: tasks, resources, assignments, column headers and column
 * types, with resources also reachable by name.
 */
package com.brabeza;

import java.util.ArrayList;
import java.util.HashMap;

public class ImportData {
    public static final String[] DEFAULT_HEADERS = new String[30];

    HashMap<Integer, Integer> columnTypes = new HashMap<>();
    String[] headers = new String[30];
    ArrayList<ImportedTask> tasks = new ArrayList<>();
    ArrayList<ImportedResource> resources = new ArrayList<>();
    HashMap<String, ImportedResource> resourcesByName = new HashMap<>();
    ArrayList<ImportedAssignment> assignments = new ArrayList<>();

    /**
     * The getters hand out the lists themselves, not copies, so a caller adding or removing
     * entries changes this import's data.
     */
    public ArrayList<ImportedTask> getTasks() {
        return tasks;
    }

    public ArrayList<ImportedResource> getResources() {
        return resources;
    }

    public ArrayList<ImportedAssignment> getAssignments() {
        return assignments;
    }
}
