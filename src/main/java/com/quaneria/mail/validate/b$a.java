/*
 * Abstract raw Iterator with no members; b.c builds anonymous subclasses of it.
 */
package com.quaneria.mail.validate;

import java.util.Iterator;

abstract class b$a implements Iterator {

}
