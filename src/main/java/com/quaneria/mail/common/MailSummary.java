package com.quaneria.mail.common;

import java.io.Serializable;

/**
 * Mesajin gerekli olanini bellege alir.
 *
 */
public class MailSummary implements Serializable {

}
