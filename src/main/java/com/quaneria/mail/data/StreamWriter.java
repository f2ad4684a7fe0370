/*
 * Callback that writes its data to a given stream and may throw anything.
 */
package com.quaneria.mail.data;

import java.io.OutputStream;

public interface StreamWriter {
    void writeTo(OutputStream os) throws Exception;
}
