/*
 * A jsoup Document with an empty base URI whose syntax and pretty printing are fixed at
 * construction; i.process moves the parsed nodes into it, and i.closeTags can switch it to XML
 * syntax later.
 */
package com.quaneria.mail.engine;

import org.jsoup.nodes.Document;

/**
 * The engine's HTML document. The flags set its output syntax (XML when true) and its pretty
 * printing.
 */
public class h extends Document {
    public h(boolean xml, boolean prettyPrint) {
        super("");
        outputSettings().syntax(xml ? OutputSettings.Syntax.xml : OutputSettings.Syntax.html).prettyPrint(prettyPrint);
    }
}
