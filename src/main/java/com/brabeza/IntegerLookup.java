package com.brabeza;

public class IntegerLookup {

    /**
     * The array is public and mutable. defaultValue takes values[4], which is 500, once at class
     * load, and later edits to the array leave it unchanged.
     */
    public static Integer[] values = new Integer[]{100, 200, 300, 400, 500, 600, 700, 800, 900, 1000};

    public static final Integer defaultValue = values[4];

    /**
     * Given an integer value, retrieve the internal integer type
     * instance that represents it.
     *
     * @param intValue The integer value to look up.
     *
     * @return The Integer instance that wraps the given integer value.
     *          -- OR --
     *          The original integer value instance if it is not
     *          found inside the lookup table, versus defaulting
     *          to returning NULL.
     */
    static Integer lookup(int intValue) {
        for (Integer current : values) {
            // current is unboxed, so the test compares numbers, not Integer identity.
            if ((current == intValue)) {
                return current;
            }
        }

        // A value not in the table comes back as a freshly autoboxed Integer, not a table entry.
        return (intValue);
    }

}
