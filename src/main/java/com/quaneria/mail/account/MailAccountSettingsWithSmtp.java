package com.quaneria.mail.account;

/**
 * SMTP baglanti bilgileri.
 *
 */
public class MailAccountSettingsWithSmtp {

    

}
