/*
 * Declares the public MailStamper class, which has no members.
 */
package com.quaneria.mail.common;

public class MailStamper {

}
