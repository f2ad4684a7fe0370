package com.quaneria.mail.common;

/**
 * Dosyadan mesaji okur.
 *
 */
public class MailFileReader {


}
