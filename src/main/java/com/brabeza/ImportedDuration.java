/*
 * Pairs a double value with a Level fixed at construction; only the value has a getter.
 */
package com.brabeza;

public class ImportedDuration
{
    private double value = 0;

    private Level level = null;

    public ImportedDuration(double value)  {
        this.value = value;
        this.level = Level.fromValue(2);
    }

    public double getValue() {
        return value;
    }
}
