/*
 * Stand-in for the maker's base library com.quaneria.base, which no registry serves: only the
 * members that this project calls.
 */
package com.quaneria.base.common;

import javax.activation.MimetypesFileTypeMap;

/**
 * Mime types of file names and content type texts.
 */
public class MimeTypes {
    private static final MimeTypes INSTANCE = new MimeTypes();

    private final MimetypesFileTypeMap m_Map = new MimetypesFileTypeMap();

    public static MimeTypes getInstance() {
        return INSTANCE;
    }

    /**
     * The mime type of the name's extension; "application/octet-stream" when unknown or null.
     */
    public String a(String fileName) {
        return fileName == null ? "application/octet-stream" : m_Map.getContentType(fileName);
    }

    /**
     * The base type without parameters: "text/html; charset=x" gives "text/html".
     */
    public static String c(String contentType) {
        int index = contentType.indexOf(';');
        return (index >= 0 ? contentType.substring(0, index) : contentType).trim();
    }

    /**
     * "text/html" and "utf-8" give "text/html; charset=utf-8".
     */
    public static String c(String baseType, String charset) {
        return baseType + "; charset=" + charset;
    }
}
