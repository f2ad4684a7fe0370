/*
 * Stand-in for the maker's base library com.quaneria.base, which no registry serves: only the
 * members that this project calls.
 */
package com.quaneria.base.string;

import java.util.regex.Pattern;

/**
 * Domain name checker: a(String) checks the syntax and keeps the name, a(boolean) checks it
 * further, a() gives the error text of the last failed check.
 */
public class d {
    private static final Pattern LABEL = Pattern.compile("[\\p{L}\\p{N}]([\\p{L}\\p{N}-]{0,61}[\\p{L}\\p{N}])?");

    private String m_Domain;
    private String m_Error;

    public String a(String domain) {
        m_Domain = domain;
        m_Error = null;
        if (ac.isEmpty(domain) || domain.length() > 253) {
            m_Error = "Invalid domain length: " + domain;
        } else {
            for (String label : domain.split("\\.", -1)) {
                if (!LABEL.matcher(label).matches()) {
                    m_Error = "Invalid domain label '" + label + "' in " + domain;
                    break;
                }
            }
        }
        return m_Error;
    }

    /**
     * With false, a name of one label only fails.
     */
    public String a(boolean allowSingleLabel) {
        if (!allowSingleLabel && m_Domain != null && m_Domain.indexOf('.') < 0) {
            m_Error = "The domain has no top level: " + m_Domain;
            return m_Error;
        }
        return null;
    }

    public String a() {
        return m_Error;
    }
}
