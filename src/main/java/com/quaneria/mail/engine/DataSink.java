/*
 * Abstract receiver: subclasses take each j value through putData, which may throw.
 */
package com.quaneria.mail.engine;

public abstract class DataSink implements com.quaneria.mail.a.d {
   public abstract void putData(j data) throws Exception;
}
