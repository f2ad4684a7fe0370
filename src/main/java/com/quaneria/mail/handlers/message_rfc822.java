/*
 * Writes Message objects through the library's message_rfc822 handler; anything else goes to
 * writeContentsTo, which writes a String as base64 and throws for other objects.
 */
package com.quaneria.mail.handlers;

import java.io.IOException;
import java.io.OutputStream;

import javax.mail.Message;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;

@Keep
@KeepClassMemberNames
public class message_rfc822 extends com.sun.mail.handlers.message_rfc822 {
    @Override
    public void writeTo(Object obj, String mimeType, OutputStream os) throws IOException {
        if (obj instanceof Message) {
            super.writeTo(obj, mimeType, os);
        } else {
            BaseContentHandler.writeContentsTo(obj, mimeType, os);
        }
    }
}
