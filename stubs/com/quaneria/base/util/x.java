/*
 * Stand-in for the maker's base library com.quaneria.base, which no registry serves: only the
 * members that this project calls.
 */
package com.quaneria.base.util;

import java.io.Closeable;
import java.io.IOException;

/**
 * Small object and stream helpers.
 */
public class x {
    public static final byte[] EMPTY_BYTES = new byte[0];

    public static boolean EQ(Object o1, Object o2) {
        return o1 == null ? o2 == null : o1.equals(o2);
    }

    /**
     * Closes quietly; null is allowed.
     */
    public static void close(Closeable c) {
        if (c != null) {
            try {
                c.close();
            } catch (IOException e) {
                // quiet by contract
            }
        }
    }
}
