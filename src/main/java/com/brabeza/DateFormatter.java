/*
 * Maps MS Project's numeric date format codes to constants, each also carrying the day/month/year
 * order and the separator in use.
 */
package com.brabeza;

import net.sf.mpxj.DateOrder;

// The project's date format (MS Project's numbering), with its day/month/year order and separator.
public enum DateFormatter {
    DD_MM_YY_HH_MM(0),
    DD_MM_YY(1),
    DD_MMMMM_YYYY_HH_MM(2),
    DD_MMMMM_YYYY(3),
    DD_MMM_HH_MM(4),
    DD_MMM_YY(5),
    DD_MMMMM(6),
    DD_MMM(7),
    EEE_DD_MM_YY_HH_MM(8),
    EEE_DD_MM_YY(9),
    EEE_DD_MMM_YY(10),
    EEE_HH_MM(11),
    DD_MM(12),
    DD(13),
    HH_MM(14),
    EEE_DD_MMM(15),
    EEE_DD_MM(16),
    EEE_DD(17),
    DD_WWW(18),
    DD_WWW_YY_HH_MM(19),
    DD_MM_YYYY(20),
    YYYY_MM_DD(21);

    private final int value;
    /**
     * Order and separator are mutable state on the enum constant itself, so a setter call changes
     * them for every user of that constant in the JVM; they start as DMY and "/".
     */
    private DateOrder formatFirst = DateOrder.DMY;
    private String dateSeparator = "/";

    DateFormatter(int value) {
        this.value = value;
    }

    /**
     * Linear search over the constants by code; e.g. 21 gives YYYY_MM_DD, while a code with no
     * constant, such as 99, falls back to DD_MM_YY rather than null.
     */
    public static DateFormatter getInstance(int value) {
        for (DateFormatter format : values()) {
            if (format.value == value) {
                return format;
            }
        }
        return DD_MM_YY;
    }

    public int getValue() {
        return value;
    }

    public DateOrder getFormatFirst() {
        return formatFirst;
    }

    public void setFormatFirst(DateOrder formatFirst) {
        this.formatFirst = formatFirst;
    }

    public String getDateSeparator() {
        return dateSeparator;
    }

    public void setDateSeparator(String dateSeparator) {
        this.dateSeparator = dateSeparator;
    }
}
