/*
 * Creates a POP3Store through its four-argument constructor, passing the session, the URL name,
 * the fixed protocol name "fastpop3s" and true, and adds nothing else.
 */
package com.quaneria.mail.pop3;

import javax.mail.Session;
import javax.mail.URLName;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

/**
 * POP3 store that connects over SSL ("fastpop3s").
 */
@Keep
@KeepClassMembers
public class POP3SSLStore extends POP3Store {

    public POP3SSLStore(Session session, URLName urlname) {
        super(session, urlname, "fastpop3s", true);
    }

}
