/*
 * Stand-in for the maker's base library com.quaneria.base, which no registry serves: only the
 * members that this project calls.
 */
package com.quaneria.base.util;

import java.io.File;

/**
 * File helpers.
 */
public class n {
    /**
     * Deletes the file when there is one; null is allowed.
     */
    public static void delete(File file) {
        if (file != null && file.isFile()) {
            file.delete();
        }
    }
}
