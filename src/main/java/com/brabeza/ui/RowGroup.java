package com.brabeza.ui;

import java.util.LinkedList;

import com.brabeza.ResourceAssignmentWrapper;
import com.brabeza.ResourceWrapper;

/**
 * A resource row of the resource page with its assignment rows, which can be folded away.
 */
public class RowGroup {

    private final ResourceUsageTableModel model;
    private final ResourceWrapper item;
    private final LinkedList<ResourceAssignmentWrapper> children = new LinkedList<ResourceAssignmentWrapper>();
    /**
     * A new group starts expanded. setCollapsed only stores the flag, so repainting is up to the
     * caller.
     */
    private boolean collapsed = false;

    public RowGroup(ResourceUsageTableModel model, ResourceWrapper item) {
        this.model = model;
        this.item = item;
    }

    public ResourceWrapper getItem() {
        return item;
    }

    /**
     * Returns the live list, not a copy: changes made through it change the group itself.
     */
    public LinkedList<ResourceAssignmentWrapper> getChildren() {
        return children;
    }

    public void addChild(ResourceAssignmentWrapper child) {
        children.add(child);
    }

    public boolean isCollapsed() {
        return collapsed;
    }

    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }
}
