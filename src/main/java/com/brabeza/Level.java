/*
 * Defines a closed set of shared Level constants for the integers zero through thirteen, each
 * printing its integer through toString. Callers obtain them through fromValue, which maps an
 * integer to its constant and falls back to TWO.
 */
package com.brabeza;

public final class Level {
    private int value;

    /**
     * Private, and the class is final, so the constants below are the only instances and levels
     * can be compared by reference.
     */
    private Level(int value) { this.value = value; }

    @Override public String  toString()  { return Integer.toString(value); }

    public static final Level ZERO      = new Level(0);
    public static final Level ONE       = new Level(1);
    public static final Level TWO       = new Level(2);
    public static final Level THREE     = new Level(3);
    public static final Level FOUR      = new Level(4);
    public static final Level FIVE      = new Level(5);
    public static final Level SIX       = new Level(6);
    public static final Level SEVEN     = new Level(7);
    public static final Level EIGHT     = new Level(8);
    public static final Level NINE      = new Level(9);
    public static final Level TEN       = new Level(10);
    public static final Level ELEVEN    = new Level(11);
    public static final Level TWELVE    = new Level(12);
    public static final Level THIRTEEN  = new Level(13);

    /**
     * When PredecessorLinkList.flag is set, every input yields TWO regardless of value; otherwise
     * the switch picks the matching constant.
     */
    public static Level fromValue(int value) {
        if (PredecessorLinkList.flag) {
            return Level.TWO;
        }
        switch (value) {
            case 0:     return Level.ZERO;
            case 1:     return Level.ONE;
            case 2:     return Level.TWO;
            case 3:     return Level.THREE;
            case 4:     return Level.FOUR;
            case 5:     return Level.FIVE;
            case 6:     return Level.SIX;
            case 7:     return Level.SEVEN;
            case 8:     return Level.EIGHT;
            case 9:     return Level.NINE;
            case 10:    return Level.TEN;
            case 11:    return Level.ELEVEN;
            case 12:    return Level.TWELVE;
            case 13:    return Level.THIRTEEN;

            // Inputs outside zero to thirteen, for example -1 or 14, return TWO instead of
            // failing.
            default:    return Level.TWO;
        }
    }
}
