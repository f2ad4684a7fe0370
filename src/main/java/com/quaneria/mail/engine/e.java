/*
 * Asks the session for its smtp transport; JavaMail throws NoSuchProviderException when no
 * provider is configured for that protocol.
 */
package com.quaneria.mail.engine;

import javax.mail.NoSuchProviderException;
import javax.mail.Session;
import javax.mail.Transport;

/**
 * Gives the transport that a session sends through.
 */
public class e {
    public static Transport a(Session session) throws NoSuchProviderException {
        return session.getTransport("smtp");
    }
}
