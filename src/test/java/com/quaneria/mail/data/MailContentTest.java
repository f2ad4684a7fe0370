/*
 * Tests how EmbeddedMailContent turns each kind of source into a MimeBodyPart and releases its
 * file, and how RemoteMailModel builds a whole MimeMessage. It also tests writing parts with the
 * content handlers available once JavaMailExtensions.a() has run. Part content is read through the
 * data handler. Whole messages are written out and parsed back, so headers and multipart structure
 * are checked as a receiver would see them.
 */
package com.quaneria.mail.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.quaneria.base.common.streams.DirectFileItem;
import com.quaneria.mail.common.JavaMailExtensions;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.Properties;

import javax.activation.DataHandler;
import javax.mail.BodyPart;
import javax.mail.MessagingException;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.util.ByteArrayDataSource;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * Parts from EmbeddedMailContent, messages from RemoteMailModel and the registered handlers.
 */
public class MailContentTest {
    /**
     * One session with empty properties serves every test; it only parents the built and parsed
     * messages, and nothing is sent through it.
     */
    private static final Session SESSION = Session.getInstance(new Properties());

    @BeforeClass
    public static void register() {
        JavaMailExtensions.a();
    }

    /** A provider info that builds its own handler. */
    static class Provider implements ContentProvider, java.io.Serializable {
        /**
         * Returns a new handler holding the bytes of provided, so the part's content shows that
         * the provider, not a file, supplied it.
         */
        @Override
        public DataHandler a(String mimeType, String name) {
            return new DataHandler(new ByteArrayDataSource("provided".getBytes(), mimeType));
        }

        @Override
        public String getName() {
            return "provided";
        }
    }

    private static File file(String name, String text) throws Exception {
        // A new temporary directory for each file lets the exact name be chosen, for example
        // note.txt, whose extension then decides the mime type.
        File file = new File(Files.createTempDirectory("mail").toFile(), name);
        Files.write(file.toPath(), text.getBytes("UTF-8"));
        return file;
    }

