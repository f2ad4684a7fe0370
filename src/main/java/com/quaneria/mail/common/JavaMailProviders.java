package com.quaneria.mail.common;

/**
 * javax.mail ekleyip cikaranlari toplamak icin.
 *
 */
public class JavaMailProviders {
    

}
