/*
 * Tests the store that JavaMail gives for the fastpop3s protocol against a GreenMail POP3S server,
 * which is started for each test on a free port. The tests read one delivered message and check
 * that a wrong password is refused.
 */
package com.quaneria.mail.pop3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.icegreen.greenmail.junit.GreenMailRule;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;

import java.util.Properties;

import javax.mail.AuthenticationFailedException;
import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Store;

import org.junit.Rule;
import org.junit.Test;

/**
 * The fastpop3s store against an in-process POP3S server.
 */
public class POP3SSLStoreTest {
    @Rule
    public final GreenMailRule m_Server = new GreenMailRule(ServerSetupTest.POP3S.dynamicPort());

    private Store store() throws Exception {
        Properties props = new Properties();
        // With ssl.trust set to *, JavaMail accepts the certificate of any host on fastpop3s
        // connections.
        props.put("mail.fastpop3s.ssl.trust", "*");
        Store store = Session.getInstance(props).getStore("fastpop3s");
        // The protocol name fastpop3s is expected to map to this package's POP3SSLStore.
        assertTrue(store instanceof POP3SSLStore);
        return store;
    }

    @Test
    public void readsDeliveredMail() throws Exception {
        // setUser creates the mailbox joe@localhost with login joe and password secret, and
        // deliver puts the message there before the store connects.
        m_Server.setUser("joe@localhost", "joe", "secret").deliver(GreenMailUtil.newMimeMessage(
                "From: ann@example.com\r\nTo: joe@localhost\r\nSubject: Over POP3S\r\n\r\nPOP3S body\r\n"));
        Store store = store();
        store.connect("127.0.0.1", m_Server.getPop3s().getPort(), "joe", "secret");
        Folder inbox = store.getFolder("INBOX");
        inbox.open(Folder.READ_ONLY);
        Message[] messages = inbox.getMessages();
        assertEquals(1, messages.length);
        assertEquals("Over POP3S", messages[0].getSubject());
        // The body read over POP3 keeps the trailing CRLF it was delivered with.
        assertEquals("POP3S body\r\n", messages[0].getContent());
        inbox.close(false);
        store.close();
    }

    @Test
    public void wrongPasswordFails() throws Exception {
        m_Server.setUser("joe@localhost", "joe", "secret");
        try {
            // Only the password differs from the user that was set up, so connect must throw
            // AuthenticationFailedException; any other exception fails the test.
            store().connect("127.0.0.1", m_Server.getPop3s().getPort(), "joe", "wrong");
            fail();
        } catch (AuthenticationFailedException e) {
            // expected
        }
    }
}
