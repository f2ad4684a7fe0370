package com.quaneria.mail.a;

/**
 * Veri alicilari icin arabirim.
 *
 */
public interface d {
}
