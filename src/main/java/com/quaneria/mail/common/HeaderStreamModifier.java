package com.quaneria.mail.common;

/**
 * Header akisini degistirmeye izinli.
 *
 */
public class HeaderStreamModifier {

  

}
