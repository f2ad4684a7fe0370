package com.quaneria.mail.a;

/**
 * SPAM mesajlarin algilanmasi icin arabirim.
 *
 */
public interface SpamDetector {
    
    
}
