package com.brabeza;

public class Label {
    private String text = null;
    private Integer number = null;

    private static LabelKind fallback = LabelKind.DEFAULT;

    public Label(int number, String text) {
        this.text = text;
        this.number = number;
    }

    public String getText() { return text; }
    public Integer getNumber() { return number; }
}
