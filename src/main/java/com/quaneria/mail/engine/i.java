/*
 * Turns an HTML string into an h document. jsoup parses the string while tracking errors, and
 * these errors either abort the call or are added to a ContextState. The parsed nodes then move
 * into a fresh h with the chosen output settings, and src and href values are rewritten through a
 * UrlResolver. addDocType and closeTags adjust that document afterwards. The strict switch is one
 * static flag that every caller and thread shares.
 */
package com.quaneria.mail.engine;

import java.util.ArrayList;
import java.util.List;

import org.jsoup.nodes.Document;
import org.jsoup.nodes.DocumentType;
import org.jsoup.nodes.Element;
import org.jsoup.nodes.Node;
import org.jsoup.parser.ParseError;
import org.jsoup.parser.Parser;

/**
 * Parses HTML into the engine's documents and prepares them for writing.
 */
public class i {
    /**
     * Declared volatile so that a change made on one thread is seen by parses on other threads;
     * because it applies to all callers, code that turns it on must turn it off again.
     */
    private static volatile boolean strictHtml;

    /**
     * Per-call state: the parse errors.
     */
    public static class ContextState {
        /**
         * Nothing clears this list, so several process calls that share one state keep adding to
         * it.
         */
        private List<ParseError> m_Errors = new ArrayList<ParseError>();

        public List<ParseError> getErrors() {
            return m_Errors;
        }
    }

    public static void setStrictHtml(boolean strict) {
        strictHtml = strict;
    }

    /**
     * Parses the HTML into a new document. When strict, the first parse error throws; otherwise
     * the errors are kept in the state. Each src and href URL goes through the resolver.
     */
    public static h process(String html, UrlResolver resolver, boolean xml, boolean prettyPrint, String baseUri, ContextState state) throws ParseException {
        // A limit of Integer.MAX_VALUE keeps every error, so both the strict check and the state
        // see all of them.
        Parser parser = Parser.htmlParser().setTrackErrors(Integer.MAX_VALUE);
        Document parsed = parser.parseInput(html, baseUri != null ? baseUri : "");
        if (strictHtml && !parser.getErrors().isEmpty()) {
            throw new ParseException(parser.getErrors().get(0).toString());
        }
        if (state != null) {
            state.m_Errors.addAll(parser.getErrors());
        }
        h document = new h(xml, prettyPrint);
        if (baseUri != null) {
            document.setBaseUri(baseUri);
        }
        // The child list is copied first because appendChild takes each node out of the parsed
        // document, which would change the list while it is being iterated.
        for (Node node : new ArrayList<Node>(parsed.childNodes())) {
            document.appendChild(node);
        }
        if (resolver != null) {
            // The selector matches elements that have either attribute, and resolve checks each
            // attribute separately, so an element with both gets both mapped. A null from the
            // resolver keeps the old value; for example, logo.png can become cid:logo while x.html
            // stays as it is.
            for (Element element : document.select("[src], [href]")) {
                resolve(element, "src", resolver);
                resolve(element, "href", resolver);
            }
        }
        return document;
    }

    private static void resolve(Element element, String attribute, UrlResolver resolver) {
        if (element.hasAttr(attribute)) {
            String url = resolver.resolve(element.attr(attribute));
            if (url != null) {
                element.attr(attribute, url);
            }
        }
    }

    /**
     * Puts the doc type first in the document.
     */
    public static void addDocType(DocType docType, h document, UrlResolver resolver, ContextState state) {
        // Each call prepends another node, so calling this twice gives two DOCTYPE declarations.
        document.prependChild(new DocumentType(docType.getName(), docType.getPublicId(), docType.getSystemId()));
    }

    /**
     * Makes the document close every tag when it is written out (XHTML-style).
     */
    public static void closeTags(h document) {
        // Only the syntax changes, so the pretty-print choice made in process stays; XML syntax
        // writes void elements self-closed, for example <img src="cid:logo" />.
        document.outputSettings().syntax(Document.OutputSettings.Syntax.xml);
    }
}
