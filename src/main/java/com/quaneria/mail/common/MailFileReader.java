/*
 * Parses a file holding an RFC 822 message into a MimeMessage bound to the given session.
 */
package com.quaneria.mail.common;

import com.quaneria.base.util.x;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;

import javax.mail.Session;
import javax.mail.internet.MimeMessage;

/**
 * Dosyadan mesaji okur.
 *
 */
public class MailFileReader {

    /**
     * Dosyadaki RFC 822 iletisini oturumda okur; hatalar denetlenmeyen istisna olur.
     */
    public static MimeMessage a(Session aSession, File aFile) {
        InputStream in = null;
        try {
            in = new BufferedInputStream(new FileInputStream(aFile));
            return new MimeMessage(aSession, in);
        } catch (Exception e) {
            // Any failure, whether opening or parsing, is rethrown unchecked with the file path as
            // message and the original as cause. The stream goes to x.close in every case.
            throw new IllegalArgumentException(aFile.getPath(), e);
        } finally {
            x.close(in);
        }
    }
}
