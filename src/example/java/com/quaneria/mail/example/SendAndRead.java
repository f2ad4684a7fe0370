/*
 * Sends one message with MailSender.sendWrappedMailByContext. It then opens the fastpop3s store on
 * port 3995 of the same host and prints the subject, first sender and content of every message in
 * INBOX. Reading follows sending, so the message just sent can be among those printed.
 */
package com.quaneria.mail.example;

import com.quaneria.mail.common.MailConfig;
import com.quaneria.mail.common.MailMessageWrapper;
import com.quaneria.mail.common.MailSender;

import java.util.Properties;

import javax.mail.Folder;
import javax.mail.Message;
import javax.mail.Session;
import javax.mail.Store;

/**
 * Example: sends one mail to the local server and reads it back through the fastpop3s store.
 */
public class SendAndRead {
    public static void main(String[] args) throws Exception {
        String host = System.getProperty("mail.example.host", "127.0.0.1");
        MailConfig config = new MailConfig();
        config.a = host;
        config.b = 3025;
        config.c = "joe";
        config.d = "secret";
        config.i = "joe@localhost";
        MailMessageWrapper wrapper = new MailMessageWrapper();
        wrapper.b("joe@localhost");
        wrapper.c("Hello from the mail library");
        wrapper.d("Sent over SMTP, read back over POP3S.");
        MailSender.sendWrappedMailByContext(config, wrapper);

        Properties props = new Properties();
        // JavaMail's ssl.trust property for the fastpop3s protocol names the host, so that host's
        // certificate is accepted without a chain check.
        props.put("mail.fastpop3s.ssl.trust", host);
        Store store = Session.getInstance(props).getStore("fastpop3s");
        store.connect(host, 3995, "joe", "secret");
        Folder inbox = store.getFolder("INBOX");
        // The folder is opened read-only and closed with false, so nothing is expunged and the
        // mailbox keeps its messages.
        inbox.open(Folder.READ_ONLY);
        for (Message message : inbox.getMessages()) {
            System.out.println("Subject: " + message.getSubject());
            System.out.println("From: " + message.getFrom()[0]);
            System.out.println("Text: " + message.getContent());
        }
        inbox.close(false);
        store.close();
    }
}
