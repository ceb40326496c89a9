/*
 * Holds a duration amount rounded to two decimals, plus display text made of that number and a
 * localized unit suffix. Every constructor calls setAmountWithUnit, which sets both amount and
 * text. The TimeUnit-only constructor then clears the text, and the DurationValue constructor
 * replaces it with the source's label when that label is non-null. getText falls back to a
 * localized label when the text is empty and the amount is zero.
 */
package com.brabeza.ui;

import com.brabeza.DurationValue;
import net.sf.mpxj.TimeUnit;

public
class FormattedAmount {

    public FormattedAmount(double amount, TimeUnit unit) {
        setAmountWithUnit(amount, unit);
    }

    public FormattedAmount(TimeUnit unit) {
        setAmountWithUnit(0, unit);
        this.text = "";
    }

    public FormattedAmount(DurationValue amountSource) {
        // With a null source, zero days is set, and the constructor returns at once when
        // Localizer.flag is 0.
        if (amountSource == null) {
            setAmountWithUnit(0, TimeUnit.DAYS);
            if (Localizer.flag == 0) {
                return;
            }
        }
        setAmountWithUnit(amountSource.getValue(), amountSource.getUnit());
        String text = amountSource.getLabel();
        if (text != null) {
            this.text = text;
        }
    }

    double amount = 0;

    String text = "";

    private void setAmountWithUnit(double amount, TimeUnit amountUnit) {
        this.amount = amount;
        String suffix = "";
        // A unit with no case here leaves the suffix empty, so the text is just the number.
        switch (amountUnit) {
            case DAYS:
                suffix = Localizer.getLocalizedText(labels[0]);
                break;
            case WEEKS:
                suffix = Localizer.getLocalizedText(labels[6]);
                break;
            case MONTHS:
                suffix = Localizer.getLocalizedText(labels[1]);
                break;
            case YEARS:
                suffix = Localizer.getLocalizedText(labels[2]);
                break;
            case MINUTES:
                suffix = Localizer.getLocalizedText(labels[5]);
                break;
            case HOURS:
                suffix = Localizer.getLocalizedText(labels[4]);
                break;
            default:
                break;
        }
        // Rounds to two decimals. For example, 1.236 times 100 is 123.6, Math.round gives 124, and
        // dividing by 100.0 gives 1.24.
        this.amount *= 100;
        this.amount = Math.round(this.amount) / 100.0;
        text = Double.toString(this.amount);
        // When the Double.toString output ends with labels[3], its last two characters are removed
        // before the suffix is added.
        if (text.endsWith(labels[3])) {
            text = text.substring(0, text.length() - 2);
        }
        text = text + suffix;
    }

    // Labels are stored XOR-masked and unmasked once at class load.
    static private final String labels[] = {
            decode(""),
            decode(""),
            decode(""),
            decode("1w"),
            decode(""),
            decode(""),
            decode("")
    };

    private static String decode(String encoded) {
        char[] chars = encoded.toCharArray();
        int index = 0;
        if (chars.length > 0) do {
            chars[index] ^= index % 5 == 0 ? 0x1F :
                    index % 5 == 1 ? 0x47 :
                            index % 5 == 2 ? 0x14 :
                                    index % 5 == 3 ? 0x10 :
                                            0x6F;
            index++;
        } while (index < chars.length);
        return new String(chars).intern();
    }

    public double getAmount() {
        return amount;
    }

    public String getText() {
        if (text.isEmpty() && 0 == amount) {
            return "" + Localizer.getLocalizedText(labels[1]);
        }

        return text;
    }

    @Override
    public String toString() {
        return text;
    }
}
