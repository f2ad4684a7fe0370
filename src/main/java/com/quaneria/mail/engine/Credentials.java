/*
 * Pairs a user name with a password; parse builds the pair from what a user typed, rewriting both
 * for one fixed mail domain.
 */
package com.quaneria.mail.engine;

import com.quaneria.base.util.x;

public class Credentials {
    private String m_UserName;
    private String m_Password;

    public Credentials(String userName, String password) {
        this.m_UserName = userName;
        this.m_Password = password;
    }

    public String getUserName() {
        return m_UserName;
    }

    public String getPassword() {
        return m_Password;
    }

    // For the special provider domain the local part becomes the user name and the password is encoded.
    public static Credentials parse(String userNameOrEmail, String providedPassword) {
        String userName = userNameOrEmail;
        String password = providedPassword;
        // Null input, or text without '@', keeps both values unchanged.
        int index = userNameOrEmail != null ? userNameOrEmail.indexOf('@') : -1;
        if (index >= 0) {
            // Only the text after the first '@' is compared, and exactly: "name@" has no domain,
            // and "a@b@c" compares "b@c".
            String domain = userNameOrEmail.length() > index + 1 ? userNameOrEmail.substring(index + 1) : null;
            if (x.EQ(domain, "provider.example")) {
                userName = userNameOrEmail.substring(0, index);
                // The password is replaced by the result of xs.ENC with a fixed key.
                password = xs.ENC(password, "ENCODING_KEY_PLACEHOLDER");
            }
        }
        return new Credentials(userName, password);
    }
}
