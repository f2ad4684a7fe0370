package com.quaneria.mail.common;

/**
 * javax.mail'a eklemeler.
 *
 */
public class JavaMailExtensions {
    

}
