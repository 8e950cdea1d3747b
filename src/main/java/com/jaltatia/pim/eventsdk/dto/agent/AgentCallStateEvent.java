/*
 * Carries the state of one call for an agent: current and previous call state, call type, session,
 * contact, contact list and call identifiers, caller and dialed numbers, completion code, who
 * dropped the call, optional consult and conference details, and a free-form user data map.
 * getEventTypeName() fixes the event tag, and the timestamp comes from the parent class. clone()
 * copies the fields into a new event, giving it its own user data map and clones of the consult
 * and conference objects. toString() prints the populated fields.
 */
package com.jaltatia.pim.eventsdk.dto.agent;

import java.util.HashMap;
import java.util.Map;

public class AgentCallStateEvent extends AbstractAgentEvent implements IAgentEventType, Cloneable {

	/**
	 * callState is exposed as getState/setState. previousCallState holds the state before it, and
	 * neither field is checked for a valid transition here.
	 */
	private State callState;
	private Type calltype;

	private long pimsessionid;

	private long contactId;

	private String userContactId;

	private Map<String, String> userdata;

	private String ani;

	private String dnis;

	private String defaultaddress;

	private String completionCode;

	private CallDropBy callDropBy;

	private State previousCallState;

	private String callUCID;

	private ConsultInfo consultInfo;
	private ConferenceInfo conferenceInfo;

	/**
	 * contactListId is an int that defaults to 0. toString() prints both contact list fields even
	 * when they are unset.
	 */
	private String contactListName;
	private int contactListId;

	public State getState() {
		return callState;
	}

	public void setState(State callState) {
		this.callState = callState;
	}

	public long getPimsessionid() {
		return pimsessionid;
	}

	public void setPimsessionid(long pimsessionid) {
		this.pimsessionid = pimsessionid;
	}

	public long getContactId() {
		return contactId;
	}

	public void setContactId(long contactId) {
		this.contactId = contactId;
	}

	public String getUserContactId() {
		return userContactId;
	}

	public void setUserContactId(String userContactId) {
		this.userContactId = userContactId;
	}

	public Map<String, String> getUserdata() {
		return userdata;
	}

	public void setUserdata(Map<String, String> userdata) {
		this.userdata = userdata;
	}

	public String getAni() {
		return ani;
	}

	public void setAni(String ani) {
		this.ani = ani;
	}

	public String getDnis() {
		return dnis;
	}

	public void setDnis(String dnis) {
		this.dnis = dnis;
	}

	public String getDefaultaddress() {
		return defaultaddress;
	}

	public void setDefaultaddress(String defaultaddress) {
		this.defaultaddress = defaultaddress;
	}

	public Type getCalltype() {
		return calltype;
	}

	public void setCalltype(Type calltype) {
		this.calltype = calltype;
	}

	public String getCompletionCode() {
		return completionCode;
	}

	public void setCompletionCode(String completionCode) {
		this.completionCode = completionCode;
	}

	public CallDropBy getCallDropBy() {
		return callDropBy;
	}

	public void setCallDropBy(CallDropBy callDropBy) {
		this.callDropBy = callDropBy;
	}

	public State getPreviousCallState() {
		return previousCallState;
	}

	public void setPreviousCallState(State previousCallState) {
		this.previousCallState = previousCallState;
	}

	/**
	 * Returns the same constant for every instance, whatever callState holds. The tag alone does
	 * not tell one call state from another; callState does.
	 */
	@Override
	public EventType getEventTypeName() {
		return EventType.CallStateEvent;
	}

	public String getCallUCID() {
		return callUCID;
	}

	public void setCallUCID(String callUCID) {
		this.callUCID = callUCID;
	}

	public ConferenceInfo getConferenceInfo() {
		return conferenceInfo;
	}

	public void setConferenceInfo(ConferenceInfo conferenceInfo) {
		this.conferenceInfo = conferenceInfo;
	}

	public ConsultInfo getConsultInfo() {
		return consultInfo;
	}

	public void setConsultInfo(ConsultInfo consultInfo) {
		this.consultInfo = consultInfo;
	}

