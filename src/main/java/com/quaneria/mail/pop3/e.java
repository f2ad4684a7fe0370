/*
 * Abstract, package-private AutoCloseable with no members, so close() is left to concrete
 * subclasses.
 */
package com.quaneria.mail.pop3;

abstract class e implements AutoCloseable {

}
