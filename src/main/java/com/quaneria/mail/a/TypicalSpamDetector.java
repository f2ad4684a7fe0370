package com.quaneria.mail.a;

/**
 * SPAM mesajlarin algilanmasi icin tipik arabirim.
 *
 */
public interface TypicalSpamDetector extends MessageDetector {
    
    
}
