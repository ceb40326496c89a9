package com.brabeza;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

public final class NumberFormatter {

    /**
     * Representation of character symbols used in numeric text.
     */

    private DecimalFormatSymbols symbols = new DecimalFormatSymbols();
    /* Number format used to apply pattern and format */
    private DecimalFormat format = new DecimalFormat();
    /* Pattern used to format numbers */
    private String pattern = "";

    public NumberFormatter(String pattern, char decimalSeparator, char groupingSeparator) {
        configure(pattern, decimalSeparator, groupingSeparator);
    }

    /**
     * Configure the formatter with a pattern and a pair of decimal symbols.
     *
     * @param newPattern          Pattern used to format numbers
     * @param decimalSeparator    Character used to separate decimals
     * @param groupingSeparator   Character used to separate thousands
     */
    public void configure(String newPattern, char decimalSeparator, char groupingSeparator) {
        // Configure symbols used for the given settings
        symbols.setDecimalSeparator(decimalSeparator);
        symbols.setGroupingSeparator(groupingSeparator);
        format.setDecimalFormatSymbols(symbols);

        // Apply pattern to the given symbols
        format.applyPattern(newPattern);

        this.pattern = newPattern;
    }

    /**
     * Format the given double value using this formatter's settings.
     */
    public String format(double value) {
        return format.format(value);
    }

}
