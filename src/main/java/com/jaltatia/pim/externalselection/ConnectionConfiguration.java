/*
 * Holds the settings shared by connection configurations: whether this side acts as server, the
 * heartbeat interval, credentials and an SSL context. The class is abstract, so a subclass such as
 * ClientConnectionConfiguration is what gets created; each field is a plain bean property with no
 * validation.
 */
package com.jaltatia.pim.externalselection;

import javax.net.ssl.SSLContext;

/**
 * ConnectionConfiguration object for external selection
 */
public abstract class ConnectionConfiguration{

    private boolean server;
    /**
     * Defaults to 0 when never set; this class fixes no unit.
     */
    private long heartBeatInterval;
    private Credentials credentials;
    private SSLContext sslContext;

    public boolean isServer() {
        return server;
    }

    public void setServer(boolean server) {
        this.server = server;
    }

    public long getHeartBeatInterval() {
        return heartBeatInterval;
    }

    public void setHeartBeatInterval(long heartBeatInterval) {
        this.heartBeatInterval = heartBeatInterval;
    }

    public Credentials getCredentials() {
        return credentials;
    }

    public void setCredentials(Credentials credentials) {
        this.credentials = credentials;
    }

    public SSLContext getSslContext() {
        return sslContext;
    }

    public void setSslContext(SSLContext sslContext) {
        this.sslContext = sslContext;
    }
}
