package com.jaltatia.pim.externalselection;

/**
 * Host and port of the remote External System.
 */
public class RemoteHostData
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
