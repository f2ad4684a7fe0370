package com.quaneria.mail.engine;

/**
 * The fingerprint of a server certificate.
 */
public class CertificateFingerprint {
}
