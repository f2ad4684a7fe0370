package com.quaneria.mail.data;

import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

import javax.mail.BodyPart;

public class MailBuilder {
    public MailBuilder() {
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
