/*
 * Declares a public class c that implements k and adds no members of its own.
 */
package com.quaneria.mail.pop3;

import com.quaneria.base.reflection.k;

public class c implements k {

}
