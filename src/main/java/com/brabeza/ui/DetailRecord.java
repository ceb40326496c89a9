package com.brabeza.ui;

/**
 * What the task details panel shows: the row source it was opened from and the selection in it.
 */
public class DetailRecord {
    /**
     * May be null: the network diagram opens details with a task and no source.
     */
    private RowSource source = null;
    private Object selection = null;

    public DetailRecord(RowSource source, Object selection) {
        this.source = source;
        this.selection = selection;
    }

    public RowSource getSource() {
        return source;
    }

    public Object getSelection() {
        return selection;
    }
}
