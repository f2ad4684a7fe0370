/*
 * Tests each MailSender entry point against an in-process GreenMail SMTP server. Every test sends
 * through one entry point and checks what the server received, or inspects the properties of a
 * session built by createMailSession. Static timeouts and system properties that a test changes
 * are restored in a finally block so that later tests see the defaults.
 */
package com.quaneria.mail.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.icegreen.greenmail.junit.GreenMailRule;
import com.icegreen.greenmail.util.GreenMailUtil;
import com.icegreen.greenmail.util.ServerSetupTest;

import java.io.File;
import java.nio.file.Files;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.Session;
import javax.mail.internet.MimeMessage;

import org.apache.commons.mail.SimpleEmail;
import org.junit.Rule;
import org.junit.Test;

/**
 * MailSender against an in-process SMTP server.
 */
public class MailSenderTest {
    /**
     * GreenMailRule starts the server before each test and stops it afterwards, and dynamicPort
     * picks a free port, so no message carries over from one test to the next.
     */
    @Rule
    public final GreenMailRule m_Server = new GreenMailRule(ServerSetupTest.SMTP.dynamicPort());

    /**
     * Every test starts from this config: a gets the loopback address and b gets the port the rule
     * chose, since that port differs from run to run.
     */
    private MailConfig config() {
        MailConfig config = new MailConfig();
        config.a = "127.0.0.1";
        config.b = m_Server.getSmtp().getPort();
        return config;
    }

    @Test
    public void sendWrappedMailKeepsWrapperValuesOverDefaults() throws Exception {
        MailConfig config = config();
        config.i = "default@example.com";
        config.j = "reply@example.com";
        MailMessageWrapper wrapper = new MailMessageWrapper();
        wrapper.a("own@example.com");
        wrapper.b("to@example.com");
        wrapper.c("Grüße");
        wrapper.d("Body text");
        wrapper.a(true);
        MailSender.sendWrappedMailByContext(config, wrapper);
        // A null wrapper must send nothing; the count of one below shows that this second call
        // added no message.
        MailSender.sendWrappedMailByContext(config, null);

        MimeMessage[] received = m_Server.getReceivedMessages();
        assertEquals(1, received.length);
        assertEquals("own@example.com", received[0].getFrom()[0].toString());
        assertEquals("reply@example.com", received[0].getReplyTo()[0].toString());
        assertEquals("to@example.com", received[0].getRecipients(Message.RecipientType.TO)[0].toString());
        // The non-ASCII subject must come back unchanged after the header is encoded and decoded.
        assertEquals("Grüße", received[0].getSubject());
        assertEquals("Body text", GreenMailUtil.getBody(received[0]));
        // The received message must carry the header X-QuaneRia-Forward with the text true.
        assertEquals("true", received[0].getHeader("X-QuaneRia-Forward")[0]);
    }

    @Test
    public void sendMailSendsCommonsEmail() throws Exception {
        SimpleEmail email = new SimpleEmail();
        email.setFrom("from@example.com");
        email.addTo("to@example.com");
        email.setSubject("Commons");
        email.setMsg("Commons body");
        // sendMail gets a SimpleEmail that is already built; the test checks that its subject and
        // body arrive unchanged.
        MailSender.sendMail(config(), email);

        MimeMessage[] received = m_Server.getReceivedMessages();
        assertEquals(1, received.length);
        assertEquals("Commons", received[0].getSubject());
        assertEquals("Commons body", GreenMailUtil.getBody(received[0]));
    }

    @Test
    public void sendMessageSendsReadyMessageAndIgnoresNull() throws Exception {
        // sendMessage gets no config, so the server it sends to must come from the message's own
        // session, which createMailSession builds here.
        MimeMessage message = new MimeMessage(MailSender.createMailSession(config()));
        message.setFrom("from@example.com");
        message.setRecipients(Message.RecipientType.TO, "to@example.com");
        message.setSubject("Ready");
        message.setText("Ready body");
        MailSender.sendMessage(message);
        // A null message must be ignored without an exception; the count of one below shows
        // nothing extra was sent.
        MailSender.sendMessage(null);

        MimeMessage[] received = m_Server.getReceivedMessages();
        assertEquals(1, received.length);
        assertEquals("Ready", received[0].getSubject());
    }

    @Test
    public void mailFromFileReadsStoredMessage() throws Exception {
        File file = File.createTempFile("mail", ".eml");
        file.deleteOnExit();
        // CRLF line ends as in a stored .eml file; the empty line separates the headers from the
        // body, and the body keeps its trailing CRLF, as asserted below.
        Files.write(file.toPath(), "From: a@example.com\r\nSubject: Stored\r\n\r\nStored body\r\n".getBytes("US-ASCII"));
        MimeMessage message = MailSender.mailFromFileByContext(config(), file);
        assertEquals("Stored", message.getSubject());
        assertEquals("Stored body\r\n", message.getContent());
    }

    @Test
    public void sessionRules() {
        MailConfig config = config();
        // The assertions expect e's entries to win for mail.smtp.auth and mail.smtp.timeout, a
        // write timeout of 60000 to be added, and mail.smtp.ssl.enable to stay true despite e's
        // false once h is 1.
        config.e = new Properties();
        config.e.put("mail.smtp.auth", "extra");
        config.e.put("mail.smtp.timeout", "5");
        config.e.put("mail.smtp.ssl.enable", "false");
        config.h = 1;
        Properties props = MailSender.createMailSession(config).getProperties();
        assertEquals("extra", props.get("mail.smtp.auth"));
        assertEquals("5", props.get("mail.smtp.timeout"));
        assertEquals("60000", props.get("mail.smtp.writetimeout"));
        assertEquals("true", props.get("mail.smtp.ssl.enable"));

        // Second case, with no e, c = user and g = true: the test expects auth true, no connection
        // timeout when DefaultConnectTimeoutMillis is 0, the timeout taken from the system
        // property, debugging on, and an authenticator that answers with user.
        config.e = null;
        config.c = "user";
        config.g = true;
        int old = MailSender.DefaultConnectTimeoutMillis;
        // DefaultConnectTimeoutMillis and system properties are JVM-wide, so the finally block
        // puts them back for the tests and classes that run later.
        MailSender.DefaultConnectTimeoutMillis = 0;
        System.setProperty("mail.smtp.timeout", "777");
        try {
            Session session = MailSender.createMailSession(config);
            props = session.getProperties();
            assertEquals("true", props.get("mail.smtp.auth"));
            assertNull(props.getProperty("mail.smtp.connectiontimeout"));
            assertEquals("777", props.getProperty("mail.smtp.timeout"));
            assertTrue(session.getDebug());
            // requestPasswordAuthentication asks the session's authenticator, so this call checks
            // both that an authenticator was installed and the name it gives.
            assertEquals("user", session.requestPasswordAuthentication(null, 0, "smtp", null, null).getUserName());
        } finally {
            MailSender.DefaultConnectTimeoutMillis = old;
            System.clearProperty("mail.smtp.timeout");
            System.clearProperty("mail.socket.debug");
        }
        config.c = null;
        config.g = false;
        assertEquals("false", MailSender.createMailSession(config).getProperties().get("mail.smtp.auth"));
    }
}
