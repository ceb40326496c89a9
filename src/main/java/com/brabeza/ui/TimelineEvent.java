/*
 * Stores a date, a label trimmed on entry, an amount and an integer code. Sorting uses only the
 * date while equals and hashCode use only the code. So two events on the same date compare as 0
 * yet stay unequal unless their codes match, and a sorted set keeps one event per date while a
 * hash set keeps one per code.
 */
package com.brabeza.ui;

import java.util.Date;

/**
 * A dated, labelled amount; ordered by date and identified by its code.
 */
public class TimelineEvent implements Comparable {
    private static final String[] texts = new String[]{
            decode(""),
            decode(""),
    };

    private Date date;
    private String label;
    private float amount;
    private int code;

    /**
     * A null label is kept as null; any other label loses leading and trailing whitespace.
     */
    public TimelineEvent(java.util.Date date, String label, float amount, int code) {
        this.date = date;
        if (label != null) {
            this.label = label.trim();
        }
        this.amount = amount;
        this.code = code;
    }

    // Stored strings are XOR-masked with a repeating five-value key.
    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            int key;
            switch (i % 5) {
                case 0:
                    key = 7;
                    break;
                case 1:
                    key = 53;
                    break;
                case 2:
                    key = 119;
                    break;
                case 3:
                    key = 109;
                    break;
                default:
                    key = 27;
                    break;
            }
            chars[i] = (char) (chars[i] ^ key);
        }
        return new String(chars).intern();
    }

    public Date getDate() {
        return date;
    }

    public String getLabel() {
        return label;
    }

    public float getAmount() {
        return amount;
    }

    /**
     * texts[1] appears twice, as the separator between label, date and amount; a null label prints
     * as null.
     */
    public String toString() {
        return texts[0] + label + texts[1] + date + texts[1] + amount + "";
    }

    /**
     * Throws ClassCastException for any other type and NullPointerException when either date is
     * null; an earlier date gives a negative result.
     */
    public int compareTo(Object obj) {
        TimelineEvent reading = (TimelineEvent) obj;
        return date.compareTo(reading.date);
    }

    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final TimelineEvent reading = (TimelineEvent) o;
        if (code != reading.code) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        return code;
    }
}
