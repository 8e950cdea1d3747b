package com.jaltatia.pim.externalselection;

/**
 * Host and port of a peer to connect to.
 */
public class ConnectionData
{
    private String host;
    private int port;

    public String getHost() {
        return host;
    }

    public void setHost(String host) {
        this.host = host;
    }

    public int getPort() {
        return port;
    }

    public void setPort(int port) {
        this.port = port;
    }
}
