package com.quaneria.mail.common;

/**
 * Hesabi senkronize etmek icin.
 *
 */
public class AccountSynchronizer {

   

}
