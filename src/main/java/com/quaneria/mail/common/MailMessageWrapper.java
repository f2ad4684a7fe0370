/*
 * Holds plain string fields for an outgoing message and copies them onto a MailMessage in one
 * call. MailSender first fills an unset sender and reply-to from its config, and turns the forward
 * flag into a header itself.
 */
package com.quaneria.mail.common;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.internet.InternetAddress;

/**
 * MailMessage uzerinde bir wrapper.
 *
 */
public class MailMessageWrapper {

    private String m_From;

    private String m_ReplyTo;

    private String m_To;

    private String m_Subject;

    private String m_Text;

    /**
     * a(MailMessage) does not write this flag; callers read it through f().
     */
    private boolean m_Forward;

    /** Gonderen adresi. */
    public String a() {
        return m_From;
    }

    public void a(String aFrom) {
        m_From = aFrom;
    }

    /** Yanit adresi. */
    public String l() {
        return m_ReplyTo;
    }

    public void i(String aReplyTo) {
        m_ReplyTo = aReplyTo;
    }

    /** Alicilar, virgulle ayrilmis. */
    public void b(String aTo) {
        m_To = aTo;
    }

    /** Konu. */
    public void c(String aSubject) {
        m_Subject = aSubject;
    }

    /** Metin. */
    public void d(String aText) {
        m_Text = aText;
    }

    /** Iletinin yonlendirme olup olmadigi. */
    public boolean f() {
        return m_Forward;
    }

    public void a(boolean aForward) {
        m_Forward = aForward;
    }

    /**
     * Gonderen, yanit adresi, alicilar, konu ve metni iletiye yazar.
     */
    public void a(MailMessage aMessage) throws MessagingException {
        // Sender and reply-to are set only when non-null. Reply-to is parsed as a comma-separated
        // address list, while From must hold one address.
        if (m_From != null) {
            aMessage.setFrom(new InternetAddress(m_From));
        }
        if (m_ReplyTo != null) {
            aMessage.setReplyTo(InternetAddress.parse(m_ReplyTo));
        }
        aMessage.setRecipients(Message.RecipientType.TO, m_To);
        // Subject and body are encoded as UTF-8 whatever the session's mail.mime.charset says.
        aMessage.setSubject(m_Subject, "utf-8");
        aMessage.setText(m_Text, "utf-8");
    }
}
