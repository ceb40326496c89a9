/*
 * Converts task notes to plain text once, at construction. Text in RTF is parsed with Swing's RTF
 * editor kit, and anything else is kept as given.
 */
package com.brabeza;

import java.io.StringReader;

import javax.swing.text.DefaultStyledDocument;
import javax.swing.text.rtf.RTFEditorKit;

// A task's notes, which the MPP reader keeps as RTF, given as plain text.
public class RtfEmbeddedDocument {
    private String text;

    /**
     * Null gives "", never null. Only text starting with the RTF header "{\rtf" is parsed; plain
     * notes are kept as they are, without trimming.
     */
    public RtfEmbeddedDocument(String notes) {
        if (null == notes) {
            text = "";
        } else if (notes.startsWith("{\\rtf")) {
            try {
                DefaultStyledDocument document = new DefaultStyledDocument();
                new RTFEditorKit().read(new StringReader(notes), document, 0);
                text = document.getText(0, document.getLength()).trim();
            } catch (Exception e) {
                text = notes;
            }
        } else {
            text = notes;
        }
    }

    public String getText() {
        return text;
    }
}
