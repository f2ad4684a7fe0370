/*
 * Builds JavaMail sessions from a MailConfig and sends mail in three ways: from a
 * MailMessageWrapper completed with config defaults, from a Commons Email over an explicitly
 * connected transport, or a ready message through the static Transport. createMailSession is the
 * shared step. It layers config values, then the config's extra properties, then default timeouts
 * and identity checks over the JVM system properties. The public static fields are process-wide
 * and are read on every session creation.
 */
package com.quaneria.mail.common;

import com.quaneria.base.string.ac;
import com.quaneria.mail.engine.a;
import com.quaneria.mail.engine.e;
import com.quaneria.mail.engine.g;

import java.io.File;
import java.io.IOException;
import java.util.Properties;

import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.MimeMessage;

import org.apache.commons.mail.Email;
import org.apache.commons.mail.EmailException;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepClassMembers;

/**
 * Basit mail gonderme sinifi.
 *
 *
 */
@Keep
@KeepClassMemberNames
@KeepClassMembers
public class MailSender {


    /**
     * Sarmalayicidan bir ileti olusturur ve gonderir.
     *
     * @param aConfig MailConfig
     * @param aWrapper MailMessageWrapper
     * @throws MessagingException Mail hatasi.
     * @throws IOException Eklentilerle ilgili hata.
     */
    public static void sendWrappedMailByContext(MailConfig aConfig, MailMessageWrapper aWrapper) throws MessagingException, IOException {
        if (aWrapper == null) {
            return;
        }

        Session session = createMailSession(aConfig);
        MailMessage message = new MailMessage(session);

        // Defaults apply only where the wrapper left null, and they are written into the wrapper
        // itself, so a reused wrapper keeps the first config's sender and reply-to.
        if (aWrapper.a() == null && !ac.isEmpty(aConfig.i)) {
            aWrapper.a(aConfig.i);
        }
        if (aWrapper.l() == null && !ac.isEmpty(aConfig.j)) {
            aWrapper.i(aConfig.j);
        }

        aWrapper.a(message);

        if (aWrapper.f()) {
            message.addHeader("X-QuaneRia-Forward", "true");
        }

        // The context class loader points at JavaMail's own loader for the send, and is restored
        // in finally even when sending throws.
        Thread currentThread = Thread.currentThread();
        ClassLoader oldCL = currentThread.getContextClassLoader();
        try {
            currentThread.setContextClassLoader(Session.class.getClassLoader());
            // Transport.send uses the message's own session, including its authenticator.
            Transport.send(message);
        } finally {
            currentThread.setContextClassLoader(oldCL);
        }
    }

    /**
     * Mail gonderir.
     *
     * @param aConfig gonderim ayarlari.
     * @param aEmail gonderilecek ileti
     * @throws MessagingException Gonderim sirasinda bir hata olusursa.
     * @throws EmailException Ileti olusturulamazsa.
     * @throws IOException Eklentide okuma sirasinda bir hata olusursa.
     */
    public static void sendMail(MailConfig aConfig, Email aEmail) throws MessagingException, IOException, EmailException {
        Session session = createMailSession(aConfig);
        aEmail.setMailSession(session);
        // Must follow setMailSession so the built message uses this session.
        aEmail.buildMimeMessage();
        MimeMessage message = aEmail.getMimeMessage();

        Thread currentThread = Thread.currentThread();
        ClassLoader oldCL = currentThread.getContextClassLoader();
        try {
            currentThread.setContextClassLoader(Session.class.getClassLoader());
            Transport smtpTransport = e.a(session);
            smtpTransport.connect(aConfig.a, aConfig.b, aConfig.c, aConfig.d);
            try {
                // Goes to every recipient of the built message. The inner finally closes the
                // connection even on failure, before the loader is restored.
                smtpTransport.sendMessage(message, message.getAllRecipients());
            } finally {
                smtpTransport.close();
            }
        } finally {
            currentThread.setContextClassLoader(oldCL);
        }
    }

