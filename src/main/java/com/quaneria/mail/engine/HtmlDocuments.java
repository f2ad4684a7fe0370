/*
 * Turns an html string into an h document through i.process, adding a doctype only when one is
 * given and calling i.closeTags last.
 */
package com.quaneria.mail.engine;

public class HtmlDocuments {
    static {
        // Runs once when the class loads, before any document is built.
        i.setStrictHtml(false);
    }

    public static h createHtmlDocument(DocType docType, String html, UrlResolver resolver, i.ContextState state) throws ParseException {
        h d = i.process(html, resolver, false, false, null, state);
        if (docType != null) {
            i.addDocType(docType, d, resolver, state);
        }
        i.closeTags(d);
        return d;
    }
}
