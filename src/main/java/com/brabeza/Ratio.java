package com.brabeza;

public class Ratio
{
    private double value = 0;

    private Level level = null;

    public Ratio(double value)  {
        this.value = value;
        this.level = Level.fromValue(2);
    }

    public double getValue() {
        return value;
    }
}
