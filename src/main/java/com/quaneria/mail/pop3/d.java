/*
 * Declares a public class d whose body is empty, adding no members.
 */
package com.quaneria.mail.pop3;

public class d {

}
