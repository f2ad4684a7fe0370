/*
 * Builds a MIME header value by string joining; a null cid becomes "<null>", because Java
 * concatenation writes null as that text.
 */
package com.quaneria.mail.common;

/**
 * MIME baslik degerleri.
 *
 */
public class i {

    /**
     * Content-ID degeri: "logo1" icin "&lt;logo1&gt;".
     */
    public static String i(String aCid) {
        return "<" + aCid + ">";
    }
}
