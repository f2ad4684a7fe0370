package com.quaneria.mail.engine;

import javax.mail.Authenticator;
import javax.mail.PasswordAuthentication;

/**
 * Authenticator made from a user name and a password.
 */
public class a extends Authenticator {
    private final PasswordAuthentication m_Authentication;

    public a(String userName, String password) {
        m_Authentication = new PasswordAuthentication(userName, password);
    }

    @Override
    protected PasswordAuthentication getPasswordAuthentication() {
        return m_Authentication;
    }
}
