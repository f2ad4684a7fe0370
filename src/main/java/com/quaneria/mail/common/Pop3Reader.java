/*
 * Declares the public Pop3Reader class, which has no members.
 */
package com.quaneria.mail.common;

public class Pop3Reader {

}
