package com.quaneria.mail.handlers;

import java.io.IOException;
import java.io.OutputStream;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;

@Keep
@KeepClassMemberNames
public class text_xml extends com.sun.mail.handlers.text_xml {
    @Override
    public void writeTo(Object obj, String mimeType, OutputStream os) throws IOException {
        // Non-String objects are handled and end here. Strings reach the library handler as they
        // are.
        if (BaseContentHandler.writeIfNotString(obj, mimeType, os)) {
            return;
        }
        super.writeTo(obj, mimeType, os);
    }
}
