/*
 * Pairs one imported task with one imported resource as an assignment; both are set at
 * construction and neither is checked for null.
 */
package com.brabeza;

public class ImportedAssignment {
    ImportedTask task = null;
    ImportedResource resource = null;

    public ImportedAssignment(ImportedTask task, ImportedResource resource) {
        this.task = task;
        this.resource = resource;
    }

    public ImportedResource getResource() {
        return resource;
    }

    public ImportedTask getTask() {
        return task;
    }
}
