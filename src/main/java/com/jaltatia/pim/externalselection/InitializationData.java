package com.jaltatia.pim.externalselection;

/**
 * Data needed to set up the TCP client or server of External Selection.
 */
public class InitializationData
{
    private ConnectionConfiguration connectionConfiguration;

    public ConnectionConfiguration getConnectionConfiguration() {
        return connectionConfiguration;
    }

    public void setConnectionConfiguration(ConnectionConfiguration connectionConfiguration) {
        this.connectionConfiguration = connectionConfiguration;
    }
}
