package com.jaltatia.pim.externalselection;

import java.util.List;

/**
 * The class holds information to connect to a server.
 */
public class ServerConnectionConfiguration extends ConnectionConfiguration {

	private List<ConnectionData> connectionData;

	/**
	 * Defaults to 0. The setter accepts any int without a port range check.
	 */
	private int serverPort;

	/**
	 * @return the connectionData
	 */
	public List<ConnectionData> getConnectionData() {
		return connectionData;
	}

	/**
	 * @param connectionData the connectionData to set
	 */
	public void setConnectionData(List<ConnectionData> connectionData) {
		// Stored by reference and null until set.
		this.connectionData = connectionData;
	}

	/**
	 * @return the serverPort
	 */
	public int getServerPort() {
		return serverPort;
	}

	/**
	 * @param serverPort the serverPort to set
	 */
	public void setServerPort(int serverPort) {
		this.serverPort = serverPort;
	}

}
