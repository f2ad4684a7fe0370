package com.quaneria.mail.validate;

public class b {

}
