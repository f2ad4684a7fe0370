/*
 * Tests Credentials.parse, HtmlDocuments.createHtmlDocument, which returns an h and gathers parse
 * errors in an i.ContextState, and the object that LockProvider.getLock returns.
 */
package com.quaneria.mail.engine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

/**
 * Credentials, HTML documents and the shared lock.
 */
public class EngineTest {

    @Test
    public void credentialsParse() {
        // Only a user at provider.example is expected to lose the domain and get a password
        // encoded as xs.ENC does. A user at another domain, with no domain or with an empty domain
        // keeps both values as given.
        Credentials provider = Credentials.parse("joe@provider.example", "pw");
        assertEquals("joe", provider.getUserName());
        // "pw" XOR "EN" is 0x35 0x39, "NTk=" in Base64.
        assertEquals("NTk=", provider.getPassword());
        for (String user : new String[] {"joe@other.example", "joe", "joe@"}) {
            Credentials other = Credentials.parse(user, "pw");
            assertEquals(user, other.getUserName());
            assertEquals("pw", other.getPassword());
        }
    }

    @Test
    public void createHtmlDocumentClosesTagsAndResolvesUrls() throws Exception {
        UrlResolver resolver = new UrlResolver() {
            @Override
            public String resolve(String url) {
                return url.equals("logo.png") ? "cid:logo" : null;
            }
        };
        i.ContextState state = new i.ContextState();
        // The input has no closing tags, which the parser repairs, and exactly one parse error is
        // expected in the state. The output should show the DOCTYPE first and a self-closed img
        // with logo.png mapped to cid:logo. The link x.html should stay as it is because the
        // resolver returned null for it.
        h document = HtmlDocuments.createHtmlDocument(new DocType("html", "", ""), "<p>Hi <img src=logo.png><a href=x.html>x", resolver, state);
        assertEquals("<!DOCTYPE html><html><head></head><body><p>Hi <img src=\"cid:logo\" /><a href=\"x.html\">x</a></p></body></html>",
                document.outerHtml());
        assertEquals(1, state.getErrors().size());

        // The strict flag is static, so the finally block resets it for other tests; the
        // well-formed first call must pass, and only the second call must throw.
        i.setStrictHtml(true);
        try {
            HtmlDocuments.createHtmlDocument(null, "<p>ok</p>", null, null);
            HtmlDocuments.createHtmlDocument(null, "<p>broken</div>", null, null);
            fail();
        } catch (ParseException e) {
            assertTrue(e.getMessage().contains("</div>"));
        } finally {
            i.setStrictHtml(false);
        }
    }

    @Test
    public void getLockIsShared() {
        assertSame(LockProvider.getLock(), LockProvider.getLock());
    }
}