	/**
	 * Builds a new event through the setters rather than super.clone(). Strings, enums and
	 * primitives carry over as they are. The consult and conference objects are replaced by their
	 * own clone() results when present and left null otherwise.
	 */
	public AgentCallStateEvent clone() {

		AgentCallStateEvent stateEvent = new AgentCallStateEvent();

		stateEvent.setAni(this.getAni());
		stateEvent.setCallDropBy(this.getCallDropBy());
		stateEvent.setCalltype(this.getCalltype());
		stateEvent.setCallUCID(this.getCallUCID());
		stateEvent.setCompletionCode(this.getCompletionCode());
		if (this.getConsultInfo() != null) {
			stateEvent.setConsultInfo(this.getConsultInfo().clone());
		}
		if (this.getConferenceInfo() != null) {
			stateEvent.setConferenceInfo(this.getConferenceInfo().clone());
		}
		stateEvent.setContactId(this.getContactId());
		stateEvent.setUserContactId(this.getUserContactId());
		stateEvent.setDefaultaddress(this.getDefaultaddress());
		stateEvent.setDnis(this.getDnis());

		stateEvent.setPimsessionid(this.getPimsessionid());
		stateEvent.setPreviousCallState(this.getPreviousCallState());
		stateEvent.setState(this.getState());
		// The timestamp belongs to the parent class, so it must be copied explicitly because the
		// new event comes from the no-argument constructor.
		stateEvent.setTimestamp(this.getTimestamp());

		stateEvent.setContactListId(this.getContactListId());
		stateEvent.setContactListName(this.getContactListName());

		// The user data is copied into a new HashMap, so adding or removing keys on the copy
		// leaves the original untouched. When the source map is null, this empty map is dropped
		// and the copy's userdata stays null rather than empty.
		Map<String, String> data = new HashMap<String, String>();
		if (this.getUserdata() != null) {
			data.putAll(this.getUserdata());
			stateEvent.setUserdata(data);
		}

		return stateEvent;
	}

	/**
	 * Leaves out each null reference field and its label. It always prints pimsessionid,
	 * contactId, contactListId, contactListName and the timestamp, which comes last.
	 */
	@Override
	public String toString() {
		return "AgentCallStateEvent [" + (callState != null ? "callState=" + callState + ", " : "")
				+ (calltype != null ? "calltype=" + calltype + ", " : "") + "pimsessionid=" + pimsessionid
				+ ", contactId=" + contactId + ", "
				+ (userContactId != null ? "userContactId=" + userContactId + ", " : "") + ", contactListId="
				+ contactListId + ", " + ", contactListName=" + contactListName + ", "
				+ (userdata != null ? "userdata=" + userdata + ", " : "") + (ani != null ? "ani=" + ani + ", " : "")
				+ (dnis != null ? "dnis=" + dnis + ", " : "")
				+ (defaultaddress != null ? "defaultaddress=" + defaultaddress + ", " : "")
				+ (completionCode != null ? "completionCode=" + completionCode + ", " : "")
				+ (callDropBy != null ? "callDropBy=" + callDropBy + ", " : "")
				+ (previousCallState != null ? "previousCallState=" + previousCallState + ", " : "")
				+ (callUCID != null ? "callUCID=" + callUCID + ", " : "")
				+ (consultInfo != null ? "consultInfo=" + consultInfo + ", " : "")
				+ (conferenceInfo != null ? "conferenceInfo=" + conferenceInfo + ", " : "") + "timestamp="
				+ getTimestamp() + "]";
	}

	public static enum Type {
		REGULAR, REDIAL, CONSULT, CONFERENCE, CALLBACK
	}

	/**
	 * These values fill both callState and previousCallState. Both fields stay null until set.
	 */
	public static enum State {
		IDLE, PENDING_CALL, ONCALL, WRAPUP, WRAPUP_COMPLETE, PREVIEW, CALLBACK, DIALING, CALL_HELD, CONSULT_INITIATED, CONSULT_ANSWERED, CONFERENCED, CONFERENCE_ENDED, CONFERENCE_HELD, CALL_TRANSFERRED
	}

	/**
	 * callDropBy holds one of these values, or null when it is not set.
	 */
	public static enum CallDropBy {
		AGENT, CUSTOMER
	}

	public String getContactListName() {
		return contactListName;
	}

	public void setContactListName(String contactListName) {
		this.contactListName = contactListName;
	}

	public int getContactListId() {
		return contactListId;
	}

	public void setContactListId(int contactListId) {
		this.contactListId = contactListId;
	}

}
