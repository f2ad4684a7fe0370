/*
 * Pairs a j data value with an h document, both set at construction and only read.
 */
package com.quaneria.mail.engine;

public class DataDocument {
    private j m_Data;
    private h m_Document;

    public DataDocument(j data, h document) {
        m_Data = data;
        m_Document = document;
    }

    public j getData() {
        return m_Data;
    }

    public h getDocument() {
        return m_Document;
    }
}
