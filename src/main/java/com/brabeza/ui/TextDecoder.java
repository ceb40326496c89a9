package com.brabeza.ui;

/**
 * Second step of ContentPanel's text decoding; the texts need none, so it gives them back as they are.
 */
class TextDecoder {

    /**
     * Returns its argument unchanged; null comes back as null.
     */
    static String decode(String text) {
        return text;
    }
}
