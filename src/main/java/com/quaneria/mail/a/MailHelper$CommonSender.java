package com.quaneria.mail.a;

/**
 * Ortak gonderim fonksiyonlari.
 *
 */
class MailHelper$CommonSender {
    

}
