/*
 * Holds user-visible message texts as public, non-final instance fields on one shared object,
 * which get() returns; MailAddressValidator reads its texts from here and fills the two
 * placeholders of MailAddressValidator_7 with NLS.bind.
 */
package com.quaneria.mail.i18n;

/**
 * The library's message texts.
 */
public class Messages {
    /**
     * Built once when the class loads, so every get() caller reads and writes the same fields.
     */
    private static final Messages INSTANCE = new Messages();

    public String Mail_UnknownContent = "Unknown mail content: ";

    public String Mail_Null = "null";

    public String MailAddressValidator_0 = "The mail address is empty";

    public String MailAddressValidator_1 = "The mail address cannot be parsed";

    public String MailAddressValidator_2 = "The mail address has no domain";

    public String MailAddressValidator_4 = "No mail address was found";

    public String MailAddressValidator_6 = "The mail address cannot be checked";

    /** {0} is the message, {1} the column. */
    public String MailAddressValidator_7 = "{0} at column {1}";

    public static Messages get() {
        return INSTANCE;
    }
}
