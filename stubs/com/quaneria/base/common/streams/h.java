/*
 * Stand-in for the maker's base library com.quaneria.base, which no registry serves: only the
 * members that this project calls.
 */
package com.quaneria.base.common.streams;

import java.io.IOException;
import java.io.InputStream;

/**
 * An item of stored content.
 */
public interface h {
    /**
     * Opens the content for reading.
     */
    InputStream a() throws IOException;

    /**
     * Releases the item.
     */
    void g();
}
