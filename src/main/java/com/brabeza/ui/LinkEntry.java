package com.brabeza.ui;

/**
 * One link of an HTML page: its target and where its text is.
 */
public class LinkEntry {

    private final String target;
    /**
     * Offsets into the pane's document. LinkNavigator treats startOffset as inclusive and
     * endOffset as exclusive.
     */
    private final int startOffset;
    private final int endOffset;

    public LinkEntry(String target, int startOffset, int endOffset) {
        this.target = target;
        this.startOffset = startOffset;
        this.endOffset = endOffset;
    }

    public String getTarget() {
        return target;
    }

    public int getStartOffset() {
        return startOffset;
    }

    public int getEndOffset() {
        return endOffset;
    }
}
