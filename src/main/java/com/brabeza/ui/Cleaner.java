package com.brabeza.ui;

class Cleaner {

    /**
     * Frees the memory of the data no longer held.
     */
    static void release() {
        // Only a request: the JVM may delay it or ignore it.
        System.gc();
    }
}
