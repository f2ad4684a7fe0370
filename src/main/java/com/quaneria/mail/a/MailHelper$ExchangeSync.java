package com.quaneria.mail.a;

/**
 * Exchange 2007 ve sonrasi surumlerde senk fonksiyonlari.
 *
 */
class MailHelper$ExchangeSync {
    

}
