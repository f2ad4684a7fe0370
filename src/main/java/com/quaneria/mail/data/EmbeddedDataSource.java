/*
 * Wraps an h item as a read-only JavaMail DataSource whose content type and name are fixed at
 * construction. getEncoding always returns base64, and JavaMail takes that as the part's transfer
 * encoding instead of choosing one from the data.
 */
package com.quaneria.mail.data;

import com.quaneria.base.common.streams.h;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.activation.DataSource;
import javax.mail.EncodingAware;

public class EmbeddedDataSource implements DataSource, EncodingAware {
    private h m_Item;
    private String m_MimeType;
    private String m_Name;

    public EmbeddedDataSource(h item, String mimeType, String name) {
        this.m_Item = item;
        this.m_MimeType = mimeType;
        this.m_Name = name;
    }

    @Override
    public InputStream getInputStream() throws IOException {
        // Each call asks the held item for a stream through its a() call; nothing is cached here.
        return m_Item.a();
    }

    // Read-only.
    @Override
    public OutputStream getOutputStream() throws IOException {
        throw new IOException("read-only data source: " + m_Name);
    }

    @Override
    public String getContentType() {
        return m_MimeType;
    }

    @Override
    public String getName() {
        return m_Name;
    }

    @Override
    public String getEncoding() {
        return "base64";
    }
}
