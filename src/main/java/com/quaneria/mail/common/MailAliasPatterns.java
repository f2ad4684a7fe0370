package com.quaneria.mail.common;

/**
 * MailAlias'i Pattern degerlerine cevirir.
 *
 */
public class MailAliasPatterns {

    

}
