package com.quaneria.mail.account;

/**
 * Web protokolleri kullanan hesap bilgisi.
 *
 */
public class MailAccountSettingsHttp {
    

}
