/*
 * Holds the settings for one server connection: host, port, SSL flag, connection and read
 * timeouts, a temporary folder path and login. Every value is set once in the constructor and only
 * read afterwards.
 */
package com.quaneria.mail.engine;

public class ConnectionSettings {
    private int m_Port;
    private int m_ReadTimeout = 60000;
    private int m_ConnectionTimeout = 30000;
    private boolean m_Ssl;
    private String m_Host;
    private String m_TemporaryFolder;
    private String m_UserName;
    private String m_Password;

    /**
     * The arguments run connection timeout, temporary folder, read timeout, so the two int
     * timeouts are split by a String; mixing up the two timeouts still compiles.
     */
    public ConnectionSettings(String host, int port, boolean ssl, int connectionTimeout, String temporaryFolder,  int readTimeout, String userName, String password) {
        this.m_Host = host;
        this.m_Port = port;
        this.m_ReadTimeout = readTimeout;
        this.m_ConnectionTimeout = connectionTimeout;
        this.m_Ssl = ssl;
        this.m_TemporaryFolder = temporaryFolder;
        this.m_UserName = userName;
        this.m_Password = password;
    }

    public int getPort() {
        return m_Port;
    }

    public int getReadTimeout() {
        return m_ReadTimeout;
    }

    public int getConnectionTimeout() {
        return m_ConnectionTimeout;
    }

    public boolean isSsl() {
        return m_Ssl;
    }

    public String getHost() {
        return m_Host;
    }

    public String getTemporaryFolder() {
        return m_TemporaryFolder;
    }

    public String getUserName() {
        return m_UserName;
    }

    public String getPassword() {
        return m_Password;
    }
}
