package com.quaneria.mail.engine;

/**
 * Maps the URLs of a document.
 */
public interface UrlResolver {
    /**
     * The URL to use for the given one, or null to keep it.
     */
    String resolve(String url);
}
