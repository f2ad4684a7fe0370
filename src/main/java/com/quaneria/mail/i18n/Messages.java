package com.quaneria.mail.i18n;

public class Messages {

}
