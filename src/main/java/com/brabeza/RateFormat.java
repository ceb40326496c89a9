package com.brabeza;

import java.text.NumberFormat;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Locale;

import net.sf.mpxj.Rate;
import net.sf.mpxj.TimeUnit;

/**
 * Pairs a rate amount and time unit with a number format; toString gives e.g. "12.5/" followed by
 * the unit name.
 */
public class RateFormat {

    /**
     * Represents a rate.
     */
    private double rateAmount;

    /**
     * Represents a rate's time unit.
     */
    private TimeUnit timeUnit;

    /**
     * Number format used to represent the value.
     */
    private NumberFormat numberFormat;

    /**
     * Reference of the current project instance.
     */
    private ProjectContext owner;

    /**
     * Contains existing RateFormat instances.
     */
    private static LinkedList<RateFormat> cache = new LinkedList<RateFormat>();

    /**
     * Creates a new instance of the RateFormat class.
     *
     * @param ra Represents the rate that will be formatted.
     * @param tu Represents the time unit that will be formatted.
     * @param nf Interface for formatting the given values.
     * @param p  The owning project.
     */
    private RateFormat(double ra, TimeUnit tu, NumberFormat nf, ProjectContext p) {
        this.numberFormat = null;

        // Initialize the corresponding properties
        rateAmount = ra;
        timeUnit = tu;
        this.numberFormat = nf;
        this.owner = p;
    }

    /**
     * Retrieves a RateFormat instance suited to the given parameter values,
     * or creates one if it doesn't exist.
     *
     * @param rate The rate to format
     * @param nf   The number format to use
     * @param p    The owning project
     * @return     RateFormat instance corresponding to the given values.
     */
    static RateFormat getOrCreate(Rate rate, NumberFormat nf, ProjectContext p) {
        // Verify input value, and adjust as needed
        if (rate == null) {
            rate = new Rate(0.0, TimeUnit.DAYS);
        }

        // Check if a compatible rate format instance already exists
        Iterator<RateFormat> iterator = cache.iterator();
        // Linear scan in insertion order; the first matching entry wins.
        while (iterator.hasNext()) {
            RateFormat current = iterator.next();
            if (current.matches(rate.getAmount(), rate.getUnits(), nf)) {
                return current;
            }
        }

        // Create an instance if one is missing
        RateFormat created = new RateFormat(rate.getAmount(), rate.getUnits(), nf, p);
        cache.add(created);
        return created;
    }

    /**
     * Verifies whether the given rate and its format matches this instance.
     *
     * @param testAmount Rate value to test
     * @param testUnits Time units to test
     * @param testFormat NumberFormat to test
     * @return True if the numeric value matches with this instance, false otherwise.
     */
    private boolean matches(double testAmount, TimeUnit testUnits, NumberFormat testFormat) {
        boolean match = false;

        // Compare the given values with this object's values
        if (testAmount == rateAmount) {
            if (testUnits.getValue() == timeUnit.getValue()) {
                if (testFormat.equals(numberFormat)) {
                    match = true;
                }
            }
        }

        return match;
    }

    /**
     * Method for generating a string representation of this object.
     *
     * @return Formatted string value of this object instance
     */
    @Override
    public String toString() {
        Locale locale = this.owner.getLocale();

        StringBuffer buffer = new StringBuffer(numberFormat.format(rateAmount));
        buffer.append("/");
        buffer.append(timeUnit.getName());

        return buffer.toString();
    }
}
