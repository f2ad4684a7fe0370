/*
 * Passes the session, URL name, protocol name and SSL flag unchanged to JavaMail's
 * com.sun.mail.pop3.POP3Store, which does all the protocol work.
 */
package com.quaneria.mail.pop3;

import javax.mail.Session;
import javax.mail.URLName;

/**
 * Base of the POP3 stores; JavaMail's POP3 store speaks the protocol.
 */
public class POP3Store extends com.sun.mail.pop3.POP3Store {

    public POP3Store(Session session, URLName urlname, String name, boolean isSSL) {
        super(session, urlname, name, isSSL);
    }
}
