package com.quaneria.mail.account;

/**
 * IMAP baglanti bilgileri.
 *
 */
public class MailAccountSettingsImap {


}
