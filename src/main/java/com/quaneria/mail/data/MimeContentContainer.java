/*
 * Serializable type with no state beyond its version id.
 */
package com.quaneria.mail.data;

import java.io.Serializable;

public class MimeContentContainer implements Serializable {
    private static final long serialVersionUID = 1L;
}
