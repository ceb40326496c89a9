package com.brabeza;

/**
 * Implemented by objects that provide a descriptive text.
 */
public interface Describable {

    /**
     * Retrieve the descriptive text associated with this object.
     */
    String getDescription();

}