    /**
     * writeTo gives the part or message as it would be sent, headers and encoded body, which is
     * decoded here as UTF-8 for text checks.
     */
    private static String written(javax.mail.Part part) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        part.writeTo(out);
        return out.toString("UTF-8");
    }

    @Test
    public void partsFromEachSource() throws Exception {
        // With no mime type given, text/plain is expected from the name note.txt, and logo1 is
        // expected as the Content-ID <logo1>.
        EmbeddedMailContent fromFile = new EmbeddedMailContent(null, "logo1", file("note.txt", "file text"), false);
        fromFile.setName("note.txt");
        MimeBodyPart part = fromFile.toMimeBodyPart();
        assertEquals("<logo1>", part.getContentID());
        assertEquals("text/plain", part.getDataHandler().getContentType());
        assertEquals("file text", new String(readAll(part), "UTF-8"));

        // There is no file, only a resolved DirectFileItem, so the part's bytes are expected to
        // come from that item.
        EmbeddedMailContent resolved = new EmbeddedMailContent("application/pdf", null, null, false);
        resolved.setResolved(new DirectFileItem(file("r.pdf", "resolved"), false));
        assertEquals("resolved", new String(readAll(resolved.toMimeBodyPart()), "UTF-8"));

        // An info object that is a ContentProvider is expected to supply the handler itself.
        EmbeddedMailContent provided = new EmbeddedMailContent("application/x-test", null, null, false);
        provided.setInfo(new Provider());
        assertEquals("provided", new String(readAll(provided.toMimeBodyPart()), "UTF-8"));

        // A String info is expected to become a text part whose content type has charset=utf-8
        // added.
        EmbeddedMailContent text = new EmbeddedMailContent("text/plain", null, null, false);
        text.setInfo("plain words");
        part = text.toMimeBodyPart();
        assertEquals("plain words", part.getContent());
        assertEquals("text/plain; charset=utf-8", part.getDataHandler().getContentType());

        // Any other info type is expected to fail with a MessagingException whose message names
        // the class, here java.lang.Integer.
        EmbeddedMailContent unknown = new EmbeddedMailContent("text/plain", null, null, false);
        unknown.setInfo(Integer.valueOf(5));
        try {
            unknown.toMimeBodyPart();
            fail();
        } catch (MessagingException e) {
            assertTrue(e.getMessage().contains("java.lang.Integer"));
        }
    }

    /**
     * Reads the content bytes through the data handler, before any transfer encoding, so they
     * compare directly with the source text.
     */
    private static byte[] readAll(MimeBodyPart part) throws Exception {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        part.getDataHandler().writeTo(out);
        return out.toByteArray();
    }

    @Test
    public void releaseDeletesOnlyWithFlag() throws Exception {
        // Only the content built with true as the last argument is expected to delete its file on
        // release; the other file must still exist.
        File kept = file("kept.txt", "k");
        File deleted = file("deleted.txt", "d");
        new EmbeddedMailContent(null, null, kept, false).release();
        new EmbeddedMailContent(null, null, deleted, true).release();
        assertTrue(kept.exists());
        assertFalse(deleted.exists());
    }

    /**
     * Builds a model with two recipients in one comma-separated string, priority 1, HTML and text
     * bodies, two attachments created with true so that dispose can delete them, and the header
     * X-A given twice so the test can check both values are kept in order.
     */
    private static RemoteMailModel model() throws Exception {
        RemoteMailModel model = new RemoteMailModel();
        model.setFrom("from@example.com");
        model.setTo("a@example.com, b@example.com");
        model.setSubject("Model subject");
        model.setPriority(1);
        EmbeddedMailContent html = new EmbeddedMailContent("text/html", null, null, false);
        html.setInfo("<p>html body</p>");
        model.setHtmlContent(html);
        EmbeddedMailContent text = new EmbeddedMailContent("text/plain", null, null, false);
        text.setInfo("text body");
        model.setTextContent(text);
        for (String name : new String[] {"one.txt", "two.txt"}) {
            EmbeddedMailContent attachment = new EmbeddedMailContent(null, null, file(name, name), true);
            attachment.setName(name);
            model.getAttachments().add(attachment);
        }
        model.addHeader("X-A", "1");
        model.addHeader("X-A", "2");
        return model;
    }

    @Test
    public void buildMimeMessageWritesModel() throws Exception {
        RemoteMailModel model = model();
        MimeMessage built = model.buildMimeMessage(SESSION, false);
        // saveChanges sets Content-Type and the other MIME headers from the content before
        // writing; the written text is then parsed into a new message.
        built.saveChanges();
        MimeMessage parsed = new MimeMessage(SESSION, new ByteArrayInputStream(written(built).getBytes("UTF-8")));
        assertEquals("Model subject", parsed.getSubject());
        assertEquals(2, parsed.getAllRecipients().length);
        // Priority 1 is expected to appear as X-Priority 1, and the two X-A values in the order
        // they were added.
        assertEquals("1", parsed.getHeader("X-Priority")[0]);
        assertEquals("2", parsed.getHeader("X-A")[1]);
        // With false, the top level is expected to be multipart/mixed with three parts: the
        // alternative part first, then the two attachments. Inside the alternative part, the text
        // body comes before the HTML body.
        Multipart mixed = (Multipart) parsed.getContent();
        assertTrue(mixed.getContentType().startsWith("multipart/mixed"));
        assertEquals(3, mixed.getCount());
        Multipart alternative = (Multipart) mixed.getBodyPart(0).getContent();
        assertEquals("text body", alternative.getBodyPart(0).getContent());
        assertEquals("<p>html body</p>", alternative.getBodyPart(1).getContent());
        // Index 2 is the second attachment, because index 0 holds the alternative part.
        BodyPart second = mixed.getBodyPart(2);
        assertEquals("two.txt", second.getFileName());

        // With true, the top level is expected to be multipart/alternative instead of mixed.
        built = model.buildMimeMessage(SESSION, true);
        built.saveChanges();
        assertTrue(((Multipart) built.getContent()).getContentType().startsWith("multipart/alternative"));

        // collectHeaders is expected to give one name: value line per value, each ending with a
        // newline.
        assertEquals("X-A: 1\nX-A: 2\n", model.collectHeaders());
        // The file is fetched before dispose, which is expected to delete attachment files, empty
        // the list and drop the HTML content.
        File attachment = model.getAttachments().get(0).getFile();
        model.dispose();
        assertFalse(attachment.exists());
        assertTrue(model.getAttachments().isEmpty());
        assertNull(model.getHtmlContent());
    }

    @Test
    public void registeredHandlersWriteParts() throws Exception {
        // Each part is written out, and a MIME part whose content is an object cannot be written
        // unless a content handler exists for its type, so writing checks that a handler is there.
        MimeBodyPart text = new MimeBodyPart();
        text.setText("plain é", "utf-8");
        assertTrue(written(text).contains("plain é"));

        for (String type : new String[] {"text/html", "text/xml"}) {
            MimeBodyPart markup = new MimeBodyPart();
            markup.setContent("<p>é</p>", type + "; charset=utf-8");
            assertTrue(written(markup).contains("<p>é</p>"));
        }

        // A String given as message/rfc822 content is expected to come out Base64-encoded: abc
        // becomes YWJj.
        MimeBodyPart rfc822 = new MimeBodyPart();
        rfc822.setContent("abc", "message/rfc822");
        assertTrue(written(rfc822).contains("YWJj"));
    }
}
