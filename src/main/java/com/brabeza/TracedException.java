/*
 * Exception with its own message that reuses the stack trace of a wrapped exception.
 */
package com.brabeza;

public class TracedException extends Exception
{
    public TracedException(Exception e, String message) {
        super(message);
        setStackTrace(e.getStackTrace());
    }
}
