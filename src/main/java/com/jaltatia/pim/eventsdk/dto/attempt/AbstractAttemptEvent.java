/*
 * Carries the data of one contact attempt as a mutable bean on top of Event: session and parent
 * session ids, system and agent completion codes, campaign, agent, contact list and contact
 * identity, address, notes, call duration, attempt time, callback details and the awaiting state.
 * Each field is written through its setter and read through its getter, with no validation or
 * conversion, and only jobId has an explicit initial value. toString joins all fields with the
 * event time stamp inherited from Event. AttemptEvent builds on it with a sub type and an action.
 */
package com.jaltatia.pim.eventsdk.dto.attempt;

import com.jaltatia.pim.eventsdk.core.Event;

public class AbstractAttemptEvent extends Event{

	/**
	 * Primitive, so it reads as 0 when never set, unlike parentPimSessionId, which can be null.
	 */
	private long               pimSessionId;
	/**
	 * Each completion code is held twice, as an int id and as a String, and the two are set
	 * independently, so nothing here keeps them in agreement.
	 */
	private int                systemCompletionCodeId;
	private String             systemCompletionCode;
	private int                agentCompletionCodeId;
	private String             agentCompletionCode;
	private int                campaignId;
	private String             campaignName;
	private String             agentId;
	private String             agentName;
	/**
	 * Kept as free text rather than as an enum, so whatever string the setter receives is stored
	 * unchanged.
	 */
	private String             pacingType;
	private String             sysContactAttemptType;	
	private String             channelType;
	private int                contactListId;
	private String             contactListName;
	private long               sysContactId;
	private String             userContactId;
	private String             handlerId;
	private String             addressField;
	private String             address;
	private String             agentNotes;
	/**
	 * Boxed so that absence can be expressed: null when no parent session is set, where a
	 * primitive long would read as 0.
	 */
	private Long               parentPimSessionId;
	private double             callDuration;
	private long               contactAttemptTime;
	/**
	 * Stored by reference; the getter returns the same CallbackInfo, so changes made through it
	 * show up in this event.
	 */
	private CallbackInfo       callbackInfo;
	/**
	 * Explicitly 0, the same as the int default, so an unset job id reads 0.
	 */
	private int jobId = 0;
	private String orgName;
	/**
	 * Null unless set; toString prints it through name() or the literal null.
	 */
	private Awaiting           awaiting;
	
	/**
	 * An unset state is a null field, not a constant of this enum.
	 */
	public static enum Awaiting { AWAITING_CALLBACK, AWAITING_REDIAL, AWAITING_RETRY };

	public int getJobId(){
		return this.jobId;
	}
	
	/**
	 * No range check; any int, including a negative one, is accepted.
	 */
	public void setJobId(int jobId){
		this.jobId = jobId;
	}
	
	public String getOrgName(){
		return this.orgName;
	}
	
	public void setOrgName(String orgName){
		this.orgName = orgName;
	}
	
	public long getPimSessionId() {
		return pimSessionId;
	}

	public void setPimSessionId(long pimSessionId) {
		this.pimSessionId = pimSessionId;
	}

	public int getSystemCompletionCodeId() {
		return systemCompletionCodeId;
	}

	public void setSystemCompletionCodeId(int systemCompletionCodeId) {
		this.systemCompletionCodeId = systemCompletionCodeId;
	}

	public String getSystemCompletionCode() {
		return systemCompletionCode;
	}

	public void setSystemCompletionCode(String systemCompletionCode) {
		this.systemCompletionCode = systemCompletionCode;
	}

	public int getCampaignId() {
		return campaignId;
	}

	public void setCampaignId(int campaignId) {
		this.campaignId = campaignId;
	}

	public String getCampaignName() {
		return campaignName;
	}

	public void setCampaignName(String campaignName) {
		this.campaignName = campaignName;
	}

	public String getAgentId() {
		return agentId;
	}

	public void setAgentId(String agentId) {
		this.agentId = agentId;
	}

	public String getAgentName() {
		return agentName;
	}

	public void setAgentName(String agentName) {
		this.agentName = agentName;
	}

	public String getPacingType() {
		return pacingType;
	}

	public void setPacingType(String pacingType) {
		this.pacingType = pacingType;
	}

