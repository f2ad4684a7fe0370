package com.quaneria.mail.account;

/**
 * POP3 baglanti bilgileri.
 *
 */
public class MailAccountSettingsPop3 {


}
