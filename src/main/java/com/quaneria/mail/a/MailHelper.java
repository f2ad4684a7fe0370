package com.quaneria.mail.a;

/**
 * Mail yardimci fonksiyonlari.
 *
 */
public class MailHelper {

}
