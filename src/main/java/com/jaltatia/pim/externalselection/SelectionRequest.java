package com.jaltatia.pim.externalselection;

import java.util.List;

/**
 * Mutable holder with no validation. Every field keeps its Java default (null, 0 or false) until
 * its setter runs, and any value is accepted.
 */
public class SelectionRequest extends SendDataParameter {

	private String uniqueRequestId;

	private List<Agent> agents;

	private List<Contact> contacts;

	private String campaignName;

	private int jobID;

	private int actionID;

	private int zoneId;

	private PacingType pacingType;

	/**
	 * Stays 0 unless set. No unit or clock is fixed by this class.
	 */
	private long timeStamp;

	/**
	 * The accessors keep this spelling, so the JavaBeans property name is reponseRequired.
	 * Renaming the field or the accessors changes that name.
	 */
	private boolean reponseRequired;

	private boolean contactQueued;
	
	private RequestType requestType;

	/**
	 * @return the uniqueRequestId
	 */
	public String getUniqueRequestId() {
		return uniqueRequestId;
	}

	/**
	 * @param uniqueRequestId the uniqueRequestId to set
	 */
	public void setUniqueRequestId(String uniqueRequestId) {
		this.uniqueRequestId = uniqueRequestId;
	}

	/**
	 * @return the agents
	 */
	public List<Agent> getAgents() {
		return agents;
	}

	/**
	 * @param agents the agents to set
	 */
	public void setAgents(List<Agent> agents) {
		// The list is stored by reference, not copied. Later changes by the caller show through
		// getAgents, and null is kept as null.
		this.agents = agents;
	}

	/**
	 * @return the contacts
	 */
	public List<Contact> getContacts() {
		return contacts;
	}

	/**
	 * @param contacts the contacts to set
	 */
	public void setContacts(List<Contact> contacts) {
		// Stored by reference like agents, so edits to the caller's list are seen here.
		this.contacts = contacts;
	}

	/**
	 * @return the campaignName
	 */
	public String getCampaignName() {
		return campaignName;
	}

	/**
	 * @param campaignName the campaignName to set
	 */
	public void setCampaignName(String campaignName) {
		this.campaignName = campaignName;
	}


	/**
	 * @return the jobID
	 */
	public int getJobID() {
		return jobID;
	}

	/**
	 * @param jobID the jobID to set
	 */
	public void setJobID(int jobID) {
		this.jobID = jobID;
	}

	/**
	 * @return the actionID
	 */
	public int getActionID() {
		return actionID;
	}

	/**
	 * @param actionID the actionID to set
	 */
	public void setActionID(int actionID) {
		this.actionID = actionID;
	}

	/**
	 * @return the timeStamp
	 */
	public long getTimeStamp() {
		return timeStamp;
	}

	/**
	 * @param timeStamp the timeStamp to set
	 */
	public void setTimeStamp(long timeStamp) {
		this.timeStamp = timeStamp;
	}

	/**
	 * @return the reponseRequired
	 */
	public boolean isReponseRequired() {
		return reponseRequired;
	}

	/**
	 * @param reponseRequired the reponseRequired to set
	 */
	public void setReponseRequired(boolean reponseRequired) {
		this.reponseRequired = reponseRequired;
	}

	/**
	 * @return the contactQueued
	 */
	public boolean isContactQueued() {
		return contactQueued;
	}

	/**
	 * @param contactQueued the contactQueued to set
	 */
	public void setContactQueued(boolean contactQueued) {
		this.contactQueued = contactQueued;
	}

	/**
	 * @return the zoneId
	 */
	public int getZoneId() {
		return zoneId;
	}

	/**
	 * @param zoneId the zoneId to set
	 */
	public void setZoneId(int zoneId) {
		this.zoneId = zoneId;
	}

	/**
	 * @return the pacingType
	 */
	public PacingType getPacingType() {
		return pacingType;
	}

	/**
	 * @param pacingType the pacingType to set
	 */
	public void setPacingType(PacingType pacingType) {
		this.pacingType = pacingType;
	}

	/**
	 * @return the requestType
	 */
	public RequestType getRequestType() {
		return requestType;
	}

	/**
	 * @param requestType the requestType to set
	 */
	public void setRequestType(RequestType requestType) {
		this.requestType = requestType;
	}

}
