/*
 * Holds an outgoing mail as plain data: sender and recipient address strings, subject, optional
 * html and text contents, attachments, priority and extra headers. buildMimeMessage hands the
 * model to MailBuilder, which makes body parts from the contents and wraps them in
 * multipart/alternative or multipart/mixed. It then adds the subject and headers to the resulting
 * message. dispose releases and drops every held content.
 */
package com.quaneria.mail.data;

import com.quaneria.base.common.n;
import com.quaneria.base.reflection.k;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.mail.Session;
import javax.mail.internet.MimeMessage;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class RemoteMailModel implements k, Serializable {
    private static final long serialVersionUID = 1L;

    private String m_From;
    private String m_To;
    private String m_CC;
    private String m_BCC;
    private String m_Subject;
    private EmbeddedMailContent m_HtmlContent;
    private EmbeddedMailContent m_TextContent;
    /**
     * Never null through getAttachments, which recreates the list when it is null.
     */
    private ArrayList<EmbeddedMailContent> m_Attachments;
    /**
     * Zero means no X-Priority header; MailBuilder writes any other value as its decimal text.
     */
    private int m_Priority;
    /**
     * Stays null until the first addHeader call with a non-null name and value.
     */
    private n<String, String> m_Headers;

    public RemoteMailModel() {
        m_Attachments = new ArrayList<EmbeddedMailContent>();
    }

    public String getFrom() {
        return m_From;
    }

    public void setFrom(String from) {
        this.m_From = from;
    }

    public String getTo() {
        return m_To;
    }

    public void setTo(String to) {
        this.m_To = to;
    }

    public String getCC() {
        return m_CC;
    }

    public void setCC(String cc) {
        this.m_CC = cc;
    }

    public String getBCC() {
        return m_BCC;
    }

    public void setBCC(String bcc) {
        this.m_BCC = bcc;
    }

    public String getSubject() {
        return m_Subject;
    }

    public void setSubject(String subject) {
        this.m_Subject = subject;
    }

    public EmbeddedMailContent getHtmlContent() {
        return m_HtmlContent;
    }

    public void setHtmlContent(EmbeddedMailContent htmlContent) {
        this.m_HtmlContent = htmlContent;
    }

    public EmbeddedMailContent getTextContent() {
        return m_TextContent;
    }

    public void setTextContent(EmbeddedMailContent textContent) {
        this.m_TextContent = textContent;
    }

    public ArrayList<EmbeddedMailContent> getAttachments() {
        if (m_Attachments == null) {
            m_Attachments = new ArrayList<EmbeddedMailContent>();
        }
        return m_Attachments;
    }

    public int getPriority() {
        return m_Priority;
    }

    public void setPriority(int priority) {
        this.m_Priority = priority;
    }

    /**
     * The order is html, text, then attachments; the list is new, so changing it does not change
     * the model.
     */
    public List<EmbeddedMailContent> getAllMailContents() {
        ArrayList<EmbeddedMailContent> contents = new ArrayList<EmbeddedMailContent>();
        if (getHtmlContent() != null) contents.add(getHtmlContent());
        if (getTextContent() != null) contents.add(getTextContent());
        if (m_Attachments != null) contents.addAll(m_Attachments);
        return contents;
    }

    public void addHeader(String name, String value) {
        // A null name or value is dropped silently.
        if (name == null || value == null) return;
        if (m_Headers == null) {
            m_Headers = new n<String, String>();
        }
        m_Headers.a(name, value);
    }

    /**
     * Each attachment is released and the list is cleared; html and text are released and set to
     * null, so a second call releases nothing again.
     */
    public void dispose() {
        if (m_Attachments != null) {
            for (int i = 0; i < m_Attachments.size(); i++) {
                m_Attachments.get(i).release();
            }
            m_Attachments.clear();
        }
        if (m_HtmlContent != null) {
            m_HtmlContent.release();
            m_HtmlContent = null;
        }
        if (m_TextContent != null) {
            m_TextContent.release();
            m_TextContent = null;
        }
    }

    public MimeMessage buildMimeMessage(Session session, boolean compacted) throws Exception {
        MailBuilder builder = new MailBuilder();
        // When compacted, the attachments become no parts, so the builder's part list stays empty
        // and the message gets no multipart/mixed wrapper; the html and text bodies are built
        // either way.
        if (!compacted) {
            // A copy of the list is converted, so the builder holds only the resulting parts, not
            // the model's list.
            builder.b(builder.a(new ArrayList<EmbeddedMailContent>(getAttachments())));
        }
        // builder.a(this) runs first as the argument and stores the model in the builder;
        // builder.a(session, payload) reads addresses and priority from it, so this order is
        // required.
        MimeMessage mm = builder.a(session, builder.a(this));
        if (getSubject() != null) {
            // The subject is encoded as utf-8.
            mm.setSubject(getSubject(), "utf-8");
        }
        if (m_Headers != null) {
            for (Iterator<String> it = m_Headers.e(); it.hasNext(); ) {
                String name = it.next();
                List<String> values = m_Headers.c(name);
                // addHeader appends rather than replaces, so a name with two values gives two
                // header lines; names with no values add nothing.
                if (values != null && values.size() > 0) {
                    for (int i = 0; i < values.size(); i++) {
                        mm.addHeader(name, values.get(i));
                    }
                }
            }
        }
        return mm;
    }

    public String collectHeaders() {
        if (m_Headers != null) {
            StringBuilder sb = new StringBuilder();
            for (Iterator<String> it = m_Headers.e(); it.hasNext(); ) {
                String name = it.next();
                List<String> values = m_Headers.c(name);
                if (values != null && values.size() > 0) {
                    for (int i = 0; i < values.size(); i++) {
                        // For addHeader("X-A", "1") this appends "X-A: 1\n".
                        sb.append(name).append(": ").append(values.get(i)).append("\n");
                    }
                }
            }
            // Returns null, not an empty string, when no header line was written.
            return sb.length() > 0 ? sb.toString() : null;
        } else return null;
    }
}
