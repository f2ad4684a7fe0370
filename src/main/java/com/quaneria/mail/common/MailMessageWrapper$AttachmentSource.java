package com.quaneria.mail.common;

/**
 * Ek ekleyen fonksiyonlar.
 *
 */
public class MailMessageWrapper$AttachmentSource {

   

}
