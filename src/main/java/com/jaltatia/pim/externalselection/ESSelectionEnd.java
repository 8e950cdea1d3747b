/*
 * Carries a selection-end request received from POM: the request ID tying it to a selection
 * session, the response status, an agent, a list of contacts and a timestamp. SelectionEnd extends
 * SendDataParameter and holds one contact and a reason code; this class instead extends
 * ReceiveDataParameter and holds a contact list.
 */
package com.jaltatia.pim.externalselection;

import java.util.List;

/**
 * To be used when POM sends SelectionEnd Request to ES
 */
public class ESSelectionEnd extends ReceiveDataParameter
{
	private String uniqueRequestId;
	private SelectionResponseStatus selectionResponseStatus;
	private Agent agent;
	private List<Contact> contacts;
	/**
	 * Stays 0 until set.
	 */
	private long timeStamp;
	
	public String getUniqueRequestId() {
		return uniqueRequestId;
	}
	public void setUniqueRequestId(String uniqueRequestId) {
		this.uniqueRequestId = uniqueRequestId;
	}

	public Agent getAgent() {
		return agent;
	}
	public void setAgent(Agent agent) {
		this.agent = agent;
	}
	public long getTimeStamp() {
		return timeStamp;
	}
	public void setTimeStamp(long timeStamp) {
		this.timeStamp = timeStamp;
	}
	public SelectionResponseStatus getSelectionResponseStatus() {
		return selectionResponseStatus;
	}
	public void setSelectionResponseStatus(
			SelectionResponseStatus selectionResponseStatus) {
		this.selectionResponseStatus = selectionResponseStatus;
	}
	/**
	 * Returns the list of contacts.
	 * @return List of contacts.
	 */
	public List<Contact> getContacts() {
		return contacts;
	}
	public void setContacts(List<Contact> contacts) {
		this.contacts = contacts;
	}

}
