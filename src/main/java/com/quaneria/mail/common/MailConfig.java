package com.quaneria.mail.common;

/**
 * MailServer ayarlari Posta Sunucusu servisi tarafindan kullanilabilir.
 *
 */
public class MailConfig {
        

}
