/*
 * Hands out one shared h, made on the first request.
 */
package com.quaneria.mail.engine;

public class LockProvider {
    private static volatile h lock;

    // Lazily creates the shared lock instance.
    public static h getLock() {
        // The volatile field, with the second check inside synchronized, keeps concurrent first
        // calls from making two instances.
        if (lock == null) {
            synchronized (LockProvider.class) {
                if (lock == null) {
                    lock = new h(false, false);
                }
            }
        }
        return lock;
    }
}
