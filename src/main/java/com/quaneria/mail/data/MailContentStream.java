/*
 * Bundles one mail content with its attributes and an input stream, all fixed at construction.
 * Only the base64 buffer can be set later, and it stays null until then.
 */
package com.quaneria.mail.data;

import java.io.InputStream;

public class MailContentStream {
    private EmbeddedMailContent mailContent;
    private Object m_Attributes;
    private InputStream is;
    private String m_Base64Buffer;

    public MailContentStream(EmbeddedMailContent mailContent, Object att, InputStream is) {
        this.mailContent = mailContent;
        this.m_Attributes = att;
        this.is = is;
    }

    public EmbeddedMailContent getMailContent() {
        return mailContent;
    }

    public Object getAttributes() {
        return m_Attributes;
    }

    public InputStream getIs() {
        return is;
    }

    public String getBase64Buffer() {
        return m_Base64Buffer;
    }

    public void setBase64Buffer(String base64Buffer) {
        this.m_Base64Buffer = base64Buffer;
    }
}
