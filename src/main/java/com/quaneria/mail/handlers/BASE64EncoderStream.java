package com.quaneria.mail.handlers;

import java.io.InputStream;

import org.apache.commons.codec.binary.Base64InputStream;

/**
 * Reads the base64 text of the wrapped stream.
 */
public class BASE64EncoderStream extends Base64InputStream {
    public BASE64EncoderStream(InputStream in) {
        super(in, true);
    }
}
