/*
 * Serializable spam-filter rule holding descriptive match fields plus a mail alias. matches()
 * turns the alias into a case-insensitive wildcard pattern through MailAliasPatterns and caches
 * the result. Setting the alias or deserializing drops the cache, so the pattern is always rebuilt
 * from the current alias.
 */
package com.quaneria.mail.common;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.Serializable;
import java.util.regex.Pattern;

import proguard.annotation.Keep;
import proguard.annotation.KeepClassMemberNames;
import proguard.annotation.KeepClassMembers;

/**
 * SPAM filtreleri icin basit ifade.
 *
 */
@Keep
@KeepClassMembers
@KeepClassMemberNames
public class MailSpamFilter implements Serializable {

    /**
     * Changing this value makes already serialized filters fail to deserialize.
     */
    private static final long serialVersionUID = 1L;

    private String m_Description;

    private String m_MailAlias;

    private String m_Subject;

    private String m_MailFrom;

    private String m_MailRecipient;

    private String m_MailContent;

    private String m_ForbiddenExt;

    private int m_AttachmentLimit;

    private String m_HeaderName;

    private String m_HeaderExpr;

    /**
     * Not serialized; rebuilt from m_MailAlias on the first matches() call.
     */
    private transient Pattern m_Pattern;

    public String getMailAlias() {
        return m_MailAlias;
    }

    public void setMailAlias(String aMailAlias) {
        this.m_MailAlias = aMailAlias;
        this.m_Pattern = null;
    }

    public String getSubject() {
        return m_Subject;
    }

    public void setSubject(String aSubject) {
        this.m_Subject = aSubject;
    }

    public String getMailFrom() {
        return m_MailFrom;
    }

    public void setMailFrom(String aMailFrom) {
        this.m_MailFrom = aMailFrom;
    }

    public String getMailRecipient() {
        return m_MailRecipient;
    }

    public void setMailRecipient(String aMailRecipient) {
        this.m_MailRecipient = aMailRecipient;
    }

    public String getForbiddenExt() {
        return m_ForbiddenExt;
    }

    public void setForbiddenExt(String aForbiddenExt) {
        this.m_ForbiddenExt = aForbiddenExt;
    }

    public int getAttachmentLimit() {
        return m_AttachmentLimit;
    }

    public void setAttachmentLimit(int aAttachmentLimit) {
        this.m_AttachmentLimit = aAttachmentLimit;
    }

    public String getHeaderName() {
        return m_HeaderName;
    }

    public void setHeaderName(String aHeaderName) {
        this.m_HeaderName = aHeaderName;
    }

    public String getHeaderExpr() {
        return m_HeaderExpr;
    }

    public void setHeaderExpr(String aHeaderExpr) {
        this.m_HeaderExpr = aHeaderExpr;
    }

    public String getDescription() {
        return m_Description;
    }

    public void setDescription(String aDescription) {
        this.m_Description = aDescription;
    }

    public String getMailContent() {
        return m_MailContent;
    }

    public void setMailContent(String aMailContent) {
        this.m_MailContent = aMailContent;
    }

    /**
     * Adresin takma ad desenine uyup uymadigini dondurur. Desen ilk kullanimda
     * derlenir; derlenemezse takma ad silinir.
     *
     * @param aAddress Denetlenecek adres.
     * @return Desene uyuyorsa true.
     */
    public boolean matches(String aAddress) {
        // Compilation happens at most once per alias. If it fails, the alias is cleared so it
        // is not retried, and every later call returns false. setMailAlias drops the cached
        // pattern.
        if (m_Pattern == null && m_MailAlias != null) {
            // Example: alias "sales*; ?x" matches "SalesTeam" and "ax". An alias made only of
            // separators and blanks, such as " ,; ", yields null.
            m_Pattern = MailAliasPatterns.a(m_MailAlias);
            if (m_Pattern == null) {
                m_MailAlias = null;
            }
        }
        // aAddress must be non-null once a pattern exists, because it goes to Pattern.matcher.
        return m_Pattern != null && m_Pattern.matcher(aAddress).matches();
    }

    private void readObject(ObjectInputStream aStream) throws IOException, ClassNotFoundException {
        aStream.defaultReadObject();
        // Cleared explicitly so a deserialized filter compiles its alias lazily.
        m_Pattern = null;
    }
}
