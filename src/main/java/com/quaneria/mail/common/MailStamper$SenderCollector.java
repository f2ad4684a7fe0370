package com.quaneria.mail.common;

/**
 * Gonderen adresleri toplar.
 *
 */
class MailStamper$SenderCollector {
}
