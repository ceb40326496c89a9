/*
 * Keeps a current position in a list of LinkEntry objects. Every move ends in refresh, which
 * highlights that link in the pane and scrolls to it. Moves stop at the ends without wrapping. The
 * list is kept by reference, as passed in, and the index starts at 0.
 */
package com.brabeza.ui;

import java.awt.Rectangle;
import java.util.Vector;

import javax.swing.JEditorPane;
import javax.swing.text.BadLocationException;
import javax.swing.text.DefaultHighlighter;
import javax.swing.text.Highlighter;

/**
 * Walks the links of a result page with the keyboard and marks the current one.
 */
public class LinkNavigator {

    private final Vector links;
    private int currentIndex = 0;

    public LinkNavigator(Vector links) {
        this.links = links;
    }

    public Vector getLinks() {
        return links;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    /**
     * Makes the link at a text position the current one.
     */
    public void selectAt(JEditorPane pane, int offset) {
        for (int i = 0; i < links.size(); i++) {
            LinkEntry entry = (LinkEntry) links.elementAt(i);
            // The end offset is exclusive, and the first matching link wins. If no link contains
            // the offset, the index stays as it was but the highlight is still redrawn.
            if (offset >= entry.getStartOffset() && offset < entry.getEndOffset()) {
                currentIndex = i;
                break;
            }
        }
        refresh(pane);
    }

    public void moveForward(JEditorPane pane) {
        // On an empty list, size - 1 is -1, so the index stays at 0.
        if (currentIndex < links.size() - 1) {
            currentIndex++;
        }
        refresh(pane);
    }

    public void moveBack(JEditorPane pane) {
        if (currentIndex > 0) {
            currentIndex--;
        }
        refresh(pane);
    }

    /**
     * Highlights the current link and scrolls it into view.
     */
    public void refresh(JEditorPane pane) {
        Highlighter highlighter = pane.getHighlighter();
        // Every highlight in the pane is cleared, not only earlier link marks.
        highlighter.removeAllHighlights();
        // An empty list, or an index outside it, leaves the pane with no highlight.
        if (currentIndex < 0 || currentIndex >= links.size()) {
            return;
        }
        LinkEntry entry = (LinkEntry) links.elementAt(currentIndex);
        // A ColorHighlighter provides its own painter; any other highlighter uses Swing's default
        // painter.
        Highlighter.HighlightPainter painter = (highlighter instanceof ColorHighlighter)
                ? ((ColorHighlighter) highlighter).getPainter() : DefaultHighlighter.DefaultPainter;
        try {
            highlighter.addHighlight(entry.getStartOffset(), entry.getEndOffset(), painter);
            // Scrolling uses the rectangle at the link's start, so the beginning of a long link
            // comes into view.
            Rectangle r = pane.modelToView(entry.getStartOffset());
            if (null != r) {
                pane.scrollRectToVisible(r);
            }
        } catch (BadLocationException e) {
            MessageBox.logError(e.getMessage());
        }
    }
}
