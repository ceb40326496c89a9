package com.brabeza.spv.data.shadowData;

/**
 * The annotation side file could not be read or written.
 */
public class ShadowDataFileException extends Exception {

    /**
     * The message is the annotation file path; the cause holds the I/O error.
     */
    public ShadowDataFileException(String message, Throwable cause) {
        super(message, cause);
    }
}
