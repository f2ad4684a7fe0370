/*
 * Declares a package-private class f whose body is empty, adding no members.
 */
package com.quaneria.mail.pop3;

class f {

}
