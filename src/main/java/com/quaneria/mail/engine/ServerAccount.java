/*
 * Describes the login to one mail server under a profile name: host, port, SSL and
 * certificate-validation flags, and credentials, all fixed at construction. Only the server
 * certificate fingerprint can change later.
 */
package com.quaneria.mail.engine;

public class ServerAccount {
    private String m_UserName;
    private String m_Password;
    private String m_Host;
    private int m_Port;
    private boolean m_Ssl;
    private boolean m_ValidateServerCertificates;
    /**
     * Null until setServerCertificateFingerprint is called; the constructor never sets it.
     */
    private CertificateFingerprint m_ServerCertificateFingerprint;
    private String m_Profile;

    /**
     * The profile comes first and the credentials last; the two booleans are ssl, then certificate
     * validation, and passing them in the wrong order still compiles.
     */
    public ServerAccount(String profile, String host, int port, boolean ssl, boolean validateServerCertificates, String userName, String password) {
        m_Profile = profile;
        m_Host = host;
        m_Port = port;
        m_Ssl = ssl;
        m_ValidateServerCertificates = validateServerCertificates;
        m_UserName = userName;
        m_Password = password;
    }

    public String getProfile() {
        return m_Profile;
    }

    public CertificateFingerprint getServerCertificateFingerprint() {
        return m_ServerCertificateFingerprint;
    }

    public void setServerCertificateFingerprint(CertificateFingerprint serverCertificateFingerprint) {
        this.m_ServerCertificateFingerprint = serverCertificateFingerprint;
    }

    public String getUserName() {
        return m_UserName;
    }

    public String getPassword() {
        return m_Password;
    }

    public String getHost() {
        return m_Host;
    }

    public int getPort() {
        return m_Port;
    }

    public boolean isSsl() {
        return m_Ssl;
    }

    public boolean isValidateServerCertificates() {
        return m_ValidateServerCertificates;
    }
}
