/*
 * Applies debug switches in two steps. The properties step must run before a Session is made from
 * the properties, because JavaMail reads mail.debug when the session is created. The session step
 * then sends that session's debug output to standard error.
 */
package com.quaneria.mail.engine;

import java.util.Properties;

import javax.mail.Session;

/**
 * The engine's last step on session properties and new sessions, for debugging.
 */
public class g {
    /**
     * Socket debugging turns JavaMail's protocol debugging on.
     */
    public static void a(Properties props) {
        // Only the exact lowercase text true counts; any other value, or no value, leaves
        // mail.debug as it was.
        if ("true".equals(props.getProperty("mail.socket.debug"))) {
            props.put("mail.debug", "true");
        }
    }

    /**
     * A debugging session writes to the standard error stream.
     */
    public static void a(Session session) {
        if (session.getDebug()) {
            session.setDebugOut(System.err);
        }
    }
}
