package com.quaneria.mail.data;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import javax.mail.BodyPart;
import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

/**
 * Builds a MimeMessage from a RemoteMailModel: the model's contents become body parts, and the
 * parts become the message's body.
 */
public class MailBuilder {
    private RemoteMailModel m_Model;
    private ArrayList<BodyPart> m_Parts = new ArrayList<BodyPart>();

    public MailBuilder() {
    }

    /**
     * Turns the contents into body parts.
     */
    public ArrayList<BodyPart> a(List<EmbeddedMailContent> contents) throws MessagingException {
        ArrayList<BodyPart> parts = new ArrayList<BodyPart>();
        for (EmbeddedMailContent content : contents) {
            parts.add(content.toMimeBodyPart());
        }
        return parts;
    }

    /**
     * Takes the parts as the payload's other parts.
     */
    public void b(ArrayList<BodyPart> parts) {
        m_Parts = parts;
    }

    /**
     * Makes the payload of the model: its html part, its text part and the other parts.
     */
    public MailPayload a(RemoteMailModel model) throws MessagingException {
        m_Model = model;
        MailPayload payload = new MailPayload();
        if (model.getHtmlContent() != null) {
            payload.htmlPart = model.getHtmlContent().toMimeBodyPart();
        }
        if (model.getTextContent() != null) {
            payload.textPart = model.getTextContent().toMimeBodyPart();
        }
        payload.parts = m_Parts;
        return payload;
    }

    /**
     * Makes the message: the model's addresses and priority, the text and html as
     * multipart/alternative when both are there, and multipart/mixed around the body when there
     * are other parts.
     */
    public MimeMessage a(Session session, MailPayload payload) throws MessagingException {
        MimeMessage mm = new MimeMessage(session);
        mm.setFrom(m_Model.getFrom());
        mm.setRecipients(Message.RecipientType.TO, m_Model.getTo());
        mm.setRecipients(Message.RecipientType.CC, m_Model.getCC());
        mm.setRecipients(Message.RecipientType.BCC, m_Model.getBCC());
        if (m_Model.getPriority() != 0) {
            mm.setHeader("X-Priority", Integer.toString(m_Model.getPriority()));
        }
        BodyPart body = payload.htmlPart != null ? payload.htmlPart : payload.textPart;
        MimeMultipart alternative = null;
        if (payload.htmlPart != null && payload.textPart != null) {
            alternative = new MimeMultipart("alternative");
            alternative.addBodyPart(payload.textPart);
            alternative.addBodyPart(payload.htmlPart);
            body = new MimeBodyPart();
            body.setContent(alternative);
        }
        if (!payload.parts.isEmpty()) {
            MimeMultipart mixed = new MimeMultipart("mixed");
            if (body != null) {
                mixed.addBodyPart(body);
            }
            for (BodyPart part : payload.parts) {
                mixed.addBodyPart(part);
            }
            mm.setContent(mixed);
        } else if (alternative != null) {
            mm.setContent(alternative);
        } else if (body != null) {
            mm.setDataHandler(body.getDataHandler());
        }
        return mm;
    }

    /**
     * Holds an input stream together with its image conversion context.
     */
    public static class MailStream {
        private InputStream is;
        private ImageConversionContext conversionBuffer;
    }

    /**
     * Collects the html part, the text part, the other body parts and the payload writers.
     */
    public static class MailPayload {
        private BodyPart htmlPart;
        private BodyPart textPart;
        private ArrayList<BodyPart> parts;
        private ArrayList<PayloadWriter> streams;
    }

    private interface PayloadWriter {
        void writeTo(OutputStream os) throws Exception;
    }
}
