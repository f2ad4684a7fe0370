/*
 * Checked exception that i.process throws in strict mode; its message is the text of the first
 * jsoup parse error.
 */
package com.quaneria.mail.engine;

/**
 * Checked exception for a document that cannot be parsed.
 */
public class ParseException extends Exception {
    private static final long serialVersionUID = 1L;
    public ParseException(String message) {
        super(message);
    }
}
