/*
 * Declares a public class a whose body is empty, so it has only Object's members.
 */
package com.quaneria.mail.parser;

public class a {

}
