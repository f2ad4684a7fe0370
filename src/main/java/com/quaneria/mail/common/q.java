package com.quaneria.mail.common;

import javax.mail.internet.MimeBodyPart;

/**
 * Ileti govdesi parcasi.
 *
 */
public class q extends MimeBodyPart {
}
