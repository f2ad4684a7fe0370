package com.quaneria.mail.a;

/**
 * Google Apps & Gmail senk fonksiyonlari
 *
 */
class MailHelper$GoogleSync {
    

}
