package com.brabeza.ui;

/**
 * An entry of ui/Settings' lead lists; the lists are created and never filled.
 */
class Lead {
}
