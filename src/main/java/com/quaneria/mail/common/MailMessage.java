package com.quaneria.mail.common;

public class MailMessage {

    
}
