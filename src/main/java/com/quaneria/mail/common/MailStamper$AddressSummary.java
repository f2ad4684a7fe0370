package com.quaneria.mail.common;

/**
 * Adres ozeti.
 *
 */
class MailStamper$AddressSummary {
}
