package com.quaneria.mail.common;

import java.io.Serializable;

/**
 * Mail mesajini bellekte tutar.
 *
 */
public class MailContentHolder implements Serializable {

    



}
