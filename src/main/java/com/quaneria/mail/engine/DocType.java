/*
 * Holds the name, public id and system id of a document type declaration, set once in the
 * constructor. i.addDocType copies them into a jsoup DocumentType that it puts first in the
 * document.
 */
package com.quaneria.mail.engine;

/**
 * A document type: name, public id and system id.
 */
public class DocType {
    private String m_Name;
    private String m_PublicId;
    private String m_SystemId;

    public DocType(String name, String publicId, String systemId) {
        m_Name = name;
        m_PublicId = publicId;
        m_SystemId = systemId;
    }

    public String getName() {
        return m_Name;
    }

    public String getPublicId() {
        return m_PublicId;
    }

    public String getSystemId() {
        return m_SystemId;
    }
}
