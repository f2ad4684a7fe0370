/*
 * Checks and normalizes mail address strings. parseAddress encodes the string as UTF-8 and runs
 * mime4j's AddressListParser. b then turns the parse tree into an AddressList, of which only the
 * first address is kept. The Address overload of validateEMail returns null for a usable address
 * or a text from Messages, and the String overload also maps parse failures to such texts.
 * simplfyAddress chains parsing, validation and toAddress.
 */
package com.quaneria.mail.validate;

import com.quaneria.base.string.ac;
import com.quaneria.base.string.d;
import com.quaneria.base.util.l;
import com.quaneria.mail.i18n.Messages;

import java.io.ByteArrayInputStream;

import javax.mail.internet.InternetAddress;

import org.apache.james.mime4j.codec.DecodeMonitor;
import org.apache.james.mime4j.dom.address.Address;
import org.apache.james.mime4j.dom.address.AddressList;
import org.apache.james.mime4j.dom.address.Group;
import org.apache.james.mime4j.dom.address.Mailbox;
import org.apache.james.mime4j.field.address.AddressListParser;
import org.apache.james.mime4j.field.address.ParseException;
import org.eclipse.osgi.util.NLS;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
public class MailAddressValidator {

    // Normalizes the address; when parsing or validation fails the input is returned as it is.
    public static String simplfyAddress(String address, boolean allowNoDomain) {
        // Input for which ac.isEmpty is true comes back as given, before any parsing.
        if (ac.isEmpty(address)) {
            return address;
        }
        try {
            Address addr = parseAddress(address);
            // Only the first address of a list is checked and rebuilt; if it yields a validation
            // message, or nothing was parsed, the input comes back untouched.
            if (addr == null || validateEMail(addr, allowNoDomain) != null) {
                return address;
            }
            // toAddress yields null for an Address that is neither a Mailbox nor a Group, and that
            // null is returned here.
            return toAddress(addr);
        } catch (Throwable e) {
            return address;
        }
    }

    // The address as a Unicode string.
    private static String toAddress(Address address) throws Exception {
        if (address instanceof Mailbox) {
            Mailbox mailbox = (Mailbox) address;
            if (!ac.isEmpty(mailbox.getName())) {
                return new InternetAddress(mailbox.getAddress(), mailbox.getName(), "utf-8").toUnicodeString();
            }
            // Without a display name the result is only the address itself.
            return new InternetAddress(mailbox.getAddress(), null, "utf-8").toUnicodeString();
        }
        if (address instanceof Group) {
            // Groups are not rebuilt through InternetAddress; their own toString text is returned.
            return ((Group) address).toString();
        }
        return null;
    }

    // Validates the address: the error message, or null when it is valid.
    public static String validateEMail(String address, boolean allowNoDomain) {
        // Empty input gets the empty-address text rather than a parse error.
        if (ac.isEmpty(address)) {
            return Messages.get().MailAddressValidator_0;
        }
        try {
            // parseAddress returns null for an empty list, which the Address overload reports as
            // MailAddressValidator_4.
            return validateEMail(parseAddress(address), allowNoDomain);
        } catch (ParseException e) {
            // With a current token, the parse text is put into MailAddressValidator_7 with the
            // token's begin column, e.g. "The mail address cannot be parsed at column 5".
            if (e.currentToken != null) {
                return NLS.bind(Messages.get().MailAddressValidator_7, Messages.get().MailAddressValidator_1,
                        e.currentToken.beginColumn);
            }
            return Messages.get().MailAddressValidator_1;
        } catch (Exception e) {
            // Any other failure appends the result of l.e(e) to the parse text.
            return Messages.get().MailAddressValidator_1 + l.e(e);
        }
    }

    /**
     * Returns null when usable, otherwise a message; a non-null Group always passes, because only
     * a Mailbox's domain is checked.
     */
    private static String validateEMail(Address address, boolean allowNoDomain) {
        try {
            if (address instanceof Mailbox) {
                Mailbox mailbox = (Mailbox) address;
                // allowNoDomain only relaxes a missing domain; a present domain is still checked
                // by d.
                boolean hasDomain = !ac.isEmpty(mailbox.getDomain());
                if (!allowNoDomain && !hasDomain) {
                    return Messages.get().MailAddressValidator_2;
                }
                if (hasDomain) {
                    // A fresh d is used per call; the error from a(String) wins, and only when it
                    // is null does a non-null a(false) make a() supply the message.
                    d domainChecker = new d();
                    String error = domainChecker.a(mailbox.getDomain());
                    if (error == null && domainChecker.a(false) != null) {
                        error = domainChecker.a();
                    }
                    if (error != null) {
                        return error;
                    }
                }
            }
            // Reached by a Mailbox that passed or by any other non-null Address; null means
            // nothing was parsed.
            if (address != null) {
                return null;
            }
            return Messages.get().MailAddressValidator_4;
        } catch (Exception e) {
            // Checker failures are printed to standard error and become the cannot-be-checked text
            // plus l.e(e).
            e.printStackTrace();
            return Messages.get().MailAddressValidator_6 + l.e(e);
        }
    }

    // Parses the address.
    private static Address parseAddress(String address) throws Exception {
        Address addr = null;
        // Input for which ac.isEmpty is true yields null without running the parser.
        if (ac.isEmpty(address)) {
            return addr;
        }
        // The parser reads bytes, so the string is encoded as UTF-8 and the parser is told the
        // same charset to read them back.
        byte[] buf = address.getBytes("utf-8");
        AddressListParser alp = new AddressListParser(new ByteArrayInputStream(buf), "utf-8");
        // b turns the parser's tree into mime4j address objects, decoding encoded words under the
        // STRICT monitor.
        AddressList addrList = b.a().a(alp.parseAddressList(), DecodeMonitor.STRICT);
        // Only the first entry is kept: for "a@x, b@y" the result is the mailbox for a@x.
        if (addrList != null && !addrList.isEmpty()){
            addr = addrList.get(0);
        }
        return addr;
    }
}
