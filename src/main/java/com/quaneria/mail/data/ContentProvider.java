/*
 * Source that builds a DataHandler from a MIME type and name.
 */
package com.quaneria.mail.data;

import javax.activation.DataHandler;

public interface ContentProvider {
    DataHandler a(String mimeType, String name);

    String getName();
}
