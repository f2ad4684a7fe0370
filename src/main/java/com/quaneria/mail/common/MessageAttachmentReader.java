/*
 * Declares the public MessageAttachmentReader class, which has no members.
 */
package com.quaneria.mail.common;

public class MessageAttachmentReader {

    
}
