/*
 * Hands the user name and password to Commons Email's DefaultAuthenticator, which answers every
 * JavaMail authentication request with them.
 */
package com.quaneria.mail.engine;

import org.apache.commons.mail.DefaultAuthenticator;

/**
 * Authenticator made from a user name and a password.
 */
public class a extends DefaultAuthenticator {
    public a(String userName, String password) {
        super(userName, password);
    }
}
