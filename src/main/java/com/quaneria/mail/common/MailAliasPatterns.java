package com.quaneria.mail.common;

import java.util.regex.Pattern;

/**
 * MailAlias'i Pattern degerlerine cevirir.
 *
 */
public class MailAliasPatterns {

    /**
     * Takma adi desene cevirir: '*' herhangi bir dizi, '?' tek karakter, digerleri kendisi; buyuk
     * kucuk harf ayrimi yok; ',' ya da ';' ile ayrilmis desenlerden biri uyarsa uyar.
     *
     * @param aAlias Takma ad.
     * @return Desen, hic desen yoksa null.
     */
    public static Pattern a(String aAlias) {
        StringBuilder sb = new StringBuilder();
        for (String part : aAlias.split("[,;]")) {
            part = part.trim();
            if (part.isEmpty()) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append('|');
            }
            for (int k = 0; k < part.length(); k++) {
                char ch = part.charAt(k);
                if (ch == '*') {
                    sb.append(".*");
                } else if (ch == '?') {
                    sb.append('.');
                } else {
                    sb.append(Pattern.quote(String.valueOf(ch)));
                }
            }
        }
        return sb.length() > 0 ? Pattern.compile(sb.toString(), Pattern.CASE_INSENSITIVE | Pattern.UNICODE_CASE) : null;
    }
}
