package com.quaneria.mail.account;

import java.io.Serializable;

/**
 * Basit kullanici bilgisi ifadesi.
 *
 */
public class MailAccountSettings implements Serializable {
  

    

}
