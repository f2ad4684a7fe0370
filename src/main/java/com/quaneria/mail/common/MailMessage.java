/*
 * MimeMessage subclass that MailSender fills from a MailMessageWrapper and sends.
 */
package com.quaneria.mail.common;

import javax.mail.Session;
import javax.mail.internet.MimeMessage;

/**
 * Gonderilecek MIME iletisi.
 *
 */
public class MailMessage extends MimeMessage {

    public MailMessage(Session aSession) {
        super(aSession);
    }
}
