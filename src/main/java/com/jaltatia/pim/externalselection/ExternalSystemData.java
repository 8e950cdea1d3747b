/*
 * Received data describing an external system: its remote host connection data and a map of named
 * string parameters, both stored by reference. ISelectionHandler.onConnect receives it.
 */
package com.jaltatia.pim.externalselection;

import java.util.Map;

/**
 * External system data.
 */
public class ExternalSystemData extends ReceiveDataParameter
{
	private RemoteHostData connectionData;
	private Map<String, String> externalSystemParameters;
	
	public RemoteHostData getConnectionData() {
		return connectionData;
	}
	public void setConnectionData(RemoteHostData connectionData) {
		this.connectionData = connectionData;
	}
	public Map<String, String> getExternalSystemParameters() {
		return externalSystemParameters;
	}
	public void setExternalSystemParameters(
			Map<String, String> externalSystemParameters) {
		this.externalSystemParameters = externalSystemParameters;
	}
	

}
