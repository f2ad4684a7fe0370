package com.quaneria.mail.a;

/**
 * Karantinaya alinacaklar filtresi icin arabirim.
 *
 */
public interface QuarantineFilter {
    
    
}
