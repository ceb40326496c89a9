/*
 * Holds a font with its underline flag, text colour and background colour for styling a row or
 * cell. Instances come only from create, which turns a font name, size and bold/italic flags into
 * an AWT Font.
 */
package com.brabeza;

import java.awt.Color;
import java.awt.Font;

// The font and colours of a row or cell style of a view.
public class CalendarEntry {
    private Font font;
    private boolean underline;
    private Color color;
    private Color backgroundColor;

    private CalendarEntry(Font font, boolean underline, Color color, Color backgroundColor) {
        this.font = font;
        this.underline = underline;
        this.color = color;
        this.backgroundColor = backgroundColor;
    }

    /**
     * The flags combine into an AWT style mask: bold and italic give Font.BOLD | Font.ITALIC, and
     * neither gives 0 (plain). A Font style has no underline bit, so underline stays a separate
     * field.
     */
    public static CalendarEntry create(String name, int size, boolean italic, boolean bold, boolean underline,
            Color color, Color backgroundColor) {
        int style = (bold ? Font.BOLD : 0) | (italic ? Font.ITALIC : 0);
        return new CalendarEntry(new Font(name, style, size), underline, color, backgroundColor);
    }
}
