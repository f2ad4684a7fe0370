/*
 * Checked exception carrying only a message and no cause; callers must catch it or declare it.
 */
package com.quaneria.mail.engine;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepClassMembers;

@Keep
@KeepClassMembers
@KeepClassMemberNames
public class NoConnectionException extends Exception {
    private static final long serialVersionUID = 1L;
    public NoConnectionException(String message) {
        super(message);
    }
}
