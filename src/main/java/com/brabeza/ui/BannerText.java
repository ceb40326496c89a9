package com.brabeza.ui;

/**
 * One line of the bottom print banner: a label and its value.
 */
public class BannerText {

    private final String label;
    private final String value;

    /**
     * hasBottomBanner calls length() on both parts, so neither may be null.
     */
    public BannerText(String label, String value) {
        this.label = label;
        this.value = value;
    }

    public String getLabel() {
        return label;
    }

    public String getValue() {
        return value;
    }
}
