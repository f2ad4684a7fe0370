package com.quaneria.mail.common;

/**
 * MailMessage uzerinde bir wrapper.
 *
 */
public class MailMessageWrapper {


    


}
