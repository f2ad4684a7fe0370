/*
 * Encodes a string for a login: its UTF-8 bytes are XORed with the key's bytes, the key repeating
 * as needed, and the result is Base64-encoded.
 */
package com.quaneria.mail.engine;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Encodes a password with a key, as the provider's login needs it.
 */
public class xs {
    /**
     * The value's UTF-8 bytes XORed with the key's bytes in turn, then Base64; null stays null.
     */
    public static String ENC(String value, String key) {
        if (value == null) {
            return null;
        }
        byte[] data = value.getBytes(StandardCharsets.UTF_8);
        byte[] keyBytes = key.getBytes(StandardCharsets.UTF_8);
        for (int i = 0; i < data.length; i++) {
            // The modulo cycles through the key, so with a two-byte key, byte 2 uses key byte 0.
            // The key must not be empty, or the modulo throws ArithmeticException.
            data[i] ^= keyBytes[i % keyBytes.length];
        }
        return Base64.getEncoder().encodeToString(data);
    }
}