    /**
     * E-posta istemcisi icin session nesnesini dondurur.
     *
     * @param aConfig gonderim ayarlari.
     * @return Hazir oturum nesnesi.
     */
    public static Session createMailSession(MailConfig aConfig) {
        // Puts go into a new table over the system properties, so system values show through
        // unless overridden here.
        Properties props = MailProperties.b();
        
        props.put("mail.smtp.host", aConfig.a);
        props.put("mail.smtp.port", aConfig.b);
        if (LOCAL_ADDRESS != null) {
            props.put("mail.smtp.localhost", LOCAL_ADDRESS);
        }
        a authenticator = null;
        // Authentication is on only when the user check passes. Otherwise auth is explicitly false
        // and the session gets no authenticator.
        if (!ac.isEmpty(aConfig.c)) {
            props.put("mail.smtp.auth", "true");
            authenticator = new a(aConfig.c, ac.nonNull(aConfig.d));
        } else {
            props.put("mail.smtp.auth", "false");
        }
        props.put("mail.mime.charset", "iso-8859-9");
        // Comes after the values above, so any key in the extra properties, including host, port,
        // auth or charset, overrides them.
        if (aConfig.e != null) {
            props.putAll(aConfig.e);
        }
        
        // Added only when absent, so a value from the extra or system properties wins. Example:
        // extra mail.smtp.timeout "5000" stays, while connection and write timeouts become "30000"
        // and "60000".
        putTimeoutIfAbsent(props, "mail.smtp.connectiontimeout", DefaultConnectTimeoutMillis);
        putTimeoutIfAbsent(props, "mail.smtp.timeout", DefaultReadTimeoutMillis);
        putTimeoutIfAbsent(props, "mail.smtp.writetimeout", DefaultWriteTimeoutMillis);
        
        // Checks only this table's own entries, so a system property for this key is shadowed by
        // "true".
        if (props.get("mail.smtp.ssl.checkserveridentity") == null) {
            props.put("mail.smtp.ssl.checkserveridentity", "true");
        }
        if (aConfig.f) {
            props.put("mail.smtp.starttls.enable", "true");
        }
        // Also sets a JVM-wide system property, which every later session inherits through its
        // defaults.
        if (aConfig.g) {
            System.setProperty("mail.socket.debug", "true");
            props.put("mail.socket.debug", "true");
        }
       
        // Runs after the extra properties and overrides them. Example: h=1 and b=465 put "465" as
        // both port and socket factory port.
        if (aConfig.h > 0) {
            props.put("mail.smtp.EnableSSL.enable", "true");
            props.put("mail.smtp.ssl.enable", "true");
            props.put("mail.smtp.socketFactory.fallback", "true");
            props.put("mail.smtp.checkserveridentity", "true");
                
            props.put("mail.smtp.socketFactory.port", Integer.toString(aConfig.b));
            props.put("mail.smtp.port", Integer.toString(aConfig.b));
        }
        g.a(props);
        // getInstance builds a new session on each call, so every send gets its own settings.
        Session session = Session.getInstance(props, authenticator);
        g.a(session);
        return session;
    }
    
    private static void putTimeoutIfAbsent(Properties aProps, String aName, int aTimeout) {
        // A non-positive default, such as setting a Default...Millis field to 0, leaves the
        // timeout unset. Checking both getProperty and get covers string defaults and own values
        // of any type.
        if (aTimeout <= 0) {
            return;
        }
        if (aProps.getProperty(aName) != null || aProps.get(aName) != null) {
            return;
        }
        aProps.put(aName, Integer.toString(aTimeout));
    }

    /**
     * Hazir bir ileti gonderir.
     *
     * @param aMsg Gonderilecek ileti.
     * @throws MessagingException Postalama hatasi.
     */
    public static void sendMessage(MimeMessage aMsg) throws MessagingException {
        if (aMsg == null) {
            return;
        }

        // Unlike the other send paths, this leaves the context class loader unchanged.
        Transport.send(aMsg);
    }
    
    /**
     * Dosyadan mesaji okur.
     *
     * @param aProps Ayarlar
     * @param aFile Dosya
     * @return Dosyadan olusturulmus mesaj
     */
    public static MimeMessage mailFromFileByContext(MailConfig aProps, File aFile) {
        // The session is used only to parse the file; nothing is sent.
        Session session = createMailSession(aProps);
        return MailFileReader.a(session, aFile);
    }
    
    /**
     * When null, mail.smtp.localhost is left unset.
     */
    public static String LOCAL_ADDRESS = null;

    /**
     * Milliseconds, as are the read and write timeouts below.
     */
    public static int DefaultConnectTimeoutMillis = 30 * 1000;

    public static int DefaultReadTimeoutMillis = 120 * 1000;

    public static int DefaultWriteTimeoutMillis = 60 * 1000;
    
    
    static {
        // Registers the content handlers once, when the class loads.
        JavaMailExtensions.a();
    }
    
    
}
