/*
 * Stand-in for the maker's base library com.quaneria.base, which no registry serves: only the
 * members that this project calls.
 */
package com.quaneria.base.util;

/**
 * Exception texts.
 */
public class l {
    /**
     * A short text of the exception to append to a message.
     */
    public static String e(Throwable t) {
        String text = t.getMessage();
        return ": " + (text != null ? text : t.getClass().getName());
    }
}
