package com.jaltatia.pim.externalselection;

/**
 * Class that carries data for a selection end.
 * Reason code
 * Contact
 * Agent
 */

public class SelectionEnd extends SendDataParameter
{
	/*The uniqueRequestId uniquely identifies the Selection request session and matches the uniqueRequestId provided 
	 * in the SelectionRequest object by the ESS. 
	 * The uniqueRequestId is used when there is a requirement to tie the SelectionEnd message to a specific Request session id. 
	 */
	private String uniqueRequestId;
	
	/**
	 * Holds one contact and a ReasonCode, while ESSelectionEnd holds a list of contacts and a
	 * SelectionResponseStatus.
	 */
	private ReasonCode reasonCode;
	private Agent agent;
	private Contact contact;
	/**
	 * 0 until set. Nothing in this class fills it, so the sender must set it along with the reason
	 * code.
	 */
	private long timeStamp;

	public String getUniqueRequestId() {
		return uniqueRequestId;
	}
	public void setUniqueRequestId(String uniqueRequestId) {
		this.uniqueRequestId = uniqueRequestId;
	}
	public ReasonCode getReasonCode() {
		return reasonCode;
	}
	public void setReasonCode(ReasonCode reasonCode) {
		this.reasonCode = reasonCode;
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
	
	/**
	 * Returns the contact.
	 * @return Contact
	 */
	public Contact getContact() {
		return contact;
	}
	public void setContact(Contact contact) {
		this.contact = contact;
	}
}