	public String getSysContactAttemptType() {
		return sysContactAttemptType;
	}

	public void setSysContactAttemptType(String sysContactAttemptType) {
		this.sysContactAttemptType = sysContactAttemptType;
	}

	public String getChannelType() {
		return channelType;
	}

	public void setChannelType(String channelType) {
		this.channelType = channelType;
	}

	public int getContactListId() {
		return contactListId;
	}

	public void setContactListId(int contactListId) {
		this.contactListId = contactListId;
	}

	public String getContactListName() {
		return contactListName;
	}

	public void setContactListName(String contactListName) {
		this.contactListName = contactListName;
	}

	public long getSysContactId() {
		return sysContactId;
	}

	public void setSysContactId(long sysContactId) {
		this.sysContactId = sysContactId;
	}

	public String getUserContactId() {
		return userContactId;
	}

	public void setUserContactId(String userContactId) {
		this.userContactId = userContactId;
	}

	public String getHandlerId() {
		return handlerId;
	}

	public void setHandlerId(String handlerId) {
		this.handlerId = handlerId;
	}

	public String getAddressField() {
		return addressField;
	}

	public void setAddressField(String addressField) {
		this.addressField = addressField;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getAgentNotes() {
		return agentNotes;
	}

	public void setAgentNotes(String agentNotes) {
		this.agentNotes = agentNotes;
	}

	/**
	 * May return null; unboxing the result into a long without a check throws
	 * NullPointerException.
	 */
	public Long getParentPimSessionId() {
		return parentPimSessionId;
	}

	public void setParentPimSessionId(Long parentPimSessionId) {
		this.parentPimSessionId = parentPimSessionId;
	}
		
	public double getCallDuration() {
		return callDuration;
	}

	public void setCallDuration(double callDuration) {
		this.callDuration = callDuration;
	}

	public long getContactAttemptTime() {
		return contactAttemptTime;
	}

	public void setContactAttemptTime(long contactAttemptTime) {
		this.contactAttemptTime = contactAttemptTime;
	}

	public CallbackInfo getCallbackInfo() {
		return callbackInfo;
	}

	public void setCallbackInfo(CallbackInfo callbackInfo) {
		this.callbackInfo = callbackInfo;
	}
	
	public int getAgentCompletionCodeId() {
		return agentCompletionCodeId;
	}

	public void setAgentCompletionCodeId(int agentCompletionCodeId) {
		this.agentCompletionCodeId = agentCompletionCodeId;
	}

	public String getAgentCompletionCode() {
		return agentCompletionCode;
	}

	public void setAgentCompletionCode(String agentCompletionCode) {
		this.agentCompletionCode = agentCompletionCode;
	}

	public Awaiting getAwaiting() { return awaiting; }
	public void setAwaiting( Awaiting awaiting ) { this.awaiting = awaiting; }

	@Override
	public String toString() {
		// Prints jobId and orgName first, then the other fields, and ends with eventTimeStamp from
		// Event; callbackInfo is printed through its own toString.
		return "AbstractAttemptEvent [jobId=" + jobId + ", orgName=" + orgName + ", pimSessionId=" + pimSessionId + ", systemCompletionCodeId=" + systemCompletionCodeId + ", systemCompletionCode="
				+ systemCompletionCode + ", agentCompletionCodeId=" + agentCompletionCodeId + ", agentCompletionCode=" + agentCompletionCode + ", campaignId=" + campaignId + ", campaignName="
				+ campaignName + ", agentId=" + agentId + ", agentName=" + agentName + ", pacingType=" + pacingType + ", sysContactAttemptType=" + sysContactAttemptType + ", channelType="
				+ channelType + ", contactListId=" + contactListId + ", contactListName=" + contactListName + ", sysContactId=" + sysContactId + ", userContactId=" + userContactId + ", handlerId="
				+ handlerId + ", addressField=" + addressField + ", address=" + address + ", agentNotes=" + agentNotes + ", parentPimSessionId=" + parentPimSessionId + ", callDuration=" + callDuration
				+ ", contactAttemptTime=" + contactAttemptTime + ", callbackInfo=" + callbackInfo + ", awaiting=" + ( null != awaiting? awaiting.name() : "null" )+ ", eventTimeStamp=" + getEventTimeStamp() + "]";
	}	
}
