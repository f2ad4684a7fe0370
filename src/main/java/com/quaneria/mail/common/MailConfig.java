package com.quaneria.mail.common;

import java.util.Properties;

/**
 * MailServer ayarlari Posta Sunucusu servisi tarafindan kullanilabilir.
 *
 */
public class MailConfig {
    /** SMTP sunucusu. */
    public String a;
    /** Port. */
    public int b;
    /** Kullanici; bos ise kimlik dogrulama yok. */
    public String c;
    /** Sifre. */
    public String d;
    /** Ek oturum ayarlari, null olabilir. */
    public Properties e;
    /** STARTTLS. */
    public boolean f;
    /** Hata ayiklama. */
    public boolean g;
    /** SSL, 0'dan buyukse acik. */
    public int h;
    /** Varsayilan gonderen adresi. */
    public String i;
    /** Varsayilan yanit adresi. */
    public String j;
}
