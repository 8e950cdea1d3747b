/*
 * Client-side connection settings: the inherited common settings plus a list of connection data
 * entries, held by reference with no copying or validation.
 */
package com.jaltatia.pim.externalselection;

import java.util.List;

/**
 * Connection configuration for Client ES
 */
public class ClientConnectionConfiguration extends ConnectionConfiguration {
    private List<ConnectionData> connectionData;

    public List<ConnectionData> getConnectionData() {
        return connectionData;
    }

    public void setConnectionData(List<ConnectionData> connectionData) {
        this.connectionData = connectionData;
    }
}
