/*
 * Describes one piece of mail content, such as the html or text body or an attachment, and turns
 * it into a MIME body part. toMimeBodyPart gets its data from createDataHandler. That method picks
 * the first usable source among a resolved h item, a ContentProvider held as info, a file on disk
 * and String info, and takes its type from resolveMimeType. The file, the resolved item and the
 * delete flag are transient, so after serialization only the name, type, cid, inline flag and info
 * remain, and the data must come from info.
 */
package com.quaneria.mail.data;

import com.quaneria.base.common.MimeTypes;
import com.quaneria.base.common.streams.DirectFileItem;
import com.quaneria.base.common.streams.h;
import com.quaneria.base.string.ac;
import com.quaneria.base.util.n;
import com.quaneria.base.util.x;
import com.quaneria.mail.common.i;
import com.quaneria.mail.common.q;
import com.quaneria.mail.i18n.Messages;

import java.io.File;
import java.io.Serializable;

import javax.activation.DataHandler;
import javax.mail.MessagingException;
import javax.mail.internet.MimeBodyPart;
import javax.mail.util.ByteArrayDataSource;

import proguard.annotation.Keep;

@Keep
public class EmbeddedMailContent implements Serializable {
    private static final long serialVersionUID = 1L;

    private String m_MimeType;
    private String m_Cid;
    private String m_Name;
    private boolean m_Inline;
    private Serializable m_Info;
    /**
     * Transient, so it is null after deserialization and the file branch of createDataHandler is
     * skipped then.
     */
    private transient File file;
    private transient h resolved;
    /**
     * Transient, so it reads false after deserialization and release no longer deletes the file.
     */
    private transient boolean delete;

    /**
     * The name, inline flag and info are left unset; set them before toMimeBodyPart if the part
     * needs a file name, or if no file is given.
     */
    public EmbeddedMailContent(String mimeType, String cid, File file, boolean delete) {
        this.m_MimeType = mimeType;
        this.file = file;
        this.m_Cid = cid;
        this.delete = delete;
    }

    public String getName() {
        return m_Name;
    }

    public void setName(String name) {
        this.m_Name = name;
    }

    public boolean isInline() {
        return m_Inline;
    }

    public void setInline(boolean inline) {
        this.m_Inline = inline;
    }

    public String getMimeType() {
        return m_MimeType;
    }

    public Serializable getInfo() {
        return m_Info;
    }

    public void setInfo(Serializable info) {
        this.m_Info = info;
    }

    public File getFile() {
        return file;
    }

    public String getCid() {
        return m_Cid;
    }

    /**
     * For cid "logo" this yields "cid:logo"; a null cid yields "cid:null".
     */
    public String getCidUrl() {
        return new StringBuilder(100).append("cid:").append(m_Cid).toString();
    }

    public boolean isDelete() {
        return delete;
    }

    /**
     * Deletes the file first when the delete flag is set, then calls g() on the resolved item if
     * there is one; the fields keep their values.
     */
    public void release() {
        if (isDelete()) {
            n.delete(getFile());
        }
        if (resolved != null) {
            resolved.g();
        }
    }

    public h getResolved() {
        return resolved;
    }

    public void setResolved(h resolved) {
        this.resolved = resolved;
    }

    public MimeBodyPart toMimeBodyPart() throws MessagingException {
        return toMimeBodyPart(this);
    }

    /**
     * The file name is written only for a non-null name, and the Content-ID only for a non-empty
     * cid, which passes through i.i first; the inline flag is not applied here.
     */
    public static MimeBodyPart toMimeBodyPart(EmbeddedMailContent content) throws MessagingException {
        MimeBodyPart mbp = new q();
        mbp.setDataHandler(createDataHandler(content));
        if (content.getName() != null) {
            mbp.setFileName(ac.makeFileName(content.getName()));
        }
        if (!ac.isEmpty(content.getCid())) {
            mbp.setContentID(i.i(content.getCid()));
        }
        return mbp;
    }

    // Source order: resolved item, content provider, existing file, then string info.
    public static DataHandler createDataHandler(EmbeddedMailContent content) throws MessagingException {
        h ifile = content.getResolved();
        if (ifile != null) {
            // The resolved item wins even when info or a file is also set; its name goes through
            // ac.makeFileName.
            EmbeddedDataSource ds = new EmbeddedDataSource(ifile, resolveMimeType(content), ac.makeFileName(content.getName()));
            return new DataHandler(ds);
        } else if (content.getInfo() instanceof ContentProvider) {
            // The provider receives the stored MIME type, which may be empty, not the one from
            // resolveMimeType.
            return ((ContentProvider) content.getInfo()).a(content.getMimeType(), content.getName());
        } else if (content.getFile() != null && content.getFile().isFile()) {
            EmbeddedDataSource ds = new EmbeddedDataSource(new DirectFileItem(content.getFile(), false), resolveMimeType(content), ac.makeFileName(content.getName()));
            return new DataHandler(ds);
        } else {
            Serializable info = content.getInfo();
            // With no source at all, the part carries a single space.
            if (info == null) info = " ";
            if (info instanceof String) {
                String text = (String) info;
                // The type given to the byte source is built from the resolved type by two
                // MimeTypes.c calls, the second of which is also given utf-8.
                String primaryType = MimeTypes.c(resolveMimeType(content));
                String fixedMimeType = MimeTypes.c(primaryType, "utf-8");
                byte[] buff = ac.getBytes(text, false);
                // A null result from ac.getBytes becomes an empty array, so ByteArrayDataSource
                // never gets null.
                if (buff == null) buff = x.EMPTY_BYTES;
                ByteArrayDataSource ds = new ByteArrayDataSource(buff, fixedMimeType);

                return new DataHandler(ds);
            } else {
                // Reached for any info that is neither a String nor a ContentProvider; the message
                // names the info's class.
                throw new MessagingException(Messages.get().Mail_UnknownContent + (info != null ? info.getClass().getCanonicalName() : Messages.get().Mail_Null));
            }
        }
    }

    /**
     * A null or empty stored type falls back to MimeTypes.getInstance().a on the name; a non-empty
     * type is returned unchanged.
     */
    public static String resolveMimeType(EmbeddedMailContent content) {
        String s = content.getMimeType();
        if (ac.isEmpty(s)) {
            s = MimeTypes.getInstance().a(content.getName());
        }
        return s;
    }
}
