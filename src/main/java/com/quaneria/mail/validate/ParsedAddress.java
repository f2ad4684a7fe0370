package com.quaneria.mail.validate;

import java.io.Serializable;

/**
 * A parsed mail address.
 */
public class ParsedAddress implements Serializable {

}
