package com.quaneria.mail.common;

import com.quaneria.mail.handlers.application_all;
import com.quaneria.mail.handlers.message_rfc822;
import com.quaneria.mail.handlers.text_html;
import com.quaneria.mail.handlers.text_plain;
import com.quaneria.mail.handlers.text_xml;

import javax.activation.CommandMap;
import javax.activation.MailcapCommandMap;

/**
 * javax.mail'a eklemeler.
 *
 */
public class JavaMailExtensions {

    /**
     * Icerik isleyicilerini, her baglam sinif yukleyicisi icin gecerli olan varsayilan haritaya
     * kaydeder.
     */
    public static void a() {
        // The cast throws ClassCastException if the default map is not a MailcapCommandMap.
        // Setting the same map back at the end keeps it as the default.
        MailcapCommandMap map = (MailcapCommandMap) CommandMap.getDefaultCommandMap();
        map.addMailcap("text/plain;; x-java-content-handler=" + text_plain.class.getName());
        map.addMailcap("text/html;; x-java-content-handler=" + text_html.class.getName());
        map.addMailcap("text/xml;; x-java-content-handler=" + text_xml.class.getName());
        map.addMailcap("message/rfc822;; x-java-content-handler=" + message_rfc822.class.getName());
        map.addMailcap("application/*;; x-java-content-handler=" + application_all.class.getName());
        CommandMap.setDefaultCommandMap(map);
    }
}
