/*
 * Declares a public class marked Cloneable whose body is empty, adding no members.
 */
package com.quaneria.mail.parser;

public class InternetAddressEx implements Cloneable {

}
