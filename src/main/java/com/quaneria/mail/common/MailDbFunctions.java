package com.quaneria.mail.common;

/**
 * JDBC, JSONDB ve JSON mail fonksiyonlari.
 *
 *
 */
public class MailDbFunctions {
}
