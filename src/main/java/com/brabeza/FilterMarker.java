package com.brabeza;

/**
 * Declares no members, so a type that implements it gains a marker type but no behaviour.
 */
public interface FilterMarker {

}
