/*
 * Gives the mail content handlers shared fallbacks: writing a String as base64, and turning a
 * String into a byte stream. Handlers call writeContentsTo or writeIfNotString from their writeTo,
 * so objects they do not write themselves end here.
 */
package com.quaneria.mail.handlers;

import com.quaneria.base.string.ac;
import com.quaneria.base.util.x;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.activation.DataContentHandler;
import javax.activation.UnsupportedDataTypeException;

import org.apache.commons.codec.binary.Base64InputStream;

public abstract class BaseContentHandler implements DataContentHandler {
    // Writes string content base64 encoded; other objects are unsupported.
    public static void writeContentsTo(Object o, String mimeType, OutputStream os) throws IOException {
        if (o instanceof String) {
            byte[] bytes = ac.getBytes((String) o, false);
            // A null byte result becomes an empty array, so an empty part is written rather than
            // failing.
            bytes = bytes != null ? bytes : x.EMPTY_BYTES;
            InputStream in = null;
            try {
                in = new ByteArrayInputStream(bytes);
                // Passing true makes the stream encode while it is read, so os receives base64
                // text in reads of up to 8192 bytes.
                InputStream b64in = new Base64InputStream(in, true);
                byte[] buff = new byte[8192];
                int len = 0;
                while ((len = b64in.read(buff)) > 0) {
                    os.write(buff, 0, len);
                }
            } finally {
                // Only the byte stream is closed; os stays open for the caller.
                x.close(in);
            }
            return;
        }
        throw new UnsupportedDataTypeException("no object DCH for MIME type " + mimeType);
    }

    /**
     * Returns false for a String; any other object goes to writeContentsTo, which throws
     * UnsupportedDataTypeException for it.
     */
    public static boolean writeIfNotString(Object o, String mimeType, OutputStream os) throws IOException {
        if (!(o instanceof String)) {
            writeContentsTo(o, mimeType, os);
            return true;
        }
        return false;
    }

    public static Object mapIfText(Object obj, String contentType) {
        Object res = obj;
        if (obj instanceof String) {
            byte[] buff = ac.getBytes((String)obj, false);
            // Other objects are returned unchanged; the content type is not consulted.
            res = new ByteArrayInputStream(buff);
        }
        return res;
    }
}
