package com.quaneria.mail.common;

import java.io.Serializable;

/**
 * Eklerin ozetini bellege alir.
 *
 */
public class MailAttachmentInfo implements Serializable {


}
