package com.quaneria.mail.common;

import java.util.Properties;

/**
 * Fabrikadan uygulanan mail oturumu ayarlari.
 *
 */
public class MailProperties {

    /**
     * Her oturum icin yeni ayarlar; varsayilanlari JVM sistem ayarlaridir.
     */
    public static Properties b() {
        return new Properties(System.getProperties());
    }
}
