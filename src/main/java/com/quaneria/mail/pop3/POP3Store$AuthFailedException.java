/*
 * Declares a final, package-private class whose body is empty, adding no members.
 */
package com.quaneria.mail.pop3;

final class POP3Store$AuthFailedException {

}
