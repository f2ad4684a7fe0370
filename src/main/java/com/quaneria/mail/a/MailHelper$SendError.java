package com.quaneria.mail.a;

/**
 * Gonderim hatalari.
 *
 */
abstract class MailHelper$SendError {
}
