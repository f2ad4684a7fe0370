package com.quaneria.mail.a;

/**
 * Maksatli mesajlarin algilanmasi icin arabirim.
 *
 */
public interface MessageDetector {
    
    
}
