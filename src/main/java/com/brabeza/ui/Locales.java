package com.brabeza.ui;

import java.util.Locale;

/**
 * The locales the program treats apart: help languages (data groups), locales that need their own fonts (font
 * groups), the locale of the base text bundle and the one whose bundle holds UTF-8 bytes.
 */
public class Locales {

    public static final Locale FIRST_DATA_GROUP = Locale.GERMANY;
    /**
     * Locale.equals compares language and country exactly, so language-only and other-country
     * forms are listed separately.
     */
    public static final Locale FIRST_DATA_GROUP_ALT = Locale.GERMAN;
    public static final Locale FIRST_DATA_GROUP_REGIONAL = new Locale("de", "AT");
    public static final Locale SECOND_DATA_GROUP = Locale.FRANCE;
    public static final Locale SECOND_DATA_GROUP_ALT = Locale.FRENCH;
    public static final Locale THIRD_DATA_GROUP = new Locale("es", "ES");
    public static final Locale EXTRA_LOCALE = Locale.US;
    public static final Locale FIRST_FONT_GROUP = Locale.JAPAN;
    public static final Locale FIRST_FONT_GROUP_ALT = Locale.JAPANESE;
    public static final Locale SECOND_FONT_GROUP = Locale.SIMPLIFIED_CHINESE;
    public static final Locale SECOND_FONT_GROUP_ALT = Locale.CHINESE;
    public static final Locale SECOND_FONT_GROUP_REGIONAL = Locale.TRADITIONAL_CHINESE;
    public static final Locale THIRD_FONT_GROUP = Locale.KOREA;
    public static final Locale THIRD_FONT_GROUP_ALT = Locale.KOREAN;
    public static final Locale FOURTH_FONT_GROUP = new Locale("th", "TH");
    public static final Locale FOURTH_FONT_GROUP_ALT = new Locale("th");
    /**
     * Same value as FIRST_FONT_GROUP. Localizer re-decodes the strings of a bundle resolved to
     * exactly this locale.
     */
    public static final Locale legacyLocale = Locale.JAPAN;
    /**
     * ResourceBundle reports Locale.ROOT for the base bundle; Localizer.isDefaultLocale compares
     * against it.
     */
    public static final Locale defaultLocale = Locale.ROOT;
}
