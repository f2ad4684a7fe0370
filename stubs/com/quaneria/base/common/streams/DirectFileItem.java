/*
 * Stand-in for the maker's base library com.quaneria.base, which no registry serves: only the
 * members that this project calls.
 */
package com.quaneria.base.common.streams;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * A stored item backed by a file; g() deletes the file when the flag was true.
 */
public class DirectFileItem implements h {
    private final File m_File;
    private final boolean m_Delete;

    public DirectFileItem(File file, boolean delete) {
        m_File = file;
        m_Delete = delete;
    }

    @Override
    public InputStream a() throws IOException {
        return new FileInputStream(m_File);
    }

    @Override
    public void g() {
        if (m_Delete) {
            com.quaneria.base.util.n.delete(m_File);
        }
    }
}
