/*
 * Handles application parts. It offers no transfer flavors and reads a part as the data source's
 * raw input stream. It writes through writeContentsTo, so a String goes out as base64 and any
 * other object throws UnsupportedDataTypeException.
 */
package com.quaneria.mail.handlers;

import java.awt.datatransfer.DataFlavor;
import java.io.IOException;
import java.io.OutputStream;

import javax.activation.DataSource;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;

@Keep
@KeepClassMemberNames
public class application_all extends BaseContentHandler {
    @Override
    public DataFlavor[] getTransferDataFlavors() {
        return new DataFlavor[0];
    }

    @Override
    public Object getTransferData(DataFlavor df, DataSource ds) throws IOException {
        // The requested flavor is ignored.
        return getContent(ds);
    }

    // The content of an application part is the data source's stream.
    @Override
    public Object getContent(DataSource ds) throws IOException {
        return ds.getInputStream();
    }

    @Override
    public void writeTo(Object obj, String mimeType, OutputStream os) throws IOException {
        writeContentsTo(obj, mimeType, os);
    }
}
