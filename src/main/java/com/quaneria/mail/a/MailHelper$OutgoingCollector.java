package com.quaneria.mail.a;

/**
 * Gonderim sirasinda giden mesaji toplar.
 *
 */
class MailHelper$OutgoingCollector {
}
