/*
 * Declares the public MailPause class, which has no fields or methods.
 */
package com.quaneria.mail.common;

public class MailPause {
    

}
