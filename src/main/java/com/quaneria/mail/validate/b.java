/*
 * Converts the syntax tree of mime4j's AddressListParser into mime4j's AddressList, Group and
 * Mailbox objects, through one shared instance from a(). The public a walks the address nodes of a
 * list. The private overloads descend to an addr-spec, rebuild a phrase as a display name, or join
 * a local part or domain from its tokens. c supplies the iterator over a node's children used by
 * every walk, and the class keeps no state between calls.
 */
package com.quaneria.mail.validate;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.apache.james.mime4j.codec.DecodeMonitor;
import org.apache.james.mime4j.codec.DecoderUtil;
import org.apache.james.mime4j.dom.address.Address;
import org.apache.james.mime4j.dom.address.AddressList;
import org.apache.james.mime4j.dom.address.DomainList;
import org.apache.james.mime4j.dom.address.Group;
import org.apache.james.mime4j.dom.address.Mailbox;
import org.apache.james.mime4j.field.address.ASTaddr_spec;
import org.apache.james.mime4j.field.address.ASTaddress_list;
import org.apache.james.mime4j.field.address.ASTgroup_body;
import org.apache.james.mime4j.field.address.ASTphrase;
import org.apache.james.mime4j.field.address.ASTroute;
import org.apache.james.mime4j.field.address.AddressListParserConstants;
import org.apache.james.mime4j.field.address.BaseNode;
import org.apache.james.mime4j.field.address.Node;
import org.apache.james.mime4j.field.address.Token;

/**
 * Builds mime4j's AddressList from the tree of the address list parser.
 */
public class b {
    private static final b INSTANCE = new b();

    public static b a() {
        return INSTANCE;
    }

    /**
     * Each address of the list becomes a Mailbox or a Group; encoded words in names are decoded
     * under the monitor.
     */
    public AddressList a(ASTaddress_list aNode, DecodeMonitor aMonitor) {
        List<Address> addresses = new ArrayList<Address>();
        for (Iterator it = c(aNode); it.hasNext(); ) {
            Node address = (Node) it.next();
            // The last child tells a group from a single address: a group ends in its group body,
            // whose children are the member mailboxes.
            Node last = address.jjtGetChild(address.jjtGetNumChildren() - 1);
            if (last instanceof ASTgroup_body) {
                List<Mailbox> mailboxes = new ArrayList<Mailbox>();
                for (Iterator mit = c(last); mit.hasNext(); ) {
                    // Each member starts with no name, so only a phrase inside that member can
                    // name it.
                    mailboxes.add(a((Node) mit.next(), null, aMonitor));
                }
                // Child 0 of a group address is read as a phrase and decoded into the group's
                // name.
                addresses.add(new Group(a(address.jjtGetChild(0), aMonitor), mailboxes));
            } else {
                // Any other address node is descended into for a single Mailbox.
                addresses.add(a(address, null, aMonitor));
            }
        }
        // The true argument is mime4j's dontCopyList flag, so this freshly built list is used as
        // it is.
        return new AddressList(addresses, true);
    }

    /**
     * Walks an address, mailbox, name-addr or angle-addr node down to its addr-spec; a phrase on
     * the way names the mailbox.
     */
    private Mailbox a(Node aNode, String aName, DecodeMonitor aMonitor) {
        // Stays null unless a route, the domain list some addresses carry before the addr-spec, is
        // met.
        DomainList route = null;
        for (Iterator it = c(aNode); it.hasNext(); ) {
            Node child = (Node) it.next();
            if (child instanceof ASTphrase) {
                // A phrase replaces the name passed in, and the loop goes on to the next child.
                aName = a(child, aMonitor);
            } else if (child instanceof ASTroute) {
                List<String> domains = new ArrayList<String>();
                for (Iterator rit = c(child); rit.hasNext(); ) {
                    // Route domains are joined from their tokens with no quotes restored.
                    domains.add(a((Node) rit.next(), false));
                }
                route = new DomainList(domains, true);
            } else if (child instanceof ASTaddr_spec) {
                // Child 0 of the addr-spec is the local part, with quoted strings requoted, and
                // child 1 the domain, e.g. tokens "x", ".", "org" give "x.org".
                return new Mailbox(aName, route, a(child.jjtGetChild(0), true), a(child.jjtGetChild(1), false));
            } else {
                // Any other child is descended into with the name found so far, and whatever it
                // returns ends this loop.
                return a(child, aName, aMonitor);
            }
        }
        // Reached only when no addr-spec was found among the children.
        return null;
    }

    // A phrase: its words, separated by spaces, with encoded words decoded.
    private static String a(Node aPhrase, DecodeMonitor aMonitor) {
        StringBuilder sb = new StringBuilder();
        BaseNode node = (BaseNode) aPhrase;
        for (Token t = node.firstToken; ; t = t.next) {
            // Tokens are joined with one space each, so "John" and "Smith" give "John Smith"; the
            // original spacing is not kept and quotes are not re-added.
            sb.append(sb.length() > 0 ? " " : "").append(t.image);
            // The loop's only exit is reaching lastToken by following next from firstToken.
            if (t == node.lastToken) {
                return DecoderUtil.decodeEncodedWords(sb.toString(), aMonitor);
            }
        }
    }

    // A local part or domain: its tokens joined; quoted strings get their quotes back if asked.
    private static String a(Node aNode, boolean aQuote) {
        StringBuilder sb = new StringBuilder();
        BaseNode node = (BaseNode) aNode;
        for (Token t = node.firstToken; ; t = t.next) {
            // Only QUOTEDSTRING tokens are wrapped in quotes, and only when aQuote is true; tokens
            // are joined with no separator.
            boolean quoted = aQuote && t.kind == AddressListParserConstants.QUOTEDSTRING;
            sb.append(quoted ? "\"" + t.image + "\"" : t.image);
            if (t == node.lastToken) {
                return sb.toString();
            }
        }
    }

    // The node's children, in order.
    private static b$a c(final Node aNode) {
        // Each call gets its own index, so nested walks over different nodes do not disturb each
        // other.
        return new b$a() {
            private int m_Index;

            @Override
            public boolean hasNext() {
                // The child count is read again on each call rather than stored.
                return m_Index < aNode.jjtGetNumChildren();
            }

            @Override
            public Object next() {
                return aNode.jjtGetChild(m_Index++);
            }
        };
    }
}
