package com.quaneria.mail.common;

/**
 * Fabrikadan uygulanan mail oturumu ayarlari.
 *
 */
public class MailProperties {

}
