/*
 * Holds a number and text pair that is set once in the constructor and read through getters.
 */
package com.brabeza;

public class ImportedResource {
    private String text = null;
    private Integer number = null;

    private static LabelKind fallback = LabelKind.DEFAULT;

    public ImportedResource(int number, String text) {
        this.text = text;
        // The int argument autoboxes to Integer, so getNumber never returns null after
        // construction.
        this.number = number;
    }

    public String getText() { return text; }
    public Integer getNumber() { return number; }
}
