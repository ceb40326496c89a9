/*
 * Returns every link of an HTML document as a LinkEntry holding its href text and start and end
 * offsets, in document order.
 */
package com.brabeza.ui;

import java.util.Vector;

import javax.swing.text.AttributeSet;
import javax.swing.text.html.HTML;
import javax.swing.text.html.HTMLDocument;

/**
 * Finds the links of an HTML document in the order they appear.
 */
public class HyperlinkCollector {

    public static Vector<LinkEntry> collectLinks(HTMLDocument document) {
        Vector<LinkEntry> links = new Vector<LinkEntry>();
        // The iterator visits only runs tagged A.
        for (HTMLDocument.Iterator it = document.getIterator(HTML.Tag.A); it.isValid(); it.next()) {
            AttributeSet attributes = it.getAttributes();
            Object href = attributes.getAttribute(HTML.Attribute.HREF);
            // An A run without an href, such as a named anchor, is skipped.
            if (null != href) {
                links.add(new LinkEntry(href.toString(), it.getStartOffset(), it.getEndOffset()));
            }
        }
        return links;
    }
}
