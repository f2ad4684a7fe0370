package com.quaneria.mail.common;

/**
 * Gonderim hatalari.
 *
 */
public class SendErrors {

   

}
