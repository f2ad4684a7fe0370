/*
 * Tests MailAddressValidator.validateEMail, which returns null for a valid address and a message
 * otherwise. It also tests simplfyAddress and MailSpamFilter's alias matching, which must still
 * work after Java serialization.
 */
package com.quaneria.mail.validate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.quaneria.mail.common.MailSpamFilter;
import com.quaneria.mail.i18n.Messages;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import org.junit.Test;

/**
 * Address validation and normalization, and the spam filter's alias match.
 */
public class MailAddressValidatorTest {

    @Test
    public void validAddressesWithNameAndGroup() {
        // A plain address, a quoted display name and a group with two members are all expected to
        // be valid when the second argument is false.
        assertNull(MailAddressValidator.validateEMail("joe@example.com", false));
        assertNull(MailAddressValidator.validateEMail("\"Joe Q. Public\" <joe@example.com>", false));
        assertNull(MailAddressValidator.validateEMail("Team: a@example.com, Bob <b@example.org>;", false));
    }

    @Test
    public void invalidAddressesGiveMessages() {
        // An empty string gets the first localized message; a missing closing bracket names the
        // column where parsing stopped, which is 8 for Joe <j@x.
        assertEquals(Messages.get().MailAddressValidator_0, MailAddressValidator.validateEMail("", false));
        assertEquals("The mail address cannot be parsed at column 8", MailAddressValidator.validateEMail("Joe <j@x", false));
        // The parser needs a domain, so a bare local part fails either way.
        assertEquals(MailAddressValidator.validateEMail("joe", false), MailAddressValidator.validateEMail("joe", true));
        assertTrue(MailAddressValidator.validateEMail("joe", true).startsWith(Messages.get().MailAddressValidator_1));
        // A bad domain's message is expected to name the domain; with the second argument true,
        // even localhost is expected to be refused with a message that names it.
        assertTrue(MailAddressValidator.validateEMail("joe@-bad-.com", false).contains("-bad-"));
        assertTrue(MailAddressValidator.validateEMail("joe@localhost", true).contains("localhost"));
    }

    @Test
    public void simplfyAddressNormalizesValidOnly() {
        // Extra spaces are expected to collapse and an encoded word to be decoded and quoted,
        // while an address that cannot be parsed comes back unchanged.
        assertEquals("Joe <joe@example.com>", MailAddressValidator.simplfyAddress("  Joe   <joe@example.com>", false));
        assertEquals("\"Jörg\" <j@example.de>", MailAddressValidator.simplfyAddress("=?utf-8?Q?J=C3=B6rg?= <j@example.de>", false));
        assertEquals("Joe <j@x", MailAddressValidator.simplfyAddress("Joe <j@x", false));
    }

    @Test
    public void spamFilterMatchesAlias() throws Exception {
        MailSpamFilter filter = new MailSpamFilter();
        // Aliases are separated by semicolons, and * and ? act as wildcards. The match ignores
        // case, as SALES-eu shows, but the domain must match as well.
        filter.setMailAlias("sales-*@example.com; info?@example.org");
        assertTrue(filter.matches("SALES-eu@example.com"));
        assertTrue(filter.matches("info1@example.org"));
        assertFalse(filter.matches("sales-eu@example.org"));

        // Setting a new alias replaces the earlier ones instead of adding to them.
        filter.setMailAlias("support@example.com");
        assertFalse(filter.matches("sales-eu@example.com"));
        assertTrue(filter.matches("support@example.com"));

        // A round trip through Java serialization; the copy must still match, here with different
        // letter case.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ObjectOutputStream out = new ObjectOutputStream(bytes);
        out.writeObject(filter);
        out.close();
        MailSpamFilter read = (MailSpamFilter) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertTrue(read.matches("Support@Example.com"));

        // A value with only separators and spaces is expected to leave no alias, so nothing
        // matches and getMailAlias returns null.
        filter.setMailAlias(" ;, ");
        assertFalse(filter.matches("support@example.com"));
        assertNull(filter.getMailAlias());
    }
}
