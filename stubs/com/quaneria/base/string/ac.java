/*
 * Stand-in for the maker's base library com.quaneria.base, which no registry serves: only the
 * members that this project calls.
 */
package com.quaneria.base.string;

import java.nio.charset.StandardCharsets;

/**
 * String helpers.
 */
public class ac {
    public static boolean isEmpty(String s) {
        return s == null || s.isEmpty();
    }

    public static String nonNull(String s) {
        return s == null ? "" : s;
    }

    /**
     * Replaces the characters that file names may not hold; null stays null.
     */
    public static String makeFileName(String name) {
        return name == null ? null : name.replaceAll("[\\\\/:*?\"<>|\\p{Cntrl}]", "_");
    }

    /**
     * The UTF-8 bytes of the text, or null for null. The project passes false only.
     */
    public static byte[] getBytes(String s, boolean flag) {
        return s == null ? null : s.getBytes(StandardCharsets.UTF_8);
    }
}
